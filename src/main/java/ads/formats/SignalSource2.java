package ads.formats;

import android.content.Context;
import android.os.Bundle;

/**
 * The ad service's source of extra request signals as a bundle (AdServiceConfig's signalSource;
 * BundleSignalSource is the one the service is built with).
 */
public interface SignalSource2 {
    ListenableFuture<Bundle> createSignalBundle(Context context);
}

package ads.formats;

import android.content.Context;
import android.os.Bundle;

@Keep
public final class BundleSignalSource implements SignalSource {

  @Override
  public final AdFuture<Bundle> createSignalBundle(Context context) {
    // Always completes immediately with a new empty Bundle.
    return AdFutures.immediate(new Bundle());
  }
}

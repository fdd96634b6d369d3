package ads.formats;

import android.content.Context;

public interface FutureProvider {
    AdFuture<SignalTimings> createFuture(Context paramContext);
}

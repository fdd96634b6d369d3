package ads.formats;

import android.content.Context;

/** The future provider AdServiceConfig.create builds the ad service with: it keeps no signal timings. */
@Keep
public final class DefaultFutureProvider implements FutureProvider {
    @Override
    public final ListenableFuture<SignalTimings> createFuture(Context context) {
        return Futures.immediateFuture(null);
    }
}

/*
 * Produces a future of signal timings for a given context.
 */
package ads.formats;

import android.content.Context;

public interface FutureProvider {
    ListenableFuture<SignalTimings> createFuture(Context paramContext);
}

/*
 * Counts runs on a shared counter and, on a run that brings the count to expectedCount or beyond,
 * combines the futures into one list and delivers it to the callback.
 */
package ads.formats;

import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicInteger;

public final class FutureCombiner implements Runnable {
        public final AtomicInteger remaining;
        public final int expectedCount;
        public final AdListener callback;
        public final List futures;

        public FutureCombiner(AtomicInteger remaining, int expectedCount, AdListener callback, List futures) {
            this.remaining = remaining;
            this.expectedCount = expectedCount;
            this.callback = callback;
            this.futures = futures;
        }

        @Override
        public final void run() {
            // With expectedCount 3 and the counter starting at 0, the first two runs do nothing
            // and the third completes the callback.
            if (this.remaining.incrementAndGet() >= this.expectedCount) {
                try {
                    this.callback.set(AdLoaderFactory.combineFutures(this.futures));
                } catch (ExecutionException | InterruptedException e) {
                    AdsLog.warnWithThrowable("Unable to convert list of futures to a future of list", e);
                    this.callback.setException(e);
                }

            }
        }
    }

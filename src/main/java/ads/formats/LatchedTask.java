/*
 * Runnable that holds the lock on the owner's clientCallbacks while it builds a result from the
 * owner's context, its client records and the latch, then completes the owner with that result.
 */
package ads.formats;

import ads.adapter.ProxyHelper;
import java.util.concurrent.CountDownLatch;

public final class LatchedTask implements Runnable {
    public final AdRequestHelper owner;
    public final CountDownLatch latch;

    public LatchedTask(AdRequestHelper owner, CountDownLatch latch) {
        this.owner = owner;
        this.latch = latch;
    }

    @Override
    public final void run() {
        synchronized (owner.clientCallbacks) {
            AdRequestHelper.completeWith(owner, ProxyHelper.createResult(AdRequestHelper.getContext(owner), owner.clientRecords, latch));
        }
    }
}

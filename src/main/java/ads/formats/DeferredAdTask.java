/*
 * Runnable that delivers a stored request to the scheduler's handler at a later time, under the
 * scheduler's lock.
 */
package ads.formats;

public final class DeferredAdTask implements Runnable {

    public final RequestScheduler owner;
    public final Request payload;

    public DeferredAdTask(RequestScheduler scheduler, Request request) {
        owner = scheduler;
        payload = request;
    }

    @Override
    public final void run() {
        // Holding owner.lock makes this delivery wait for, and exclude, any other code that
        // synchronises on the same object.
        synchronized (owner.lock) {
            owner.requestHandler.handleRequest(payload);
        }
    }
}

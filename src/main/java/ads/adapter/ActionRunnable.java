/*
 * Wraps a Listener as a Runnable, so that running it calls the listener's notifyListener.
 */
package ads.adapter;

public final class ActionRunnable implements Runnable {

    public static Runnable of(Listener listener) {
        return new ActionRunnable(listener);
    }

    public final Listener target;

    public ActionRunnable(Listener target) {
        this.target = target;
    }

    @Override
    public final void run() {
        target.notifyListener();
    }
}

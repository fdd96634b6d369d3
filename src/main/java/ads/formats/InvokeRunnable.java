/*
 * Runnable that, when run, calls onStop on the listener given at construction.
 */
package ads.formats;

public final class InvokeRunnable implements Runnable {
    public final ViewEventListener target;

    public InvokeRunnable(FrameThrottle frameThrottle, ViewEventListener viewEventListener) {
        this.target = viewEventListener;
    }

    @Override
    public final void run() {
        ViewEventListener viewEventListener = this.target;
        viewEventListener.onStop();
    }
}

/*
 * Sets the running thread's Android priority to the stored value, then runs the wrapped task on
 * that same thread.
 */
package d.a.b.b.c.h.a;

public final class PriorityRunnable implements Runnable {

    public final Runnable runnable;
    public final int priority;

    public PriorityRunnable(Runnable runnable, int priority) {
        this.runnable = runnable;
        this.priority = priority;
    }

    @Override
    public final void run() {
        android.os.Process.setThreadPriority(this.priority);
        this.runnable.run();
    }
}

/*
 * Runnable that passes the stored name to the stored callback when run; the reporter handed to the
 * constructor is not kept.
 */
package ads.formats;

/**
 * Passes the stored name to a {@link Callback4}.
 */
public final class CallbackRunnable implements Runnable {
    public final Callback4 callback;
    public final String name;

    public CallbackRunnable(CrashReporter reporter, Callback4 someCallback, String someName) {
        this.callback = someCallback;
        this.name = someName;
    }

    @Override
    public final void run() {
        this.callback.invoke(this.name);
    }
}

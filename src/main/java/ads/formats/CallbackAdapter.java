package ads.formats;

/**
 * Adapts a Callback3 to Executable; execute() runs the callback on the calling thread.
 */
public final class CallbackAdapter implements Executable {
    public static Executable wrap(final Callback3 callback) {
        return new CallbackAdapter(callback);
    }

    public final Callback3 callback;

    public CallbackAdapter(Callback3 callback) {
        this.callback = callback;
    }

    @Override
    public final void execute() {
        callback.run();
    }
}

package ads.formats;

/**
 * The owner of one awaited result ({@link ResultForwarder}): the flag tells a result came, the
 * result is kept for the owner.
 */
public class ParamsOwner {
    private volatile boolean received;
    private volatile Object result;

    public static void setFlag(ParamsOwner owner, boolean received) {
        owner.received = received;
    }

    public final boolean isReceived() {
        return received;
    }

    public void onResult(Object result) {
        this.result = result;
    }

    public final Object getResult() {
        return result;
    }

    /** Told to refresh an owner's result (RefreshTask runs it). */
    public interface RefreshCallback {
        void onRefresh(ParamsOwner owner);
    }

    /** The owner's refresh callback; RefreshTask needs it set. */
    public RefreshCallback callback;

    public static RefreshCallback getCallback(ParamsOwner owner) {
        return owner.callback;
    }
}

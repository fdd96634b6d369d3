package ads.formats;

/**
 * A handle to the listener associated with an AdLoader.
 */
public final class ListenerHolder {
    public final AdIdService listener;
    /**
     * The adLoader argument is not kept; only the listener is held.
     */
    public ListenerHolder(RemoteAdServiceInterface adLoader, AdIdService listener) {
        this.listener = listener;
    }
}

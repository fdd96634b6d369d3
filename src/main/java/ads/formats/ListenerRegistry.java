package ads.formats;

/**
 * The hub's listener registry. ForwardingAdListener and FlushRunnable call flush(); what it sends is in
 * no file of the tree, so it does nothing here.
 */
@ads.formats.Keep
public final class ListenerRegistry {
    public void flush() {
    }
}

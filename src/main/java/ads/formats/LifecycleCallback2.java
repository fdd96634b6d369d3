package ads.formats;

/**
 * A listener of the app's foreground state, added through AppLifecycleManager.addListener: the
 * cache connector's BooleanForwarder (connect in the foreground, disconnect in the background) and
 * SignalCollector (what the files also call SignalListener2). Written from its implementers.
 */
public interface LifecycleCallback2 {
    void apply(boolean foreground);
}

package ads.formats;

/**
 * The slot of the JS engine's live web-view bridge, shared by an {@link EngineLoader} and the
 * {@link EngineConfig}s it makes: a loaded engine puts its bridge here, and a destroyed one takes
 * it out again before the bridge is destroyed.
 */
public final class BridgeHolder {
    private WebViewBridge2 bridge;

    public final synchronized void setBridge(WebViewBridge2 bridge) {
        this.bridge = bridge;
    }

    /** Empties the slot if it still holds this bridge. */
    public final synchronized void release(WebViewBridge2 bridge) {
        if (this.bridge == bridge) {
            this.bridge = null;
        }
    }

    public final synchronized WebViewBridge2 getBridge() {
        return bridge;
    }
}

package ads.formats;

/**
 * Passes the received {@link WebViewBridge2} to {@link AdRequestManager#onEngineReady}.
 */
public final class EngineCallbackAdapter implements ValueCallback2 {
    @Override
    public final void accept(Object engine) {
        // Any other value type throws ClassCastException; null passes through.
        AdRequestManager.onEngineReady((WebViewBridge2) engine);
    }
}

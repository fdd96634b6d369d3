/*
 * Defers engine loading: run posts a task to a shared handler that calls loadEngine with the
 * stored config and bridge after a delay taken from the jsEngineLoadTimeout flag.
 */
package ads.formats;

public final class DelayedPostTask implements Callback3 {
    public final EngineConfig request;
    public final WebViewBridge2 listener;
    public final EngineLoader loader;

    public DelayedPostTask(EngineLoader engineLoader, EngineConfig engineConfig, WebViewBridge2 webViewBridge2) {
        this.loader = engineLoader;
        this.request = engineConfig;
        this.listener = webViewBridge2;
    }

    @Override
    public final void run() {
        EngineLoader loader = this.loader;
        EngineConfig request = this.request;
        WebViewBridge2 listener = this.listener;
        // Loads on the main thread after the configured delay
        ActivityInfo.handler.postDelayed(() -> loader.loadEngine(request, listener), FlagStore.getMetricsSink().fetchFlag(Flags2.jsEngineLoadTimeout));
    }
}

/*
 * Runnable that rejects a load whose config is in any state other than -1 or 1. While holding the
 * loader's lock it resets the config, queues destruction of the bridge on the main executor and
 * logs a warning.
 */
package ads.formats;

public final class MessageTimeoutTask implements Runnable {
    public final EngineLoader loader;
    public final EngineConfig config;
    public final WebViewBridge2 bridge;

    public MessageTimeoutTask(EngineLoader loader, EngineConfig config, WebViewBridge2 bridge) {
        this.loader = loader;
        this.config = config;
        this.bridge = bridge;
    }

    @Override
    public final void run() {
        // Holding the loader's lock keeps the state check and the reset from interleaving with
        // other code synchronized on it.
        synchronized (EngineLoader.getLock(this.loader)) {
            if (this.config.getState() != -1 && this.config.getState() != 1) {
                this.config.reset();
                ExecutorHolder.EXECUTOR_MAIN.execute(DestroyRunnable.of(this.bridge));
                AdsLog.warn("Could not receive loaded message in a timely manner. Rejecting.");
            }

        }
    }
}

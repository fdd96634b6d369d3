/*
 * Runs when the engine reports it has loaded. Under the loader's lock, and unless the config's
 * state is -1 or 1, it sets the loader's state to 0, gives the bridge to the loader's holder,
 * applies the config to it and stores the config as the loader's engine.
 */
package ads.formats;

import ads.adapter.gmsg.AdResultListener;


import java.util.Map;

/**
 * Registers the callback response to store the AdMob JS Engine.
 */
public final class JsEngineCallback implements AdResultListener {
    public final EngineLoader loader;
    public final EngineConfig config;
    public final WebViewBridge2 engineHolder;

    public JsEngineCallback(EngineLoader loader, EngineConfig config, WebViewBridge2 engineHolder) {
        this.loader = loader;
        this.config = config;
        this.engineHolder = engineHolder;
    }

    @Override
    public final void onResult(Object unusedObject, Map unusedMap) {
        // The lock is the loader's, so the state check and the four updates form one step relative
        // to other code holding it.
        synchronized (EngineLoader.getLock(this.loader)) {
            if (this.config.getState() != -1 && this.config.getState() != 1) {
                EngineLoader.setState(this.loader, 0);
                EngineLoader.getHolder(this.loader).setBridge(engineHolder);
                this.config.apply(this.engineHolder);
                EngineLoader.setEngine(this.loader, this.config);
                AdsLog.debug("Successfully loaded JS Engine.");
            }
        }
    }
}

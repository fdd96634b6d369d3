/*
 * On a result callback, makes config the loader's current engine. Holding the loader's lock, it
 * sets the loader state to 0, destroys a different engine the loader held before, then stores
 * config. The result object itself is ignored.
 */
package ads.formats;

public final class JsEngineLoadListener implements ResultCallback4 {
    public final EngineLoader engineLoader;
    public final EngineConfig config;

    public JsEngineLoadListener(EngineLoader engineLoader, EngineConfig config) {
        this.engineLoader = engineLoader;
        this.config = config;
    }

    @Override
    public final void onResult(Object result) {
        synchronized(EngineLoader.getLock(this.engineLoader)) {
            EngineLoader.setState(this.engineLoader, 0);
            if(EngineLoader.getEngine(this.engineLoader) != null && this.config != EngineLoader.getEngine(this.engineLoader)) {
                AdsLog.info("New JS engine is loaded, marking previous one as destroyable.");
                EngineLoader.getEngine(this.engineLoader).destroy();
            }

            EngineLoader.setEngine(this.engineLoader, this.config);
        }
    }
}

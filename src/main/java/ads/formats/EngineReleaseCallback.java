/*
 * Result callback that ignores the delivered result, logs, and then releases the engine held by
 * the given AdRequest.
 */
package ads.formats;

public final class EngineReleaseCallback implements ResultCallback4 {
    public final AdRequest engine;

    public EngineReleaseCallback(AdRequest ads) {
        this.engine = ads;
    }

    @Override
    public final void onResult(Object obj) {
        AdsLog.debug("Releasing engine reference.");
        AdRequest.getEngine(this.engine).release();
    }
}

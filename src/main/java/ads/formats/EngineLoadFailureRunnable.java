/*
 * Task run after a failed engine load: under the loader's lock it sets the loader state to 1 and
 * marks the new engine destroyable.
 */
package ads.formats;

public final class EngineLoadFailureRunnable implements Task {
    public final EngineLoader owner;
    public final EngineConfig engine;

    public EngineLoadFailureRunnable(EngineLoader engineLoader, EngineConfig engineConfig) {
        this.owner = engineLoader;
        this.engine = engineConfig;
    }

    @Override
    public final void run() {
        // Holding the loader's lock makes the state change and the destroyable mark one step for
        // any code that synchronizes on that lock.
        synchronized (EngineLoader.getLock(this.owner)) {
            EngineLoader.setState(this.owner, 1);
            AdsLog.info("Failed loading new engine. Marking new engine destroyable.");
            this.engine.markDestroyable();
        }
    }
}

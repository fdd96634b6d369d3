package ads.formats;

/**
 * One reference to a JS engine ({@link EngineConfig}) of an {@link EngineLoader}, held for one
 * call: {@link #execute} waits for the engine, {@link #release}/{@link #complete} give the
 * reference back (once), after which a destroyable engine can go.
 */
public final class AdRequest {
    private final EngineLoader controller;
    private final EngineConfig engine;
    private boolean released;

    public AdRequest(EngineLoader controller, EngineConfig engine) {
        this.controller = controller;
        this.engine = engine;
    }

    public static EngineConfig getEngine(AdRequest request) {
        return request.engine;
    }

    public static EngineLoader getController(AdRequest request) {
        return request.controller;
    }

    /** onSuccess gets the engine's bridge (a JsMessenger) once it is loaded; onFailure runs if it fails. */
    public final void execute(ResultCallback4 onSuccess, Task onFailure) {
        engine.execute(onSuccess, onFailure);
    }

    public final void release() {
        synchronized (this) {
            if (released) {
                return;
            }
            released = true;
        }
        engine.release();
    }

    public final void complete() {
        release();
    }
}

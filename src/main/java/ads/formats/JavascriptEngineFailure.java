/*
 * Task that fails a pending future with a JavascriptEngineException and then releases the engine
 * reference, so the future is completed exceptionally before the reference is given up.
 */
package ads.formats;

public final class JavascriptEngineFailure implements Task {
    public final AdListener future;
    public final AdRequest engineReference;

    public JavascriptEngineFailure(JsBridgeCall call, AdListener future, AdRequest engineReference) {
        this.future = future;
        this.engineReference = engineReference;
    }

    @Override
    public final void run() {
        future.setException(new JavascriptEngineException("Unable to obtain a JavascriptEngine."));
        engineReference.release();
    }
}

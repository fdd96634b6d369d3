package ads.formats;

/** A JS engine call that failed: no engine could be had, or the engine's page answered with a failure. */
public final class JavascriptEngineException extends Exception {
    public JavascriptEngineException() {
    }

    public JavascriptEngineException(String message) {
        super(message);
    }
}

package ads.formats;

public final class JavascriptEngineFailure implements Task {
    public final ResultFuture future;
    public final EngineReference engineReference;

    public JavascriptEngineFailure(JsBridgeCall call, ResultFuture future, EngineReference engineReference) {
        this.future = future;
        this.engineReference = engineReference;
    }

    @Override
    public final void run() {
        future.onError(new JavascriptEngineException("Unable to obtain a JavascriptEngine."));
        engineReference.release();
    }
}

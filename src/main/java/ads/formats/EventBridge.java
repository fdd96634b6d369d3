package ads.formats;

/** Runs a {@link DestroyTask} for each received value on the shared executor. */
public final class EventBridge implements ResultCallback4 {
  public final EngineConfig owner;

  public EventBridge(EngineConfig owner) {
    this.owner = owner;
  }

  @Override
  public final void onResult(Object obj) {
    // Values must be WebViewBridge2 or null. Any other type fails this cast.
    ExecutorHolder.EXECUTOR_MAIN.execute(new DestroyTask(this, (WebViewBridge2) obj));
  }
}

package ads.adapter;

/**
 * Hands the host's pending value back to the host's dispatch method.
 */
public final class ActionRunner implements Runnable {

  public final SignalHost host;

  public ActionRunner(SignalHost host) {
    this.host = host;
  }

  @Override
  public final void run() {
    // The pending value is read when this task runs, not when it is queued.
    this.host.dispatch(SignalHost.takePending(this.host));
  }
}

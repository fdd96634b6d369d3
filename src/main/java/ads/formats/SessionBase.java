package ads.formats;

/**
 * An {@link AbstractTask} whose {@link #cancel()} does nothing.
 */
public abstract class SessionBase extends AbstractTask {
  public SessionBase() {}

  /**
   * The tag is ignored; this overload only chains to the no-arg constructor.
   */
  public SessionBase(SessionBaseTag tag) {
    this();
  }

  /** Does nothing. */
  @Override
  public final void cancel() {
    // Pass.
  }
}

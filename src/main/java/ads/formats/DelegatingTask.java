package ads.formats;

/** A task that runs by delegating to an {@link AdContext2}. */
@Keep
public final class DelegatingTask extends TaskBase {

  public final AdContext2 delegate;

  public DelegatingTask(AdContext2 delegate) {
    this.delegate = delegate;
  }

  @Override
  public final void notifyAdLoaded() {
    // All work is done by the delegate. This class adds no state.
    delegate.onNavigate();
  }
}

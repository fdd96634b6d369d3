package ads.formats;

/** Abstracts a way to provide a {@link FetchOutcome}. */
@Keep
public interface SourceProvider {
  /**
   * Returns the FetchOutcome this provider supplies.
   */
  FetchOutcome getSource();
}

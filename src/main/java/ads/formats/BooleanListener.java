package ads.formats;

/**
 * Callback for a single boolean outcome.
 */
public interface BooleanListener {
  /**
   * Receives a boolean result.
   * @param result the result value.
   */
  void onBooleanResult(boolean result);
}

/*
 * Receives thrown errors, either as a direct report or a sampled report.
 */
package ads.formats;

public interface ErrorReporter {
  void reportError(Throwable throwable, String event_id);

  void reportErrorSampled(Throwable throwable, String uri, float filesize);
}

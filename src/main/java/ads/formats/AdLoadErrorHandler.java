/*
 * Turns a failed URL load into a logged warning and a null result, so the callback's only failure
 * signal is receiving null instead of a string.
 */
package ads.formats;

/**
 * A handler for request errors that returns null to the callback.
 */
public final class AdLoadErrorHandler implements ResultListener3 {
  public final String url;
  public final ResultCallback5<String> callback;

  public AdLoadErrorHandler(AdContext context, String url, ResultCallback5<String> callback) {
    this.url = url;
    this.callback = callback;
  }

  @Override
  public final void onResult(ExtendedException error) {
    String message = error.toString();
    // The builder is presized as the url length plus 21 fixed characters (20 for the prefix, one
    // for the newline) plus the message length.
    AdsLog.warn(
        new StringBuilder(String.valueOf(url).length() + 21 + String.valueOf(message).length())
            .append("Failed to load URL: ")
            .append(url)
            .append("\n")
            .append(message)
            .toString());
    callback.onResult(null);
  }
}

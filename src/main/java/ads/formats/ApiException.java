/*
 * Exception type that only passes a status string to BaseException.
 */
package ads.formats;

public final class ApiException extends BaseException {
  public ApiException(final String status) {
    super(status);
  }
}

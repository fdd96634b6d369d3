/*
 * Checked exception whose integer error code is fixed at construction and read through
 * getErrorCode.
 */
package ads.formats;

/** Exception carrying an error code. */
@Keep
public final class AdException extends Exception {
  public final int errorCode;

  public AdException(String message, int errorCode) {
    super(message);
    this.errorCode = errorCode;
  }

  public int getErrorCode() {
    return errorCode;
  }
}

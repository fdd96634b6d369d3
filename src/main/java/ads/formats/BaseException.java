/*
 * Unchecked errors for a protocol-message reader, one factory per kind of malformed input, each
 * with a fixed message.
 */
package ads.formats;

/** Thrown when data being parsed is not a valid message. */
public class BaseException extends RuntimeException {
  public BaseException(String message) {
    super(message);
  }

  /**
   * For input that runs out before the field being read is complete.
   */
  static BaseException truncatedMessage() {
    return new BaseException("While parsing a protocol message, the input ended unexpectedly in "
        + "the middle of a field.");
  }

  /**
   * For a length prefix that decodes to a negative number.
   */
  static BaseException negativeSize() {
    return new BaseException("CodedInput encountered an embedded string or message which claimed "
        + "to have negative size.");
  }

  static BaseException malformedVarint() {
    return new BaseException("CodedInput encountered a malformed varint.");
  }

  static BaseException invalidTag() {
    return new BaseException("Protocol message contained an invalid tag (zero).");
  }

  /**
   * For a group whose end tag differs from the one its start tag requires.
   */
  static BaseException invalidEndTag() {
    return new BaseException("Protocol message end-group tag did not match expected tag.");
  }

  static BaseException invalidWireType() {
    return new BaseException("Protocol message tag had invalid wire type.");
  }

  static BaseException invalidUtf8() {
    return new BaseException("Protocol message had invalid UTF-8.");
  }
}

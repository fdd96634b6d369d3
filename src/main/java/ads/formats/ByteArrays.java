package ads.formats;

public final class ByteArrays {
  /**
   * A shared zero-length byte array for callers that need an empty array.
   */
  public static final byte[] EMPTY = new byte[0];
}

package ads.formats;

import java.nio.charset.Charset;

/**
 * An immutable sequence of bytes: {@link ByteArrayByteString} over a whole array,
 * {@link SubByteString} over a range of one. Equal contents give equal hashes.
 */
public abstract class ByteString {
  public static final ByteString EMPTY = new ByteArrayByteString(ByteUtils.EMPTY_BYTES);

  /** The hash once {@link #hashCode} has computed it, 0 before. */
  private int hash;

  public abstract byte byteAt(int index);

  public abstract int size();

  /** The bytes from {@code beginIndex} up to, not including, {@code endIndex}. */
  public abstract ByteString substring(int beginIndex, int endIndex);

  public abstract boolean isValidUtf8();

  /** Decodes the bytes with {@code charset}. */
  public abstract String toString2(Charset charset);

  public abstract void writeTo(ByteSink sink);

  public abstract void copyTo(byte[] dst, int srcOffset, int dstOffset, int length);

  public abstract CodedInput newCodedInput();

  /** Continues the hash {@code h} over {@code length} bytes from {@code offset}. */
  public abstract int partialHash(int h, int offset, int length);

  @Override
  public abstract boolean equals(Object obj);

  /** Seeded with the size, as {@link ByteUtils#hashByteArray}; never 0, so 0 means not yet computed. */
  @Override
  public final int hashCode() {
    int h = hash;
    if (h == 0) {
      int size = size();
      h = partialHash(size, 0, size);
      if (h == 0) {
        h = 1;
      }
      hash = h;
    }
    return h;
  }

  /** The computed hash, or 0 while {@link #hashCode} hasn't run. */
  public final int peekHash() {
    return hash;
  }

  /** Returns the length of [begin, end) after checking that it lies within [0, size). */
  public static int checkRange(int begin, int end, int size) {
    if (begin < 0 || end < begin || end > size) {
      throw new IndexOutOfBoundsException("Range [" + begin + ", " + end + ") outside [0, " + size + ")");
    }
    return end - begin;
  }
}

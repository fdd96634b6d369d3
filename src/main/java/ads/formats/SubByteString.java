package ads.formats;

/** The {@code length} bytes of an array from {@code offset}; the array is shared, not copied. */
public final class SubByteString extends ByteArrayByteString {
  public final int offset;
  public final int length;

  public SubByteString(byte[] bytes, int offset, int length) {
    super(bytes);
    ByteString.checkRange(offset, offset + length, bytes.length);
    this.offset = offset;
    this.length = length;
  }

  @Override
  public int getOffset() {
    return offset;
  }

  @Override
  public byte byteAt(int i) {
    if (i < 0 || i >= length) {
      throw new ArrayIndexOutOfBoundsException("Index " + i + " outside [0, " + length + ")");
    }
    return bytes[offset + i];
  }

  @Override
  public int size() {
    return length;
  }
}

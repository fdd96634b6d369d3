package ads.formats;

/** Reads a {@link ByteString} as a {@link ByteSource}. */
public final class ByteStringAccessor implements ByteSource {
  public final ByteString bytes;

  public ByteStringAccessor(ByteString bytes) {
    this.bytes = bytes;
  }

  @Override
  public byte byteAt(int index) {
    return bytes.byteAt(index);
  }

  @Override
  public int size() {
    return bytes.size();
  }
}

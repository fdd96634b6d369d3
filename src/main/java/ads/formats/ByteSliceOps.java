package ads.formats;

/** Copies a range of a byte array. */
public interface ByteSliceOps {
  byte[] slice(byte[] input, int start, int length);
}

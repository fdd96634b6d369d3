package ads.formats;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Applies a hashing algorithm to generate truncated digest of any {@link
 * #bitLength} (only) less than or equal to the underlying hashing algorithm
 * bit length. It uses the bit array {@code toTruncate} and generates a
 * {@code truncatedBitArray} which is the truncated value of
 * {@code toTruncate}. The truncation occurs at the right hand side of the bit
 * expansion of {@code toTruncate}.
 */
@Keep
public final class TruncatedDigest extends Md5Hasher {
  // Bit length of the truncated hash value.
  public final int bitLength;
  // The number of bytes to truncate to.
  public final int byteLength;
  // Reference to the underlying hash function which will be used to compute
  // the truncated hash.
  public MessageDigest digest;

  public TruncatedDigest(int bitLength) {
    int byteLength = bitLength/8;
    this.byteLength = bitLength%8 > 0 ? byteLength + 1 : byteLength;
    this.bitLength = bitLength;
  }

  /** @see ads.formats.Md5Hasher#hash(java.lang.String) */
  @Override
  public final byte[] hash(String clientInfo) {
    synchronized(lock) {
      this.digest = getDigest();
      if (digest == null) {
        return new byte[0];
      } else {
        digest.reset();
        digest.update(clientInfo.getBytes(Charset.forName("UTF-8")));
        byte[] truncatedValue = truncate(digest.digest());
        return truncatedValue;
      }
    }
  }

  /**
   * This method truncates the {@code hashedValue} to upto {@code bitLength},
   * provided, {@code bitLength} is less than or equal to the bit length of
   * the underlying hash function ({@link #digest}).
   *
   * @param hashedValue byte array that needs truncation.
   * @return truncated byte array.
   */
  private byte[] truncate(byte[] hashedValue) {
    final int hashedValueLength = hashedValue.length > byteLength ? byteLength: hashedValue.length;
    byte[] truncatedValue = new byte[hashedValueLength];
    System.arraycopy(hashedValue, 0, truncatedValue, 0, truncatedValue.length);
    // len%8 is the remaining bits, this will be the right most side of hashedValue
    if (bitLength%8 > 0) {
      // if(bitLength%8 == 0), then we don't need to perform shift operations, since
      // we already have byte array with round figure.

      // Collects the {@code hashedValue} bytes within a {@code long}.
      // {@code bitLength} should never exceed {@code Long.SIZE}, otherwise
      // the bits stored in the long variable overflow and the truncated
      // value will not be appropriate.
      long bitValue = 0;
      for (int i = 0; i < truncatedValue.length; i++) {
        if (i > 0) {
          bitValue <<= Byte.SIZE;
        }
        bitValue += (long) ( 0xFF & truncatedValue[i]);
      }
      // Drops the surplus low bits so that only {@code bitLength} bits remain.
      bitValue = bitValue >>> (Byte.SIZE - (bitLength%Byte.SIZE));
      // Now put the {@code bitValue} back to {@code truncatedValue}
      for (int j = byteLength - 1; j >= 0; j--) {
        truncatedValue[j] = (byte) (0xFF & bitValue);
        bitValue >>>= Byte.SIZE;
      }
    }

    return truncatedValue;
  }
}

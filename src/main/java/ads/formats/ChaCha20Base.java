package ads.formats;

import com.google.crypto.tink.util.Bytes;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.IntBuffer;
import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;

/**
 * A ChaCha20 stream cipher over a 256-bit key: each 64-byte keystream block comes from
 * {@link #block}, the first one numbered by the initial counter.
 */
public abstract class ChaCha20Base {
  public static final int BLOCK_SIZE_IN_BYTES = 64;
  public static final int KEY_SIZE_IN_BYTES = 32;
  /** "expand 32-byte k" as four little-endian words. */
  public static final int[] STATE_CONSTANTS = {0x61707865, 0x3320646e, 0x79622d32, 0x6b206574};

  public final Bytes key;
  public final int initialCounter;

  public ChaCha20Base(byte[] key, int initialCounter) throws InvalidKeyException {
    if (key.length != KEY_SIZE_IN_BYTES) {
      throw new InvalidKeyException("The key length in bytes must be 32.");
    }
    this.key = Bytes.copyFrom(key);
    this.initialCounter = initialCounter;
  }

  public abstract int getNonceSize();

  public abstract ByteBuffer block(byte[] nonce, int counter);

  public static int rotateLeft(int x, int y) {
    return (x << y) | (x >>> -y);
  }

  public static int[] toIntArray(ByteBuffer input) {
    IntBuffer words = input.order(ByteOrder.LITTLE_ENDIAN).asIntBuffer();
    int[] result = new int[words.remaining()];
    words.get(result);
    return result;
  }

  public final ByteBuffer getKeyStream(byte[] nonce, int counter) {
    return block(nonce, counter);
  }

  /** Writes a random nonce, then {@code plaintext} enciphered under it, into {@code output}. */
  public final void encryptInto(ByteBuffer output, byte[] plaintext) throws GeneralSecurityException {
    if (output.remaining() - getNonceSize() < plaintext.length) {
      throw new IllegalArgumentException("Given ByteBuffer output is too small");
    }
    byte[] nonce = RandomUtil.nextRandomBytes(getNonceSize());
    output.put(nonce);
    process(nonce, output, ByteBuffer.wrap(plaintext));
  }

  /** Deciphers {@code ciphertext}, which holds no nonce, under {@code nonce}. */
  public final byte[] decrypt(byte[] nonce, ByteBuffer ciphertext) throws GeneralSecurityException {
    if (nonce.length != getNonceSize()) {
      throw new GeneralSecurityException("The nonce length in bytes must be " + getNonceSize());
    }
    ByteBuffer output = ByteBuffer.allocate(ciphertext.remaining());
    process(nonce, output, ciphertext);
    return output.array();
  }

  /** XORs {@code input} with the keystream of {@code nonce} into {@code output}. */
  private void process(byte[] nonce, ByteBuffer output, ByteBuffer input) {
    int length = input.remaining();
    int blocks = length / BLOCK_SIZE_IN_BYTES + 1;
    for (int i = 0; i < blocks; i++) {
      ByteBuffer keyStream = block(nonce, i + initialCounter);
      int size = i == blocks - 1 ? length % BLOCK_SIZE_IN_BYTES : BLOCK_SIZE_IN_BYTES;
      ByteArrayUtil.xor(output, input, keyStream, size);
    }
  }
}

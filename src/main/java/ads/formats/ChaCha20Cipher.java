/*
 * Produces ChaCha20 keystream blocks. The 16-word state is filled from the base class constants,
 * the key, a block counter and a 12-byte nonce, then mixed by repeated quarter rounds and
 * serialized as 64 little-endian bytes.
 */
package ads.formats;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.InvalidKeyException;

public final class ChaCha20Cipher extends ChaCha20Base {
    public static final byte[] zeroBlock = new byte[16];

    public ChaCha20Cipher(byte[] key, int discard) throws InvalidKeyException {
        super(key, discard);
    }

    /**
     * One ChaCha20 quarter round on four words of x, in place. It uses add, xor and rotate by 16,
     * 12, 8 and 7, and int addition wraps modulo 2^32 as the cipher needs.
     */
    public static void quarterRound(int[] x, int a, int b, int c, int d) {
        x[a] = x[a] + x[b];
        x[d] = ChaCha20Base.rotateLeft(x[d] ^ x[a], 16);
        x[c] = x[c] + x[d];
        x[b] = ChaCha20Base.rotateLeft(x[b] ^ x[c], 12);
        x[a] = x[a] + x[b];
        x[d] = ChaCha20Base.rotateLeft(x[d] ^ x[a], 8);
        x[c] = x[c] + x[d];
        x[b] = ChaCha20Base.rotateLeft(x[b] ^ x[c], 7);
    }

    @Override
    public final int getNonceSize() {
        // Twelve bytes is three words, which with the single counter word fill state words 13 to
        // 15.
        return 12;
    }

    /* Builds one 64-byte keystream block from the key, the counter and the nonce. */
    @Override
    public final ByteBuffer block(byte[] nonce, int counter) {
        int[] state = new int[16];
        int[] constants = ChaCha20Base.STATE_CONSTANTS;
        System.arraycopy(constants, 0, state, 0, constants.length);
        int[] intBuffer = ChaCha20Base.toIntArray(ByteBuffer.wrap(key.toByteArray()));
        System.arraycopy(intBuffer, 0, state, 4, intBuffer.length);
        // The counter takes word 12 only, so one nonce covers at most 2^32 blocks before the
        // counter wraps.
        state[12] = counter;
        intBuffer = ChaCha20Base.toIntArray(ByteBuffer.wrap(nonce));
        // Only the first three nonce words are copied, so any nonce bytes past twelve are ignored.
        System.arraycopy(intBuffer, 0, state, 13, 3);
        int[] result = state.clone();
        // Each pass is one column round and one diagonal round, so ten passes give the twenty
        // rounds of ChaCha20.
        for (int i = 0; i < 10; i++) {
            quarterRound(result, 0, 4, 8, 12);
            quarterRound(result, 1, 5, 9, 13);
            quarterRound(result, 2, 6, 10, 14);
            quarterRound(result, 3, 7, 11, 15);
            quarterRound(result, 0, 5, 10, 15);
            quarterRound(result, 1, 6, 11, 12);
            quarterRound(result, 2, 7, 8, 13);
            quarterRound(result, 3, 4, 9, 14);
        }
        // Adding the unmixed input back in makes the block impossible to run backwards to the key.
        for (int i2 = 0; i2 < 16; i2++) {
            state[i2] = state[i2] + result[i2];
        }
        ByteBuffer blockBuffer = ByteBuffer.allocate(64).order(ByteOrder.LITTLE_ENDIAN);
        // The int view keeps the buffer's little-endian order and leaves the buffer's position at
        // 0, so the caller reads all 64 bytes from the start.
        blockBuffer.asIntBuffer().put(state, 0, 16);
        return blockBuffer;
    }
}

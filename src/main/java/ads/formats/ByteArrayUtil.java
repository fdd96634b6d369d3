package ads.formats;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;

public final class ByteArrayUtil {

    /**
     * Computes the xor of two byte buffers and writes it to the output buffer. The positions of
     * all three buffers advance by {@code length}.
     *
     * @param output  the output buffer. It has to have at least {@code length} bytes remaining.
     * @param input1  the first input
     * @param input2  the second input
     * @param length  the number of bytes to be xor'ed
     */
    public static final void xor(ByteBuffer output, ByteBuffer input1, ByteBuffer input2, int length) {
        // Every check runs before any byte is read or written, so on failure no buffer position
        // has moved.
        if (length < 0
                || input1.remaining() < length
                || input2.remaining() < length
                || output.remaining() < length) {
            throw new IllegalArgumentException(
                    "That combination of buffers, offsets and length to xor result in "
                            + "out-of-bond accesses.");
        }
        for (int i = 0; i < length; i++) {
            // Each iteration advances input1, input2 and output by one byte.
            output.put((byte) (input1.get() ^ input2.get()));
        }
    }

    /**
     * Concatenates several byte[].
     */
    public static byte[] concat(byte[]... arrays) throws GeneralSecurityException {
        int resultLength = 0;
        for (byte[] array : arrays) {
            // The check runs before adding, so the int sum can never overflow. A total above
            // Integer.MAX_VALUE throws instead.
            if (resultLength > Integer.MAX_VALUE - array.length) {
                throw new GeneralSecurityException("exceeded size limit");
            }
            resultLength += array.length;
        }
        // With no arrays given, the result is an empty array. A null element throws
        // NullPointerException.
        byte[] result = new byte[resultLength];
        int pos = 0;
        for (byte[] array : arrays) {
            System.arraycopy(array, 0, result, pos, array.length);
            pos += array.length;
        }
        return result;
    }
}

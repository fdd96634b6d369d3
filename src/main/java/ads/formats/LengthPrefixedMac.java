/*
 * Encrypt-then-MAC construction: computeMac transforms the plaintext with the base cipher, then
 * runs macFunction over the additional data, the ciphertext and the additional data's bit length,
 * and returns the ciphertext followed by that MAC output.
 */
package ads.formats;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;

public final class LengthPrefixedMac implements Aead {
    public final BytesTransform baseCipher;
    public final int tagLength;
    public final CipherOperation macFunction;

    public LengthPrefixedMac(BytesTransform baseCipher, CipherOperation macFunction, int tagLength) {
        this.baseCipher = baseCipher;
        this.macFunction = macFunction;
        this.tagLength = tagLength;
    }

    @Override
    public final byte[] computeMac(byte[] data, byte[] additionalData) throws GeneralSecurityException {
        byte[] encryptedData = this.baseCipher.transform(data);
        // A null value is treated as empty, so the length block then encodes 0.
        if (additionalData == null) {
            additionalData = new byte[0];
        }
        // Length of the additional data in bits, as an 8-byte big-endian value.
        byte[] array = ByteBuffer.allocate(8).putLong(additionalData.length * 8L).array();
        byte[] lengthBytes = new byte[8];
        System.arraycopy(array, 0, lengthBytes, 0, lengthBytes.length);
        // Output layout is ciphertext, then mac(additionalData, ciphertext, bitLength); for
        // example, 5 bytes of additional data put 40 into the length block.
        return ByteArrayUtil.concat(encryptedData, this.macFunction.transform(ByteArrayUtil.concat(additionalData, encryptedData, lengthBytes)));
    }
}

/*
 * Supplies SivCipher with ChaCha20Cipher instances built from the given bytes and key length, and
 * passes its key unchanged to SivCipher.
 */
package ads.formats;

import java.security.InvalidKeyException;

// SivCipher that creates ChaCha20Cipher instances.
public final class ChaCha20SivCipher extends SivCipher {

    public ChaCha20SivCipher(byte[] key) throws InvalidKeyException {
        super(key);
    }

    @Override
    public final ChaCha20Base deriveKey(
            byte[] auxillaryData,
            int keyLength)
            throws InvalidKeyException {
        return new ChaCha20Cipher(auxillaryData, keyLength);
    }
}

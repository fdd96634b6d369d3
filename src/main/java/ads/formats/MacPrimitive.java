package ads.formats;

import com.google.crypto.tink.Aead;
import java.security.GeneralSecurityException;
import java.util.Arrays;

/**
 * Wraps a {@link PrimitiveSet} whose primitives are {@link Aead}.
 */
public final class MacPrimitive implements Aead {
    public final PrimitiveSet primitiveSet;

    public MacPrimitive(PrimitiveSet macPrimitiveSet) {
        primitiveSet = macPrimitiveSet;
    }

    /**
     * Uses only the primary entry: its prefix bytes come first, then the MAC computed by the
     * primary primitive.
     */
    @Override
    public final byte[] encrypt(byte[] data, byte[] key) throws GeneralSecurityException {
        return ByteArrayUtil.concat(
                primitiveSet.getPrimary().getBytes(),
                ((Aead) primitiveSet.getPrimary().getValue()).encrypt(data, key));
    }

    /**
     * Tries the entries whose prefix starts the ciphertext, then the entries without a prefix on
     * the whole ciphertext; the first that decrypts gives the plaintext.
     */
    @Override
    public final byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
        if (ciphertext.length > PrimitiveSet.PREFIX_SIZE) {
            byte[] prefix = Arrays.copyOf(ciphertext, PrimitiveSet.PREFIX_SIZE);
            byte[] rest = Arrays.copyOfRange(ciphertext, PrimitiveSet.PREFIX_SIZE, ciphertext.length);
            for (Object entry : primitiveSet.getEntries(prefix)) {
                try {
                    return ((Aead) ((Envelope) entry).getValue()).decrypt(rest, associatedData);
                } catch (GeneralSecurityException e) {
                    // Another key with this prefix may fit.
                }
            }
        }
        for (Object entry : primitiveSet.getEntries(ByteArrays.EMPTY)) {
            try {
                return ((Aead) ((Envelope) entry).getValue()).decrypt(ciphertext, associatedData);
            } catch (GeneralSecurityException e) {
                // Another raw key may fit.
            }
        }
        throw new GeneralSecurityException("decryption failed");
    }
}

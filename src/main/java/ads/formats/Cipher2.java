package ads.formats;

import com.google.crypto.tink.Aead;

/**
 * The AEAD SecureEnvelope encrypts with: a keyset's primitive of the crypto part
 * (PrimitiveSetHelper.wrap), set by whoever holds the keyset; none in the tree sets it.
 */
public final class Cipher2 {
    public static Aead instance;
}

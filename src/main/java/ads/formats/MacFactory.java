package ads.formats;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

import javax.crypto.Mac;

/**
 * Creates {@link Mac} instances, from the given provider if one is set.
 */
public final class MacFactory implements CipherFactory {
    @Override
    public final Object create(String algorithm, Provider provider)
            throws NoSuchAlgorithmException {
        // A null provider uses the default provider lookup. An unsupported algorithm throws
        // NoSuchAlgorithmException.
        return provider == null ? Mac.getInstance(algorithm) : Mac.getInstance(algorithm, provider);
    }
}

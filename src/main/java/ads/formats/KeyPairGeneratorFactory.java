/*
 * Creates KeyPairGenerator instances for an algorithm, optionally from a specific security
 * provider.
 */
package ads.formats;

import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;

public final class KeyPairGeneratorFactory implements CipherFactory {
    @Override
    public final Object create(String algorithm, Provider provider) throws NoSuchAlgorithmException {
        // With no provider, the JCA picks the most preferred installed provider that supports the
        // algorithm; NoSuchAlgorithmException is thrown if none does.
        return provider == null ? KeyPairGenerator.getInstance(algorithm) : KeyPairGenerator.getInstance(algorithm, provider);
    }
}

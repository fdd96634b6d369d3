/*
 * Creates MessageDigest instances by algorithm name, from the given provider when one is passed
 * and otherwise by the default provider lookup.
 */
package ads.formats;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;

public final class MessageDigestFactory implements CipherFactory {
    @Override
    public final Object create(String name, Provider provider) throws NoSuchAlgorithmException {
        return provider == null ? MessageDigest.getInstance(name) : MessageDigest.getInstance(name, provider);
    }
}

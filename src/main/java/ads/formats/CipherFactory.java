/*
 * Abstracts creating an object by algorithm name and security Provider, allowing the standard
 * lookup exceptions.
 */
package ads.formats;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

import javax.crypto.NoSuchPaddingException;

public interface CipherFactory<T> {
    T create(String name, Provider provider)
            throws NoSuchAlgorithmException, NoSuchPaddingException;
}

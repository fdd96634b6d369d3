/*
 * Creates a javax.crypto Cipher for a transformation string. It asks the given Provider when one
 * is passed and otherwise lets the installed providers be searched, and lookup failures propagate
 * as checked exceptions.
 */
package ads.formats;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

public final class CipherFactory2 implements CipherFactory {
    @Override
    public final Object create(String transformation, Provider provider) throws NoSuchAlgorithmException, NoSuchPaddingException {
        return provider == null?Cipher.getInstance(transformation):Cipher.getInstance(transformation, provider);
    }
}

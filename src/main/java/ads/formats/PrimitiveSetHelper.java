/*
 * Builds a primitive set from a keyset and wraps it in a MacPrimitive, which callers receive typed
 * as an Aead.
 */
package ads.formats;

import com.google.crypto.tink.Aead;
import java.security.GeneralSecurityException;
import java.util.logging.Logger;

public final class PrimitiveSetHelper {
    public static final Logger logger = Logger.getLogger(PrimitiveSetHelper.class.getName());

    public static Aead wrap(KeysetWrapper keysetWrapper) throws GeneralSecurityException {
        return new MacPrimitive(PrimitiveFactory.createPrimitiveSet(keysetWrapper, null));
    }
}

package ads.formats;

import java.security.GeneralSecurityException;
import java.util.logging.Logger;

public final class PrimitiveSetHelper {
    public static final Logger logger = Logger.getLogger(PrimitiveSetHelper.class.getName());

    public static Primitives wrap(KeysetWrapper keysetWrapper) throws GeneralSecurityException {
        return new PrimitiveSetWrapper(PrimitiveFactory.createPrimitiveSet(keysetWrapper, null));
    }
}

package ads.formats;

import java.security.GeneralSecurityException;

/**
 * Wraps a {@link PrimitiveSet} whose primitives are {@link Primitives}.
 */
public final class MacPrimitive implements Primitives {
    public final PrimitiveSet primitiveSet;

    public MacPrimitive(PrimitiveSet macPrimitiveSet) {
        primitiveSet = macPrimitiveSet;
    }

    /**
     * Uses only the primary entry: its prefix bytes come first, then the MAC computed by the
     * primary primitive.
     */
    @Override
    public final byte[] computeMac(byte[] data, byte[] key) throws GeneralSecurityException {
        return ByteArrayUtil.concat(
                primitiveSet.getPrimary().getPrefix(),
                ((Primitives) primitiveSet.getPrimary().getPrimitive()).computeMac(data, key));
    }
}

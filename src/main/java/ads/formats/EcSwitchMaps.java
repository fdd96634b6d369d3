/*
 * Builds two lookup tables indexed by enum ordinal that turn elliptic curve types and point
 * formats into small case numbers: P256, P384 and P521 map to 1 to 3, uncompressed and compressed
 * to 1 and 2, and any constant not listed keeps 0.
 */
package ads.formats;

import com.google.crypto.tink.proto.EcPointFormat;
import com.google.crypto.tink.proto.EllipticCurveType;

// Lookup tables that map curve types and point formats to switch case numbers.
public final class EcSwitchMaps {
    public static final int[] $SwitchMap$ads$formats$CurveType = new int[EllipticCurveType.values().length];
    public static final int[] $SwitchMap$ads$formats$PointFormat;

    static {
        // Each assignment is guarded so that a constant missing from the enum at run time raises
        // NoSuchFieldError only for its own entry, leaving the rest of the table filled.
        try {
            $SwitchMap$ads$formats$CurveType[EllipticCurveType.NIST_P256.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ads$formats$CurveType[EllipticCurveType.NIST_P384.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ads$formats$CurveType[EllipticCurveType.NIST_P521.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ads$formats$PointFormat = new int[EcPointFormat.values().length];
        try {
            $SwitchMap$ads$formats$PointFormat[EcPointFormat.UNCOMPRESSED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ads$formats$PointFormat[EcPointFormat.COMPRESSED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}

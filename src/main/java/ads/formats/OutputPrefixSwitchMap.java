/*
 * Maps each OutputPrefixType ordinal to a case number for switching on the type: 1 to 4 for
 * LEGACY, CRUNCHY, TINK and RAW, while any other constant stays 0.
 */
package ads.formats;

import com.google.crypto.tink.proto.OutputPrefixType;

public final class OutputPrefixSwitchMap {
    public static final int[] $SwitchMap$ads$sdk$mobile$core$internal$formats$OutputPrefix =
        new int[OutputPrefixType.values().length];

    static {
        // Each NoSuchFieldError is swallowed, so a constant absent from the loaded enum leaves its
        // entry at 0 instead of failing class initialization.
        try {
            $SwitchMap$ads$sdk$mobile$core$internal$formats$OutputPrefix[OutputPrefixType.LEGACY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ads$sdk$mobile$core$internal$formats$OutputPrefix[OutputPrefixType.CRUNCHY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ads$sdk$mobile$core$internal$formats$OutputPrefix[OutputPrefixType.TINK.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ads$sdk$mobile$core$internal$formats$OutputPrefix[OutputPrefixType.RAW.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}

package ads.formats;

public final class OutputPrefixSwitchMap {
    public static final int[] $SwitchMap$ads$sdk$mobile$core$internal$formats$OutputPrefix =
        new int[OutputPrefix.values().length];

    static {
        try {
            $SwitchMap$ads$sdk$mobile$core$internal$formats$OutputPrefix[OutputPrefix.LEGACY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ads$sdk$mobile$core$internal$formats$OutputPrefix[OutputPrefix.CRUNCHY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ads$sdk$mobile$core$internal$formats$OutputPrefix[OutputPrefix.TINK.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ads$sdk$mobile$core$internal$formats$OutputPrefix[OutputPrefix.RAW.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}

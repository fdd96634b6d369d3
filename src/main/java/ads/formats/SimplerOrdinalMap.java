package ads.formats;

public final class SimplerOrdinalMap {
    /**
     * Index is each constant's value minus one, and the entry is 1 through 7. Each write catches
     * NoSuchFieldError, so a missing constant leaves its slot 0 and class initialization still
     * completes.
     */
    public static final int[] ordinals;

    static {
        int[] iArr = new int[EnumHolder.simpler.getValues().length];
        ordinals = iArr;
        try {
            iArr[EnumHolder.simpler.one - 1] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[EnumHolder.simpler.two - 1] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[EnumHolder.simpler.three - 1] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[EnumHolder.simpler.four - 1] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            iArr[EnumHolder.simpler.five - 1] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            iArr[EnumHolder.simpler.six - 1] = 6;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            iArr[EnumHolder.simpler.seven - 1] = 7;
        } catch (NoSuchFieldError unused7) {
        }
    }
}

/*
 * Maps seven MethodToInvoke constants, by ordinal, to the codes 1 through 7 in one static table
 * filled when the class loads; any other constant keeps 0.
 */
package ads.formats;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class SimplerOrdinalMap {
    /**
     * Index is each constant's ordinal, and the entry is 1 through 7. Each write catches
     * NoSuchFieldError, so a missing constant leaves its slot 0 and class initialization still
     * completes.
     */
    public static final int[] ordinals;

    static {
        // The array is sized from the enum at run time, so it has a slot for every constant
        // present when the class loads.
        int[] iArr = new int[MethodToInvoke.values().length];
        ordinals = iArr;
        try {
            // If NEW_BUILDER had ordinal 4, ordinals[4] would be 2, so indexing by a constant's
            // ordinal yields the code set here.
            iArr[MethodToInvoke.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[MethodToInvoke.NEW_BUILDER.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[MethodToInvoke.BUILD_MESSAGE_INFO.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[MethodToInvoke.GET_DEFAULT_INSTANCE.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            iArr[MethodToInvoke.GET_PARSER.ordinal()] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            iArr[MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            iArr[MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
        } catch (NoSuchFieldError unused7) {
        }
    }
}

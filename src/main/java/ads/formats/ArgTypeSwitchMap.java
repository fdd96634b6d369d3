package ads.formats;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

// Maps each operation constant to its case index in switch statements.
public final class ArgTypeSwitchMap {
    /**
     * Sized from the enum's value count. Each constant uses the slot of its ordinal, and slots never
     * set stay 0, which matches no case.
     */
    public static final int[] mapping = new int[MethodToInvoke.values().length];

    static {
        try {
            // Each entry has its own try, so a constant missing at run time only leaves its slot 0
            // instead of failing class initialization.
            mapping[MethodToInvoke.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[MethodToInvoke.NEW_BUILDER.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            mapping[MethodToInvoke.BUILD_MESSAGE_INFO.ordinal()] = 3;
        } catch (NoSuchFieldError e3) {
        }
        try {
            mapping[MethodToInvoke.GET_DEFAULT_INSTANCE.ordinal()] = 4;
        } catch (NoSuchFieldError e4) {
        }
        try {
            mapping[MethodToInvoke.GET_PARSER.ordinal()] = 5;
        } catch (NoSuchFieldError e5) {
        }
        try {
            mapping[MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
        } catch (NoSuchFieldError e6) {
        }
        try {
            mapping[MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
        } catch (NoSuchFieldError e7) {
        }
    }
}

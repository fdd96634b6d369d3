package ads.formats;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

// Maps each operation code to the case number used by a switch over operations.
public final class OperationSwitchTable {
    /**
     * Each operation lives at the index of its ordinal. Slots never assigned stay 0,
     * which means no case.
     */
    public static final int[] cases = new int[MethodToInvoke.values().length];

    static {
        // Each store is guarded on its own, so a missing constant leaves only its own slot at 0
        // instead of failing class initialization.
        try {
            cases[MethodToInvoke.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            cases[MethodToInvoke.NEW_BUILDER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            cases[MethodToInvoke.BUILD_MESSAGE_INFO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            cases[MethodToInvoke.GET_DEFAULT_INSTANCE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            cases[MethodToInvoke.GET_PARSER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            cases[MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            cases[MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
    }
}

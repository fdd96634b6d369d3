package ads.formats;

// Maps each operation code to the case number used by a switch over operations.
public final class OperationSwitchMap {
    /**
     * Operation codes start at 1, so code c lives at index c - 1. Slots never assigned stay 0,
     * which means no case.
     */
    public static final int[] cases = new int[LiteMessage.Operation.values().length];

    static {
        // Each store is guarded on its own, so a missing constant leaves only its own slot at 0
        // instead of failing class initialization.
        try {
            cases[LiteMessage.Operation.NEW_MUTABLE_INSTANCE - 1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            cases[LiteMessage.Operation.NEW_BUILDER - 1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            cases[LiteMessage.Operation.BUILD_MESSAGE_INFO - 1] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            cases[LiteMessage.Operation.GET_DEFAULT_INSTANCE - 1] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            cases[LiteMessage.Operation.GET_PARSER - 1] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            cases[LiteMessage.Operation.GET_MEMOIZED_IS_INITIALIZED - 1] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            cases[LiteMessage.Operation.SET_MEMOIZED_IS_INITIALIZED - 1] = 7;
        } catch (NoSuchFieldError e) {}
    }
}

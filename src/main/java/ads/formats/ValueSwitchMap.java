package ads.formats;

public final class ValueSwitchMap
{
    /**
     * Indexed by an Operation value minus one; each slot holds that operation's case number from 1
     * to 7, and unset slots stay 0.
     */
    public static final int[] OPERATIONS = new int[GeneratedMessage.Operation.values().length];
    
    static {
        // Each store is guarded on its own, so a missing constant leaves only its own slot at 0.
        try {
            OPERATIONS[GeneratedMessage.Operation.NEW_MUTABLE_INSTANCE - 1] = 1;
        }
        catch (NoSuchFieldError e) {
        }
        try {
            OPERATIONS[GeneratedMessage.Operation.NEW_BUILDER - 1] = 2;
        }
        catch (NoSuchFieldError e) {
        }
        try {
            OPERATIONS[GeneratedMessage.Operation.BUILD_MESSAGE_INFO - 1] = 3;
        }
        catch (NoSuchFieldError e) {
        }
        try {
            OPERATIONS[GeneratedMessage.Operation.GET_DEFAULT_INSTANCE - 1] = 4;
        }
        catch (NoSuchFieldError e) {
        }
        try {
            OPERATIONS[GeneratedMessage.Operation.GET_PARSER - 1] = 5;
        }
        catch (NoSuchFieldError e) {
        }
        try {
            OPERATIONS[GeneratedMessage.Operation.GET_MEMOIZED_IS_INITIALIZED - 1] = 6;
        }
        catch (NoSuchFieldError e) {
        }
        try {
            OPERATIONS[GeneratedMessage.Operation.SET_MEMOIZED_IS_INITIALIZED - 1] = 7;
        }
        catch (NoSuchFieldError e) {
        }
    }
}

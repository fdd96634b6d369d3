/*
 * A table built at class load for switching on protobuf-lite MethodToInvoke: the slot at a
 * constant's ordinal holds its case number, 1 to 7, and unlisted constants keep 0.
 */
package ads.formats;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

// Maps each message operation code to its case index
public final class MethodSwitchMap2
{
    /**
     * It is sized from the enum and indexed by ordinal, so it follows the enum's order at runtime.
     */
    public static final int[] caseIndex = new int[MethodToInvoke.values().length];
    
    static
    {
        // Separate try blocks mean that a constant missing at runtime, which throws
        // NoSuchFieldError, skips only its own entry.
        try
        {
            caseIndex[MethodToInvoke.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        }
        catch (NoSuchFieldError e) {}
        try
        {
            caseIndex[MethodToInvoke.NEW_BUILDER.ordinal()] = 2;
        }
        catch (NoSuchFieldError e) {}
        try
        {
            caseIndex[MethodToInvoke.BUILD_MESSAGE_INFO.ordinal()] = 3;
        }
        catch (NoSuchFieldError e) {}
        try
        {
            caseIndex[MethodToInvoke.GET_DEFAULT_INSTANCE.ordinal()] = 4;
        }
        catch (NoSuchFieldError e) {}
        try
        {
            caseIndex[MethodToInvoke.GET_PARSER.ordinal()] = 5;
        }
        catch (NoSuchFieldError e) {}
        try
        {
            caseIndex[MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
        }
        catch (NoSuchFieldError e) {}
        try
        {
            // For example, SET_MEMOIZED_IS_INITIALIZED maps to case 7 whatever its ordinal is.
            caseIndex[MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
        }
        catch (NoSuchFieldError e) {}
    }
}

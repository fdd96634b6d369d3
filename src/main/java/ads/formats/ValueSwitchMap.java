/*
 * Builds a lookup from each MethodToInvoke constant's ordinal to a fixed case number, so code can
 * branch on these numbers whatever ordinal order the enum has at run time. The array length equals
 * the enum's constant count at run time. Each assignment is guarded on its own, so one failure
 * leaves the others set.
 */
package ads.formats;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class ValueSwitchMap
{
    /**
     * Indexed by an operation's ordinal; each slot holds that operation's case number from 1
     * to 7, and unset slots stay 0.
     */
    public static final int[] OPERATIONS = new int[MethodToInvoke.values().length];
    
    static {
        try {
            // If this constant is absent from the enum at run time, reading it throws
            // NoSuchFieldError; the catch leaves that slot at 0 and lets the following assignments
            // run.
            OPERATIONS[MethodToInvoke.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        }
        catch (NoSuchFieldError e) {
        }
        try {
            // Example: if NEW_BUILDER has ordinal 3, OPERATIONS[3] becomes 2.
            OPERATIONS[MethodToInvoke.NEW_BUILDER.ordinal()] = 2;
        }
        catch (NoSuchFieldError e) {
        }
        try {
            OPERATIONS[MethodToInvoke.BUILD_MESSAGE_INFO.ordinal()] = 3;
        }
        catch (NoSuchFieldError e) {
        }
        try {
            OPERATIONS[MethodToInvoke.GET_DEFAULT_INSTANCE.ordinal()] = 4;
        }
        catch (NoSuchFieldError e) {
        }
        try {
            OPERATIONS[MethodToInvoke.GET_PARSER.ordinal()] = 5;
        }
        catch (NoSuchFieldError e) {
        }
        try {
            OPERATIONS[MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
        }
        catch (NoSuchFieldError e) {
        }
        try {
            OPERATIONS[MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
        }
        catch (NoSuchFieldError e) {
        }
    }
}

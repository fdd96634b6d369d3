/*
 * Builds a lookup table from MethodToInvoke ordinals to small positive ints, filled once when the
 * class loads.
 */
package ads.formats;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

// Maps each MethodToInvoke constant to its switch case label.
public final class ModeSwitchMap {
    /**
     * Sized from the runtime enum, so every ordinal has a slot, and slots with no entry below stay
     * 0.
     */
    public static final int[] modeIndex = new int[MethodToInvoke.values().length];

    static {
        // Each assignment has its own guard, so a constant missing from the runtime enum is
        // skipped and leaves its slot at 0 while the remaining constants are still mapped.
        try {
            modeIndex[MethodToInvoke.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            modeIndex[MethodToInvoke.NEW_BUILDER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            modeIndex[MethodToInvoke.BUILD_MESSAGE_INFO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            modeIndex[MethodToInvoke.GET_DEFAULT_INSTANCE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            modeIndex[MethodToInvoke.GET_PARSER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            modeIndex[MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            modeIndex[MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
    }
}

package ads.formats;

// Maps each operation constant to its case index in switch statements.
public final class ArgTypeSwitchMap {
    /**
     * Sized from the enum's value count. Each constant uses slot (constant - 1), and slots never
     * set stay 0, which matches no case.
     */
    public static final int[] mapping = new int[MessageDescriptor.Operation.values().length];

    static {
        try {
            // Each entry has its own try, so a constant missing at run time only leaves its slot 0
            // instead of failing class initialization.
            mapping[MessageDescriptor.Operation.NEW_INSTANCE - 1] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[MessageDescriptor.Operation.NEW_BUILDER - 1] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            mapping[MessageDescriptor.Operation.BUILD_INFO - 1] = 3;
        } catch (NoSuchFieldError e3) {
        }
        try {
            mapping[MessageDescriptor.Operation.GET_DEFAULT_INSTANCE - 1] = 4;
        } catch (NoSuchFieldError e4) {
        }
        try {
            mapping[MessageDescriptor.Operation.GET_PARSER - 1] = 5;
        } catch (NoSuchFieldError e5) {
        }
        try {
            mapping[MessageDescriptor.Operation.GET_INITIALIZED - 1] = 6;
        } catch (NoSuchFieldError e6) {
        }
        try {
            mapping[MessageDescriptor.Operation.SET_INITIALIZED - 1] = 7;
        } catch (NoSuchFieldError e7) {
        }
    }
}

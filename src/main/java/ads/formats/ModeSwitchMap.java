package ads.formats;

// Maps each mode constant to its switch case label.
public final class ModeSwitchMap {
    public static final int[] modeIndex = new int[Modes.Mode.values().length];

    static {
        // Each entry is guarded separately, so a constant that is missing at runtime leaves its
        // slot at 0 and the rest still fill in.
        try {
            modeIndex[Modes.Mode.ALPHA - 1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            modeIndex[Modes.Mode.BETA - 1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            modeIndex[Modes.Mode.GAMMA - 1] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            modeIndex[Modes.Mode.DELTA - 1] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            modeIndex[Modes.Mode.EPSILON - 1] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            modeIndex[Modes.Mode.ZETA - 1] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            modeIndex[Modes.Mode.ETA - 1] = 7;
        } catch (NoSuchFieldError e) {}
    }
}

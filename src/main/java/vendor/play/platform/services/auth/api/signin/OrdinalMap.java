/*
 * Static table sized to the four States values; index state minus one maps STATE_THREE to 1 and
 * STATE_FOUR to 2, and the other entries stay 0.
 */
package vendor.play.platform.services.auth.api.signin;

public final class OrdinalMap {
    public static final int[] ordinalMap = new int[SignInClientImpl.States.getStates().length];

    static {
        try {
            ordinalMap[SignInClientImpl.States.STATE_THREE - 1] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinalMap[SignInClientImpl.States.STATE_FOUR - 1] = 2;
        } catch (NoSuchFieldError e) {
        }
    }
}

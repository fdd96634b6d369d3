/*
 * Builds two lookup tables that turn ErrorCode and Gender constants into small case numbers by
 * ordinal. Error codes map to 1 through 4 and genders to 1 through 3, and any slot that is not set
 * stays 0.
 */
package ads.formats;

import adrequest.ErrorCode;
import adrequest.Gender;

/**
 * Switch-map tables for the error code and gender enums.
 */
public final class SwitchMapHolder {

    /**
     * Sized from values().length, so every ordinal of the enum has a slot.
     */
    public static final int[] $SwitchMap$ads$legacy$AdErrorCode = new int[ErrorCode.values().length];
    public static final int[] $SwitchMap$ads$legacy$UserGender;

    static {
        try {
            // Each assignment has its own try, so a constant missing at run time raises
            // NoSuchFieldError, leaves only its own slot at 0, and still lets the other entries be
            // filled.
            $SwitchMap$ads$legacy$AdErrorCode[ErrorCode.INTERNAL_ERROR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ads$legacy$AdErrorCode[ErrorCode.INVALID_REQUEST.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ads$legacy$AdErrorCode[ErrorCode.NETWORK_ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ads$legacy$AdErrorCode[ErrorCode.NO_FILL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ads$legacy$UserGender = new int[Gender.values().length];
        try {
            $SwitchMap$ads$legacy$UserGender[Gender.FEMALE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ads$legacy$UserGender[Gender.MALE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ads$legacy$UserGender[Gender.UNKNOWN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}

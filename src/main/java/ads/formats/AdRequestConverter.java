/*
 * Converts ad request data into mediation-facing values: an ErrorCode becomes an integer code, and
 * a request becomes an AdTargeting built from a date, a gender, a copied set, the test-device flag
 * and one more request field.
 */
package ads.formats;

import com.google.android.gms.internal.ads.zzjj;

import adrequest.ErrorCode;
import adrequest.Gender;
import adrequest.mediation.AdTargeting;

import java.util.Date;
import java.util.HashSet;

@Keep
public final class AdRequestConverter {

    /**
     * INVALID_REQUEST maps to 1, NETWORK_ERROR to 2, NO_FILL to 3 and every other constant to 0; a
     * null argument makes the switch throw NullPointerException.
     */
    public static int toErrorCode(ErrorCode errorCode) {
        switch (errorCode) {
            case INVALID_REQUEST:
                return 1;
            case NETWORK_ERROR:
                return 2;
            case NO_FILL:
                return 3;
            default:
                return 0;
        }
    }

    public static AdTargeting convertRequest(zzjj request, boolean isTestDevice) {
        // The set is copied, so later changes to the request do not reach the targeting; a null
        // set stays null.
        HashSet hashSet = request.new__2 != null ? new HashSet(request.new__2) : null;
        Date date = new Date(request.if__2);
        int genderCode = request.int__2;
        Gender gender = Gender.MALE;
        // Code 1 gives MALE, 2 gives FEMALE, and any other value, such as 0 or 3, gives UNKNOWN.
        if (genderCode != 1) {
            gender = genderCode != 2 ? Gender.UNKNOWN : Gender.FEMALE;
        }
        return new AdTargeting(date, gender, hashSet, isTestDevice, request.goto__2);
    }
}

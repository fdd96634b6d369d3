/*
 * Sign-in client built on GoogleApi with the sign-in API and given options. getServiceAvailability
 * checks Play services once and stores one of four States codes in a static field shared by every
 * instance. revokeAccess reads that code to decide the flag it passes along, then turns the
 * pending result into a Void Task.
 */
package vendor.play.platform.services.auth.api.signin;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.dynamite.DynamiteModule;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.internal.zzh;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.internal.ApiExceptionMapper;
import com.google.android.gms.tasks.Task;

import app.auth.connect.ResultUtils;

/**
 * Google登录客户端
 */
public class SignInClientImpl extends GoogleApi<GoogleSignInOptions> {
    /**
     * Converter built through the constructor that ignores its OrdinalMap argument.
     */
    public static final AccountConverter EMPTY_OPTIONS_HOLDER = new AccountConverter(null);
    /**
     * Static, so the first availability check made by any instance fills it for all instances;
     * STATE_ONE means not yet checked.
     */
    public static int cachedAvailability = States.STATE_ONE;

    public SignInClientImpl(Activity activity, GoogleSignInOptions signInOptions) {
        super(activity, Auth.GOOGLE_SIGN_IN_API, signInOptions,new ApiExceptionMapper());
    }

    public Task<Void> revokeAccess() {
        // The flag is true only when availability resolved to STATE_THREE.
        return ResultUtils.toVoidResult(zzh.zzd(asGoogleApiClient(), getApplicationContext(), getServiceAvailability() == States.STATE_THREE));
    }

    /**
     * 检测一次Google Play服务的可用状态并缓存结果
     */
    public final synchronized int getServiceAvailability() {
        // Runs the check only while the cache still holds STATE_ONE; later calls return the stored
        // code.
        if (cachedAvailability == States.STATE_ONE) {
            Context context = getApplicationContext();
            GoogleApiAvailability availability = GoogleApiAvailability.getInstance();
            int isAvailable = availability.isGooglePlayServicesAvailable(context, 12451000);
            // A return of 0 is ConnectionResult.SUCCESS, which gives STATE_FOUR.
            if (isAvailable == 0) {
                cachedAvailability = States.STATE_FOUR;
            } else if (availability.getErrorResolutionIntent(context, isAvailable, null) != null || DynamiteModule.getLocalVersion(context, "com.google.android.gms.auth.api.fallback") == 0) {
                cachedAvailability = States.STATE_TWO;
            } else {
                cachedAvailability = States.STATE_THREE;
            }
        }
        return cachedAvailability;
    }

    /**
     * Maps a sign-in Result to its account for ResultUtils conversions.
     */
    private static final class AccountConverter implements ResultUtils.ResultConverter {
        public AccountConverter() {
        }

        @Override
        public final Object convertResult(Result result) {
            // Casts the Result to SignInResult, so any other Result type throws
            // ClassCastException.
            return ((SignInResult) result).getSignInAccount();
        }

        /**
         * Ignores its argument and delegates to the no-argument constructor.
         */
        public AccountConverter(OrdinalMap ordinalMap) {
            this();
        }
    }

    /**
     * Integer codes for the cached availability state; 1 is unchecked, and 2 to 4 are the outcomes
     * set in getServiceAvailability.
     */
    static final class States {
        public static final int STATE_ONE = 1;
        public static final int STATE_FOUR = 4;
        public static final int STATE_TWO = 2;
        public static final int STATE_THREE = 3;

        public static final int[] STATES = new int[]{
                STATE_ONE,
                STATE_TWO,
                STATE_THREE,
                STATE_FOUR
        };

        public static int[] getStates() {
            // Returns a copy, so callers cannot change STATES; OrdinalMap sizes its table from
            // this length.
            return STATES.clone();
        }
    }
}

/*
 * Builds a SignInClientImpl from an Activity and sign-in options.
 */
package vendor.play.platform.services.auth.api.signin;

import android.app.Activity;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import com.google.android.gms.common.internal.Preconditions;

/**
 *用于创建[SignInClientImpl]的工厂。
 */
public final class SignInClientFactory {
    /**
     * 创建新的SignInClientImpl。
     */
    public static SignInClientImpl create(Activity activity, GoogleSignInOptions options) {
        // A null options value is rejected here, before the GoogleApi constructor receives it.
        Preconditions.checkNotNull(options);
        return new SignInClientImpl(activity, options);
    }
}

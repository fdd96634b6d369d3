package app.signin;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.internal.BaseImplementation;

/**
 * Binds every sign-in operation to Auth.GOOGLE_SIGN_IN_API, run on a SignInClient connection.
 */
public abstract class SignInOperationBase<R extends Result> extends BaseImplementation.ApiMethodImpl<R, SignInClient> {
    public SignInOperationBase(GoogleApiClient client) {
        super(Auth.GOOGLE_SIGN_IN_API, client);
    }
}

package app.signin;

import app.auth.api.GoogleApiClient;
import api.internal.pending.Result;
import app.auth.api.internal.ConnectionOperation;
import app.authapi.SignInApi;

/**
 * Binds every sign-in operation to SignInApi.API, run on a SignInClient connection.
 */
public abstract class SignInOperationBase<R extends Result> extends ConnectionOperation<R, SignInClient> {
    public SignInOperationBase(GoogleApiClient client) {
        super(SignInApi.API, client);
    }
}

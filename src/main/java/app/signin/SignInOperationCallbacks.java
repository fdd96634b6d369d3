/*
 * Completes the owning SignInOperation with the status from onSignInResult; any other callback
 * throws through the adapter defaults.
 */
package app.signin;

import com.google.android.gms.common.api.Status;

public final class SignInOperationCallbacks extends SignInCallbacksAdapter {
    public final SignInOperation operation;

    public SignInOperationCallbacks(SignInOperation operation) {
        this.operation = operation;
    }

    @Override
    public final void onSignInResult(Status status) {
        this.operation.setResult(status);
    }
}

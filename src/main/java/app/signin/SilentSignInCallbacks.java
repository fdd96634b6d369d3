/*
 * Completes the owning SilentSignInOperation with the status from onSilentSignInResult; any other
 * callback throws through the adapter defaults.
 */
package app.signin;

import com.google.android.gms.common.api.Status;

public final class SilentSignInCallbacks extends SignInCallbacksAdapter {
    public final SilentSignInOperation operation;

    public SilentSignInCallbacks(SilentSignInOperation operation) {
        this.operation = operation;
    }

    @Override
    public final void onSilentSignInResult(Status status) {
        this.operation.setResult(status);
    }
}

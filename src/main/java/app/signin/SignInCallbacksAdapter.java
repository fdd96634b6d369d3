/*
 * Gives every callback a default that throws UnsupportedOperationException, so a subclass
 * overrides only the result it expects and any other result that arrives fails loudly.
 */
package app.signin;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public class SignInCallbacksAdapter extends SignInCallbacksStub {
    @Override
    public void onSignInResult(Status status) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onSilentSignInResult(Status status) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onAccountResult(GoogleSignInAccount account, Status status) {
        throw new UnsupportedOperationException();
    }
}

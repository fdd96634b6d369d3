/*
 * Declares the callbacks that a sign-in service reports to: the interactive sign-in status, the
 * silent sign-in status, and an account paired with a status.
 */
package app.signin;

import android.os.IInterface;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public interface SignInCallbacks extends IInterface {
    void onSignInResult(Status paramStatus);

    void onSilentSignInResult(Status paramStatus);

    void onAccountResult(GoogleSignInAccount account, Status paramStatus);
}

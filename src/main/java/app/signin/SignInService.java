/*
 * Declares the two sign-in requests, interactive and silent, each sending options and a callback
 * object that later receives the outcome.
 */
package app.signin;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public interface SignInService extends IInterface {
    void signIn(SignInCallbacks callback, GoogleSignInOptions options) throws RemoteException;

    void silentSignIn(SignInCallbacks callback, GoogleSignInOptions options) throws RemoteException;
}

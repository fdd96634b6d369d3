/*
 * Unmarshals callback transactions and forwards each to its SignInCallbacks method: code 102
 * carries a sign-in Status, 103 a silent sign-in Status, and 101 an account followed by a Status.
 */
package app.signin;

import android.os.Parcel;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public abstract class SignInCallbacksStub extends d.a.b.b.f.f.BinderBase implements SignInCallbacks {
    public SignInCallbacksStub() {
        super("com.google.android.gms.auth.api.signin.internal.ISignInCallbacks");
    }

    @Override
    public final boolean dispatchTransaction(int position, Parcel data, Parcel reply, int flags) {
        switch (position) {
            case 102:
                onSignInResult(d.a.b.b.f.f.ParcelUtils.readParcelable(data, Status.CREATOR));
                break;
            case 103:
                onSilentSignInResult(d.a.b.b.f.f.ParcelUtils.readParcelable(data, Status.CREATOR));
                break;
            case 101:
                // The parcel is read in sequence, so the account has to be read before the status.
                onAccountResult(d.a.b.b.f.f.ParcelUtils.readParcelable(data, GoogleSignInAccount.CREATOR),
                        d.a.b.b.f.f.ParcelUtils.readParcelable(data, Status.CREATOR));
                break;
            default:
                return false;
        }
        // This line is reached only for handled codes, and only once the callback has returned.
        reply.writeNoException();
        return true;
    }
}

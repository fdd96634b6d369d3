package app.signin;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.binder.BinderProxy;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public final class SignInServiceProxy extends BinderProxy implements SignInService {
    public SignInServiceProxy(IBinder binder) {
        super(binder, "com.google.android.gms.auth.api.signin.internal.ISignInService");
    }

    /**
     * Writes the callback binder, then the options, in the order the service reads them; code 102
     * selects signIn.
     */
    @Override
    public final void signIn(SignInCallbacks callback, GoogleSignInOptions options) throws RemoteException {
        Parcel data = newRequestParcel();
        app.binder.ParcelUtils.writeStrongInterface(data, callback);
        app.binder.ParcelUtils.writeParcelable(data, options);
        transactVoid(102, data);
    }

    @Override
    public final void silentSignIn(SignInCallbacks callback, GoogleSignInOptions options) throws RemoteException {
        Parcel data = newRequestParcel();
        app.binder.ParcelUtils.writeStrongInterface(data, callback);
        app.binder.ParcelUtils.writeParcelable(data, options);
        transactVoid(103, data);
    }
}

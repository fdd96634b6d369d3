/*
 * Marshals sign-in requests into parcels and sends them over the binder under the ISignInService
 * descriptor. Both methods write the callback as a strong interface and then the options, and they
 * differ only in transaction code: 102 for signIn and 103 for silentSignIn.
 */
package app.signin;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import d.a.b.b.f.e.ProxyBase;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public final class SignInServiceProxy extends ProxyBase implements SignInService {
    public SignInServiceProxy(IBinder binder) {
        super(binder, "com.google.android.gms.auth.api.signin.internal.ISignInService");
    }

    @Override
    public final void signIn(SignInCallbacks callback, GoogleSignInOptions options) throws RemoteException {
        Parcel data = obtainParcel();
        // Parcels are read in sequence, so writing the callback before the options is part of the
        // request format.
        d.a.b.b.f.f.ParcelUtils.writeStrongInterface(data, callback);
        d.a.b.b.f.f.ParcelUtils.writeParcelable(data, options);
        transactVoid(102, data);
    }

    @Override
    public final void silentSignIn(SignInCallbacks callback, GoogleSignInOptions options) throws RemoteException {
        Parcel data = obtainParcel();
        d.a.b.b.f.f.ParcelUtils.writeStrongInterface(data, callback);
        d.a.b.b.f.f.ParcelUtils.writeParcelable(data, options);
        transactVoid(103, data);
    }
}

/*
 * Each call takes a parcel from obtainParcel, which already holds the interface token, writes its
 * arguments in the order the service reads them, and sends it with transactVoid, which recycles
 * both parcels and rethrows a remote exception.
 */
package d.a.b.b.g.a;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.signin.internal.zah;

import app.auth.connect.AccountAccessor;

/**
 * Proxy of the GoogleApiClient sign-in service (com.google.android.gms.signin.internal.ISignInService)
 * that improves talks to: code 7 clears the session's account, 9 saves the default account, 12
 * signs in.
 */
public final class SignInServiceProxy extends d.a.b.b.f.e.ProxyBase implements they {
    public SignInServiceProxy(IBinder binder) {
        super(binder, "com.google.android.gms.signin.internal.ISignInService");
    }

    @Override
    public final void char__2(int sessionId) throws RemoteException {
        Parcel data = obtainParcel();
        data.writeInt(sessionId);
        transactVoid(7, data);
    }

    @Override
    public final void do__2(zah request, automatically callbacks) throws RemoteException {
        Parcel data = obtainParcel();
        // Writes 0 for a null request, else 1 and the request's fields.
        d.a.b.b.f.f.ParcelUtils.writeParcelable(data, request);
        // A null callbacks goes out as a null binder.
        d.a.b.b.f.f.ParcelUtils.writeStrongInterface(data, callbacks);
        transactVoid(12, data);
    }

    @Override
    public final void do__3(AccountAccessor accessor, int sessionId, boolean useDefault) throws RemoteException {
        Parcel data = obtainParcel();
        d.a.b.b.f.f.ParcelUtils.writeStrongInterface(data, accessor);
        data.writeInt(sessionId);
        // Sent as the int 1 or 0.
        d.a.b.b.f.f.ParcelUtils.writeBoolean(data, useDefault);
        transactVoid(9, data);
    }
}

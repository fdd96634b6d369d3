/*
 * Client-side proxy for SignInButtonCreator. It packs both arguments into one request and turns
 * the returned binder back into an IObjectWrapper.
 */
package app.auth.connect;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.internal.SignInButtonConfig;

import d.a.b.b.d.IObjectWrapper;
import d.a.b.b.f.f.ParcelUtils;
import d.a.b.b.f.e.ProxyBase;

public final class SignInButtonCreatorProxy extends ProxyBase implements SignInButtonCreator {

    public SignInButtonCreatorProxy(IBinder binder) {
        super(binder, "com.google.android.gms.common.internal.ISignInButtonCreator");
    }

    @Override
    public final IObjectWrapper createSignInButton(IObjectWrapper wrapper, SignInButtonConfig config) throws RemoteException {
        Parcel parcel = obtainParcel();
        // The wrapper is written before the config, and the receiving side must read them in that
        // same order.
        ParcelUtils.writeStrongInterface(parcel, wrapper);
        ParcelUtils.writeParcelable(parcel, config);
        // Sent as transaction code 2. The strong binder in the reply is wrapped as an
        // IObjectWrapper before the reply is recycled.
        Parcel read = transactForResult(2, parcel);
        IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(read.readStrongBinder());
        read.recycle();
        return asInterface;
    }
}

package app.auth.connect;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.internal.SignInButtonConfig;

import d.a.b.b.d.IObjectWrapper;
import d.a.b.b.f.f.decompilers;
import d.a.b.b.f.e.improves;

public final class SignInButtonCreatorProxy extends improves implements SignInButtonCreator {

    public SignInButtonCreatorProxy(IBinder binder) {
        super(binder, "com.google.android.gms.common.internal.ISignInButtonCreator");
    }

    @Override
    public final IObjectWrapper createSignInButton(IObjectWrapper wrapper, SignInButtonConfig config) throws RemoteException {
        // The wrapper is written before the config, and transaction code 2 is used. The remote
        // side must read both in this same order.
        Parcel parcel = f();
        decompilers.do__4(parcel, wrapper);
        decompilers.writeParcelable(parcel, config);
        Parcel read = do__4(2, parcel);
        IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(read.readStrongBinder());
        // The returned binder is read before the reply parcel is recycled.
        read.recycle();
        return asInterface;
    }
}

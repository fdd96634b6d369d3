package app.auth.connect;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.internal.SignInButtonConfig;

import app.dynamic.IObjectWrapper;
import app.ipc.signin.ParcelUtils;
import app.ipc.signin.Proxy;

public final class SignInButtonCreatorProxy extends Proxy implements SignInButtonCreator {

    public SignInButtonCreatorProxy(IBinder binder) {
        super(binder, "com.google.android.gms.common.internal.ISignInButtonCreator");
    }

    @Override
    public final IObjectWrapper createSignInButton(IObjectWrapper wrapper, SignInButtonConfig config) throws RemoteException {
        // The wrapper is written before the config, and transaction code 2 is used. The remote
        // side must read both in this same order.
        Parcel parcel = newRequestParcel();
        ParcelUtils.writeInterface(parcel, wrapper);
        ParcelUtils.writeParcelable(parcel, config);
        Parcel read = transactAndRead(2, parcel);
        IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(read.readStrongBinder());
        // The returned binder is read before the reply parcel is recycled.
        read.recycle();
        return asInterface;
    }
}

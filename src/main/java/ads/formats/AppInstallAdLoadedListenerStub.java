package ads.formats;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import d.a.b.b.f.f.BinderBase;

/**
 * Stub of the IOnAppInstallAdLoadedListener binder the ads module calls with an app-install ad it loaded: code 1 carries the
 * ad's binder, handed to onRequest as the ad's local interface (the ad lives in this process; the
 * tree has no proxy for it).
 */
public abstract class AppInstallAdLoadedListenerStub extends BinderBase {
    public AppInstallAdLoadedListenerStub() {
        super("com.google.android.gms.ads.internal.formats.client.IOnAppInstallAdLoadedListener");
    }

    public abstract void onRequest(NativeAdDelegate nativeAd) throws RemoteException;

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            return false;
        }
        IBinder binder = data.readStrongBinder();
        IInterface ad = binder == null ? null : binder.queryLocalInterface(binder.getInterfaceDescriptor());
        onRequest(ad instanceof NativeAdDelegate ? (NativeAdDelegate) ad : null);
        reply.writeNoException();
        return true;
    }
}

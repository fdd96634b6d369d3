package ads.formats;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import d.a.b.b.d.IObjectWrapper;
import d.a.b.b.f.e.ProxyBase;
import d.a.b.b.f.f.ParcelUtils;

/**
 * Client side of IOnPublisherAdViewLoadedListener, which
 * PublisherAdViewLoadedListenerStub.asInterface makes for a remote binder. Its stub dispatches
 * nothing, so the call follows the binder-interface convention: the one method is code 1, its
 * arguments in their order.
 */
public final class PublisherAdViewLoadedListenerProxy extends ProxyBase implements AdResultCallback {
    public PublisherAdViewLoadedListenerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.formats.client.IOnPublisherAdViewLoadedListener");
    }

    @Override
    public final void onResult(AdManagerInterface2 ad, IObjectWrapper wrapped) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelUtils.writeStrongInterface(data, ad);
        ParcelUtils.writeStrongInterface(data, wrapped);
        transactVoid(1, data);
    }
}

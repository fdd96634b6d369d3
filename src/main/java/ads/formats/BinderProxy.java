/*
 * Client side of a remote IAppEventListener, turning one notifyEvent call into a single binder
 * transaction.
 */
package ads.formats;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import d.a.b.b.f.e.ProxyBase;

/** IAppEventListener's proxy, written from AppEventListenerStub: notifyEvent is code 1, two strings. */
public final class BinderProxy extends ProxyBase implements GassCallback {
    public BinderProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.IAppEventListener");
    }

    @Override
    public final void notifyEvent(String id, String event) throws RemoteException {
        Parcel data = obtainParcel();
        // id goes before event, and the receiving end reads them in that order.
        data.writeString(id);
        data.writeString(event);
        transactVoid(1, data);
    }
}

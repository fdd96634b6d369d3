/*
 * Client-side binder proxy for a remote overlay interface: each method packs its arguments into a
 * fresh parcel from ProxyBase and sends it under a fixed transaction code, and the two calls that
 * return data read the reply. The descriptor passed to the base constructor names the remote
 * interface, and the order in which each method writes its arguments must match the order the
 * remote side reads them.
 */
package ads.formats;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import d.a.b.b.d.IObjectWrapper;
import d.a.b.b.f.e.ProxyBase;
import d.a.b.b.f.f.ParcelUtils;

public final class AdOverlayProxy
        extends ProxyBase
        implements Overlay
{

    public AdOverlayProxy(IBinder iBinder)
    {
        super(iBinder, "com.google.android.gms.ads.internal.overlay.client.IAdOverlay");
    }

    @Override
    public final void onAdOpened() throws RemoteException
    {
        transactVoid(2, obtainParcel());
    }

    @Override
    public final void onAdClosed() throws RemoteException
    {
        transactVoid(3, obtainParcel());
    }

    @Override
    public final void onAdFinished() throws RemoteException
    {
        transactVoid(9, obtainParcel());
    }

    @Override
    public final void restoreState(Bundle bundle) throws RemoteException
    {
        // The bundle is sent under transaction 6, and the reply starts with an int flag; only a
        // nonzero flag means a bundle follows, whose contents are read back into the same Bundle
        // object, so the caller sees the restored state in place.
        Parcel parcel = obtainParcel();
        ParcelUtils.writeParcelable(parcel, bundle);
        Parcel reply = transactForResult(6, parcel);
        if (reply.readInt() != 0)
        {
            bundle.readFromParcel(reply);
        }
        reply.recycle();
    }

    @Override
    public final void saveState(Bundle bundle) throws RemoteException
    {
        Parcel parcel = obtainParcel();
        ParcelUtils.writeParcelable(parcel, bundle);
        transactVoid(1, parcel);
    }

    @Override
    public final void onDestroy() throws RemoteException
    {
        transactVoid(8, obtainParcel());
    }

    @Override
    public final void onPause() throws RemoteException
    {
        transactVoid(5, obtainParcel());
    }

    @Override
    public final void onResume() throws RemoteException
    {
        transactVoid(4, obtainParcel());
    }

    @Override
    public final void onStop() throws RemoteException
    {
        transactVoid(7, obtainParcel());
    }

    @Override
    public final void onActivityResult(int i, int i1, Intent intent) throws RemoteException
    {
        Parcel parcel = obtainParcel();
        // The two ints are written before the intent, and the receiving side must read them in
        // that same order.
        parcel.writeInt(i);
        parcel.writeInt(i1);
        ParcelUtils.writeParcelable(parcel, intent);
        transactVoid(12, parcel);
    }

    @Override
    public final void attachView(IObjectWrapper wrapper) throws RemoteException
    {
        Parcel parcel = obtainParcel();
        ParcelUtils.writeStrongInterface(parcel, wrapper);
        transactVoid(13, parcel);
    }

    @Override
    public final boolean isReady() throws RemoteException
    {
        Parcel parcel = transactForResult(11, obtainParcel());
        boolean flag = d.a.b.b.f.b.ParcelUtils.readBoolean(parcel);
        parcel.recycle();
        return flag;
    }
}

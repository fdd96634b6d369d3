package ads.formats;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import d.a.b.b.d.IObjectWrapper;
import d.a.b.b.f.e.improves;
import d.a.b.b.f.f.decompilers;

/**
 * Client-side binder proxy. Each method sends one transaction code, and the codes and argument
 * order must match the remote interface's numbering.
 */
public final class AdOverlayProxy
        extends improves
        implements Overlay
{

    public AdOverlayProxy(IBinder iBinder)
    {
        super(iBinder, "com.google.android.gms.ads.internal.overlay.client.IAdOverlay");
    }

    @Override
    public final void onAdOpened() throws RemoteException
    {
        if__2(2, f());
    }

    @Override
    public final void onAdClosed() throws RemoteException
    {
        if__2(3, f());
    }

    @Override
    public final void onAdFinished() throws RemoteException
    {
        if__2(9, f());
    }

    @Override
    public final void restoreState(Bundle bundle) throws RemoteException
    {
        Parcel parcel = f();
        decompilers.writeParcelable(parcel, bundle);
        // The reply starts with an int flag. Nonzero means bundle data follows and is read into
        // the caller's bundle; 0 leaves the bundle unchanged.
        Parcel reply = do__4(6, parcel);
        if (reply.readInt() != 0)
        {
            bundle.readFromParcel(reply);
        }
        // The reply is recycled only after the bundle has been read from it.
        reply.recycle();
    }

    @Override
    public final void saveState(Bundle bundle) throws RemoteException
    {
        Parcel parcel = f();
        decompilers.writeParcelable(parcel, bundle);
        if__2(1, parcel);
    }

    @Override
    public final void onDestroy() throws RemoteException
    {
        if__2(8, f());
    }

    @Override
    public final void onPause() throws RemoteException
    {
        if__2(5, f());
    }

    @Override
    public final void onResume() throws RemoteException
    {
        if__2(4, f());
    }

    @Override
    public final void onStop() throws RemoteException
    {
        if__2(7, f());
    }

    @Override
    public final void onActivityResult(int i, int i1, Intent intent) throws RemoteException
    {
        Parcel parcel = f();
        // The two ints followed by the intent form the wire layout, and the receiver must read
        // them in this order.
        parcel.writeInt(i);
        parcel.writeInt(i1);
        decompilers.writeParcelable(parcel, intent);
        if__2(12, parcel);
    }

    @Override
    public final void attachView(IObjectWrapper wrapper) throws RemoteException
    {
        Parcel parcel = f();
        decompilers.do__4(parcel, wrapper);
        if__2(13, parcel);
    }

    @Override
    public final boolean isReady() throws RemoteException
    {
        // The reply holds a single boolean. The parcel is recycled only after that value is read.
        Parcel parcel = do__4(11, f());
        boolean flag = d.a.b.b.f.b.decompilers.do__3(parcel);
        parcel.recycle();
        return flag;
    }
}

package ads.formats;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

/**
 * Client-side binder proxy. Each method sends one transaction code, and the codes and argument
 * order must match the remote interface's numbering.
 */
public final class AdOverlayProxy
        extends ProxyBase
        implements Overlay
{

    public AdOverlayProxy(IBinder iBinder)
    {
        super(iBinder, "com.google.android.gms.ads.internal.overlay.client.IAdOverlay");
    }

    @Override
    public final void onAdOpened()
    {
        sendAndRecycle(2, newData());
    }

    @Override
    public final void onAdClosed()
    {
        sendAndRecycle(3, newData());
    }

    @Override
    public final void onAdFinished()
    {
        sendAndRecycle(9, newData());
    }

    @Override
    public final void restoreState(Bundle bundle)
    {
        Parcel parcel = newData();
        ParcelUtil.writeParcelable(parcel, bundle);
        // The reply starts with an int flag. Nonzero means bundle data follows and is read into
        // the caller's bundle; 0 leaves the bundle unchanged.
        Parcel reply = sendForReply(6, parcel);
        if (reply.readInt() != 0)
        {
            bundle.readFromParcel(reply);
        }
        // The reply is recycled only after the bundle has been read from it.
        reply.recycle();
    }

    @Override
    public final void saveState(Bundle bundle)
    {
        Parcel parcel = newData();
        ParcelUtil.writeParcelable(parcel, bundle);
        sendAndRecycle(1, parcel);
    }

    @Override
    public final void onDestroy()
    {
        sendAndRecycle(8, newData());
    }

    @Override
    public final void onPause()
    {
        sendAndRecycle(5, newData());
    }

    @Override
    public final void onResume()
    {
        sendAndRecycle(4, newData());
    }

    @Override
    public final void onStop()
    {
        sendAndRecycle(7, newData());
    }

    @Override
    public final void onActivityResult(int i, int i1, Intent intent)
    {
        Parcel parcel = newData();
        // The two ints followed by the intent form the wire layout, and the receiver must read
        // them in this order.
        parcel.writeInt(i);
        parcel.writeInt(i1);
        ParcelUtil.writeParcelable(parcel, intent);
        sendAndRecycle(12, parcel);
    }

    @Override
    public final void attachView(vendor.mobile.sdk.client.wrapper.ObjectWrapper wrapper)
    {
        Parcel parcel = newData();
        ParcelUtil.writeStrongInterface(parcel, wrapper);
        sendAndRecycle(13, parcel);
    }

    @Override
    public final boolean isReady()
    {
        // The reply holds a single boolean. The parcel is recycled only after that value is read.
        Parcel parcel = sendForReply(11, newData());
        boolean flag = ParcelUtil.readBoolean(parcel);
        parcel.recycle();
        return flag;
    }
}

/*
 * Sends each INativeAdImage call to the remote binder with no arguments and reads back a single
 * value. That value is the image as an IObjectWrapper, the URI through Uri.CREATOR, or the scale
 * as a double, and each reply is recycled once it is read.
 */
package ads.formats;

import android.net.Uri;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import d.a.b.b.d.IObjectWrapper;
import d.a.b.b.f.e.ProxyBase;
import d.a.b.b.f.f.ParcelUtils;

/**
 * Client side of INativeAdImage, written from NativeAdImageStub.asInterface and the codes its
 * dispatch answers: 1 the image, 2 the URI, 3 the scale.
 */
public final class NativeImageProxy extends ProxyBase implements NativeAdImage {
    public NativeImageProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.formats.client.INativeAdImage");
    }

    @Override
    public final IObjectWrapper getImage() throws RemoteException {
        Parcel reply = transactForResult(1, obtainParcel());
        IObjectWrapper image = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return image;
    }

    @Override
    public final Uri getUri() throws RemoteException {
        Parcel reply = transactForResult(2, obtainParcel());
        // The URI comes back as a Parcelable and is rebuilt with Uri.CREATOR.
        Uri uri = ParcelUtils.readParcelable(reply, Uri.CREATOR);
        reply.recycle();
        return uri;
    }

    @Override
    public final double getStarRating() throws RemoteException {
        Parcel reply = transactForResult(3, obtainParcel());
        double scale = reply.readDouble();
        reply.recycle();
        return scale;
    }
}

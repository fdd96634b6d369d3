package ads.formats;

import android.os.IBinder;
import android.os.Parcel;

import ads.wrapper.ObjectWrapper;

public final class AdOverlayCreatorProxy extends ProxyBase implements AdRemoteInterface {
    public AdOverlayCreatorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.overlay.client.IAdOverlayCreator");
    }

    @Override // ads.formats.AdRemoteInterface
    public final IBinder createBinder(ObjectWrapper objectWrapper) {
        Parcel data = obtainRequestParcel();
        ParcelUtil.writeWrapper(data, objectWrapper);
        Parcel reply = transact(1, data);
        IBinder binder = reply.readStrongBinder();
        // The reply is recycled here, so it must not be read after this point.
        reply.recycle();
        return binder;
    }
}

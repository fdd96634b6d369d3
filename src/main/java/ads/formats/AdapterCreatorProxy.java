package ads.formats;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class AdapterCreatorProxy extends ProxyBase
        implements ServiceInterface {

    public AdapterCreatorProxy(final IBinder remoteBinder) {
        // The descriptor has to match the one the remote side expects for this interface.
        super(remoteBinder, "com.google.android.gms.ads.internal.mediation.client.IAdapterCreator");
    }

    @Override
    public final MediationAdapter getSession(final String pkg) {
        Parcel data = obtainData();
        data.writeString(pkg);
        // Codes 1 and 2 have to match the remote method numbering.
        Parcel reply = transactWithReply(1, data);
        MediationAdapter session = null;
        IBinder binder = reply.readStrongBinder();
        // A null binder makes the result null.
        if (binder != null) {
            IInterface iinterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IMediationAdapter");
            // A binder from the same process yields its local object and is used directly;
            // otherwise calls go through a proxy.
            if (iinterface instanceof MediationAdapter) {
                session = (MediationAdapter) iinterface;
            } else {
                session = new MediationAdapterProxy(binder);
            }
        }
        reply.recycle();
        return session;
    }

    @Override
    public final boolean isEnabled(final String params) {
        Parcel data = obtainData();
        data.writeString(params);
        Parcel reply = transactWithReply(2, data);
        boolean replyBoolean = ParcelUtil.readBoolean(reply);
        reply.recycle();
        return replyBoolean;
    }
}

package d.a.b.b.f.b;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Stand-in for Google Play services' advertising-id service (IAdvertisingIdService), the remote
 * side that the proxy d.a.b.b.f.b.they talks to: code 1 answers the id, codes 6 and 2 the
 * limit-ad-tracking flag (code 2 after reading the caller's hint). PlayServicesStandIn serves one;
 * a test may set its id and flag.
 */
public final class AdvertisingIdServiceStandIn extends Binder {
    static final String DESCRIPTOR = "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService";

    public String id;
    public boolean limitAdTracking;

    public AdvertisingIdServiceStandIn(String id, boolean limitAdTracking) {
        this.id = id;
        this.limitAdTracking = limitAdTracking;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code > LAST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(DESCRIPTOR);
        switch (code) {
            case 1:
                reply.writeNoException();
                reply.writeString(id);
                return true;
            case 2:
                data.readInt();
                // fall through: the hint does not change the answer
            case 6:
                reply.writeNoException();
                reply.writeInt(limitAdTracking ? 1 : 0);
                return true;
            default:
                return false;
        }
    }
}

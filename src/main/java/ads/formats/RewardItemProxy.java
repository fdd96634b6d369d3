package ads.formats;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import d.a.b.b.f.e.ProxyBase;

/**
 * The calling side of RewardItemStub, for a reward item that lives behind another process's or
 * class loader's binder: 1 the type, 2 the code.
 */
public final class RewardItemProxy extends ProxyBase implements AdResponseInterface {
    public RewardItemProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.reward.client.IRewardItem");
    }

    @Override
    public final String getType() throws RemoteException {
        Parcel reply = transactForResult(1, obtainParcel());
        String type = reply.readString();
        reply.recycle();
        return type;
    }

    @Override
    public final int getErrorCode() throws RemoteException {
        Parcel reply = transactForResult(2, obtainParcel());
        int code = reply.readInt();
        reply.recycle();
        return code;
    }
}

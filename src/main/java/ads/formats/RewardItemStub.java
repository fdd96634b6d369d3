/*
 * Binder stub for a reward item. It passes its interface descriptor to BinderBase and answers
 * transaction codes 1 and 2 through getType and getErrorCode, which are implemented outside this
 * class.
 */
package ads.formats;

import android.os.Parcel;
import android.os.RemoteException;

import d.a.b.b.f.f.BinderBase;

public abstract class RewardItemStub extends BinderBase implements AdResponseInterface {
    public RewardItemStub() {
        super("com.google.android.gms.ads.internal.reward.client.IRewardItem");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch(code) {
            case 1:
                String type = this.getType();
                // Writing the no-exception status before the value matches the reply layout a
                // binder proxy reads: status first, then the payload.
                reply.writeNoException();
                reply.writeString(type);
                return true;
            case 2:
                int errorCode = this.getErrorCode();
                reply.writeNoException();
                reply.writeInt(errorCode);
                return true;
            // Any other code returns false, which reports the transaction as not handled.
            default:
                return false;
        }
    }
}

/*
 * Receives rewarded video ad listener transactions under the interface descriptor passed to
 * BinderBase and turns each transaction code into a call on this object's own AdEventListener6
 * methods. Codes 1 to 4, 6 and 8 carry no arguments, code 5 carries a reward item binder and code
 * 7 carries an int error code.
 */
package ads.formats;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import d.a.b.b.f.f.BinderBase;

/**
 * Server side of the rewarded video ad listener binder; the codes are the ones
 * RewardedVideoListenerProxy sends.
 */
public abstract class EventListenerBase extends BinderBase implements AdEventListener6 {
    public EventListenerBase() {
        super("com.google.android.gms.ads.internal.reward.client.IRewardedVideoAdListener");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case 1:
                onAdOpened();
                break;
            case 2:
                onAdLeftApplication();
                break;
            case 3:
                onAdImpression();
                break;
            case 4:
                onAdClosed();
                break;
            case 5:
                // A null binder leaves item null, so onAdEvent can be called with null.
                IBinder binder = data.readStrongBinder();
                AdResponseInterface item = null;
                if (binder != null) {
                    // A binder from this process returns its local object here, and any other
                    // binder is wrapped in a RewardItemProxy.
                    IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.reward.client.IRewardItem");
                    if (local instanceof AdResponseInterface) {
                        item = (AdResponseInterface) local;
                    } else {
                        item = new RewardItemProxy(binder);
                    }
                }
                onAdEvent(item);
                break;
            case 6:
                onVideoEnd();
                break;
            case 7:
                onAdFailedToLoad(data.readInt());
                break;
            case 8:
                onAdSwipeGesture();
                break;
            default:
                // Unknown codes return false without writing a reply.
                return false;
        }
        // A handled code writes an empty exception header into the reply before returning true.
        reply.writeNoException();
        return true;
    }
}

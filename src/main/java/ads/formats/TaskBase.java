package ads.formats;

import android.os.Parcel;
import android.os.RemoteException;

import d.a.b.b.f.f.BinderBase;

/**
 * The stub side of the no-argument listener an ad manager takes through setAdOptions
 * (AdListenerRemote): the one call, code 1, reaches notifyAdLoaded.
 */
public abstract class TaskBase extends BinderBase implements AdListenerRemote {
    public TaskBase() {
        super("com.google.android.gms.ads.internal.client.IAdClickListener");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            return false;
        }
        notifyAdLoaded();
        reply.writeNoException();
        return true;
    }
}

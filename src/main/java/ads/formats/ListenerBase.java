package ads.formats;

import android.os.Parcel;
import android.os.RemoteException;

import d.a.b.b.f.f.BinderBase;

/**
 * The stub side of the ad metadata listener (AdMetadataListenerProxy is its proxy): the one
 * call, code 1, reaches onEvent.
 */
public abstract class ListenerBase extends BinderBase implements AdEventListener {
    public ListenerBase() {
        super("com.google.android.gms.ads.internal.client.IAdMetadataListener");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            return false;
        }
        onEvent();
        reply.writeNoException();
        return true;
    }
}

/*
 * Declares three Binder callbacks, each taking a status integer plus some mix of a binder, a
 * Bundle and a zzb, and a Stub that turns incoming transactions into calls on them. An
 * implementing class supplies the three methods, and Stub's dispatchTransaction picks one by
 * transaction code and reads its arguments from the parcel in the order the sender wrote them.
 */
package app.auth.connect;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.common.internal.zzb;
import d.a.b.b.f.f.BinderBase;
import d.a.b.b.f.f.ParcelUtils;

/**
 * Callbacks delivered by the remote service over Binder.
 */
public interface ServiceCallbacks2 extends IInterface {
    void onPostInitComplete(int resultCode, IBinder iBinder, Bundle params);

    abstract class Stub extends BinderBase implements ServiceCallbacks2 {

        public Stub() {
            // The interface name handed to BinderBase for this callback stub.
            super("com.google.android.gms.common.internal.IGmsCallbacks");
        }

        @Override
        public final boolean dispatchTransaction(int code, Parcel in, Parcel out, int flags) {
            // Codes 1 to 3 map to onPostInitComplete, onAuxiliaryResult and
            // onServiceConnectedWithInfo; any other code returns false at once and leaves the
            // reply untouched.
            switch (code) {
                case 1:
                    int statusCode = in.readInt();
                    IBinder iBinder = in.readStrongBinder();
                    Bundle bundle = ParcelUtils.readParcelable(in, Bundle.CREATOR);
                    onPostInitComplete(statusCode, iBinder, bundle);
                    break;
                case 2:
                    onAuxiliaryResult(in.readInt(), ParcelUtils.readParcelable(in, Bundle.CREATOR));
                    break;
                case 3:
                    onServiceConnectedWithInfo(in.readInt(), in.readStrongBinder(),
                            ParcelUtils.readParcelable(in, zzb.CREATOR));
                    break;
                default:
                    return false;
            }
            out.writeNoException();
            return true;
        }
    }

    void onAuxiliaryResult(int statusCode, Bundle bundle);

    void onServiceConnectedWithInfo(int i, IBinder iBinder, zzb connectionInfo);
}

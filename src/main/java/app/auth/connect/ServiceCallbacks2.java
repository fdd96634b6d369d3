package app.auth.connect;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.common.internal.zzb;
import d.a.b.b.f.f.Decent;
import d.a.b.b.f.f.decompilers;

/**
 * Callbacks delivered by the remote service over Binder.
 */
public interface ServiceCallbacks2 extends IInterface {
    void onPostInitComplete(int resultCode, IBinder iBinder, Bundle params);

    abstract class Stub extends Decent implements ServiceCallbacks2 {

        public Stub() {
            // The interface name handed to Decent for this callback stub.
            super("com.google.android.gms.common.internal.IGmsCallbacks");
        }

        @Override
        public final boolean do__4(int code, Parcel in, Parcel out, int flags) {
            switch (code) {
                case 1:
                    int statusCode = in.readInt();
                    IBinder iBinder = in.readStrongBinder();
                    Bundle bundle = decompilers.do__3(in, Bundle.CREATOR);
                    onPostInitComplete(statusCode, iBinder, bundle);
                    break;
                case 2:
                    onAuxiliaryResult(in.readInt(), decompilers.do__3(in, Bundle.CREATOR));
                    break;
                case 3:
                    onServiceConnectedWithInfo(in.readInt(), in.readStrongBinder(),
                            decompilers.do__3(in, zzb.CREATOR));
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

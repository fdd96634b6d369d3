/*
 * Connects a GassCallback to Android's Binder transport under a fixed interface descriptor.
 * asInterface turns an IBinder into a callback, and dispatchTransaction unpacks incoming calls and
 * forwards them to notifyEvent.
 */
package ads.formats;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import d.a.b.b.f.f.BinderBase;

/**
 * Stub that allows to implement and execute
 * remote calls using {@link android.os.Binder} and {@link android.os.Parcel}.
 */
public abstract class AppEventListenerStub extends BinderBase implements GassCallback {
    private static final String DESCRIPTOR = "com.google.android.gms.ads.internal.client.IAppEventListener";

    public AppEventListenerStub() {
        super(AppEventListenerStub.DESCRIPTOR);
    }

    public static GassCallback asInterface(IBinder target) {
        IInterface binding;

        if (target == null) {
            return null;
        }
        // An object in the same process is returned directly; otherwise a BinderProxy wraps the
        // binder so calls go through transactions.
        binding = target.queryLocalInterface(AppEventListenerStub.DESCRIPTOR);
        if (binding != null
                && binding instanceof GassCallback) {
            return (GassCallback) binding;
        }
        return new BinderProxy(target);
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel source,
                                             Parcel target, int flags) throws RemoteException {
        switch (code) {
            case 1:
                // Both strings are read in the order the caller wrote them; unknown codes return
                // false so the transaction counts as unhandled.
                this.notifyEvent(source.readString(), source.readString());
                target.writeNoException();
                return true;
            default:
                return false;
        }
    }
}

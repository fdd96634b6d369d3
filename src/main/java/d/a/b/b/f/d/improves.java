package d.a.b.b.f.d;

import android.os.IBinder;
import android.os.IInterface;

/**
 * asBinder returns the stored remote binder, never this object, alongside the descriptor.
 */
public class improves implements IInterface {
    public final IBinder do__2;
    public final String if__2;

    public improves(IBinder remote, String descriptor) {
        this.do__2 = remote;
        this.if__2 = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return this.do__2;
    }
}

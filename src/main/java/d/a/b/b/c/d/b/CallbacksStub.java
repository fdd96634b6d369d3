/*
 * Handles incoming binder transactions for the callbacks descriptor given to the base class,
 * forwarding code 1's single int argument to onResult.
 */
package d.a.b.b.c.d.b;

import android.os.Parcel;

import d.a.b.b.f.f.BinderBase;

public abstract class CallbacksStub extends BinderBase implements ServiceCallbacks {
    public CallbacksStub() {
        super("com.google.android.gms.common.internal.service.ICommonCallbacks");
    }

    @Override
    public boolean dispatchTransaction(int code, Parcel in, Parcel out, int flags) {
        if (code == 1) {
            onResult(in.readInt());
            out.writeNoException();
            return true;
        }
        // Any other code returns false, so this class leaves it unhandled.
        return false;
    }
}

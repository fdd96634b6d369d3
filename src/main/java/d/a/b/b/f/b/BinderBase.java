package d.a.b.b.f.b;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Binder base that is also its own IInterface.
 */
public class BinderBase extends Binder implements IInterface {
    @Override
    public IBinder asBinder() {
        return this;
    }
}

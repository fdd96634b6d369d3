package d.a.b.b.f.f;

import android.os.Handler;
import android.os.Looper;

/**
 * Handler bound to a given looper; the one base for the handlers of the gms copy.
 */
public class LooperHandler extends Handler {
    public LooperHandler(Looper looper) {
        super(looper);
    }

    public LooperHandler(Looper looper, Handler.Callback callback) {
        super(looper, callback);
    }
}

/*
 * Completes the held ResultHolder with a Status built from the int code that arrives through the
 * binder.
 */
package d.a.b.b.c.d.b;

import com.google.android.gms.common.api.Status;

import com.google.android.gms.common.api.internal.BaseImplementation.ResultHolder;

public final class StatusCallbacks extends BaseServiceCallbacks {
    public final ResultHolder<Status> callback;

    public StatusCallbacks(ResultHolder<Status> callback) {
        this.callback = callback;
    }

    @Override
    public final void onResult(int code) {
        callback.setResult(new Status(code));
    }
}

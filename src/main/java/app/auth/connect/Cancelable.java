package app.auth.connect;

import android.os.IInterface;

/**
 * Binder interface for an operation that can be cancelled.
 */
public interface Cancelable extends IInterface {
    /**
     * Returns nothing, so the caller gets no result from the cancel request.
     */
    void cancel();
}

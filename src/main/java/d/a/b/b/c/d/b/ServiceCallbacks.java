package d.a.b.b.c.d.b;

import android.os.IInterface;

/**
 * Interface definition for a reporting status of async call back to caller.
 */
public interface ServiceCallbacks extends IInterface {
    /**
     * Carries only a raw int code. StatusCallbacks turns it into a Status.
     */
    public void onResult(int code);
}

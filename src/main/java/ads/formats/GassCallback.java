package ads.formats;

import android.os.IInterface;

/**
 * Binder interface that receives events as an id and event string.
 */
public interface GassCallback extends IInterface {

    void notifyEvent(String id, String event);
}

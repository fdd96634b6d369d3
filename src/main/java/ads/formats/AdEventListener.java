package ads.formats;

import android.os.IInterface;

/**
 * Binder interface with a single callback that takes no arguments.
 */
public interface AdEventListener extends IInterface {
   void onEvent();
}

package ads.formats;

import android.os.IInterface;

public interface ResultCallback2 extends IInterface {

  /**
   * Receives the result delivered through this binder callback.
   */
  void handleResult(RemoteResult result);
}

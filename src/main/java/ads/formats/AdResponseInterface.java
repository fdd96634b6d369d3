package ads.formats;

import android.os.IInterface;

/**
 * Binder interface that exposes a response type and an error code.
 */
public interface AdResponseInterface extends IInterface {

    String getType();

    int getErrorCode();
}

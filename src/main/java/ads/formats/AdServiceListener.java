package ads.formats;

import android.os.IInterface;

/**
 * Binder-facing ad event callbacks. onError carries an integer code, and setCallback installs a
 * CpmInfo callback.
 */
public interface AdServiceListener extends IInterface {
    void onLoad(AdManagerInterface lifecycle, String label);

    void onEvent(String data, String originatorData);

    void onResume();

    void onUnload();

    void onPause();

    void onAdClosed();

    void onWarning(String s);

    void onAdLoaded();

    void onError(int code);

    void onAdOpened();

    void onYield();

    void setCallback(CpmInfo callback);
}

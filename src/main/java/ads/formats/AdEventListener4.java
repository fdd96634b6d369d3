package ads.formats;

import android.os.IInterface;

/**
 * Binder callbacks for ad lifecycle events; onAdFailedToLoad carries an integer error code.
 */
public interface AdEventListener4 extends IInterface {

    void onAdClicked();

    void onAdClosedByUser();

    void onAdFailedToLoad(int errorCode);

    void onAdImpression();

    void onAdLeftApplication();

    void onAdLoaded();

    void onAdOpened();
}

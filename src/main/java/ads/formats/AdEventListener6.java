package ads.formats;

import android.os.IInterface;

/**
 * Binder-facing listener for the ad lifecycle. onAdFailedToLoad carries an int code.
 */
public interface AdEventListener6 extends IInterface {
    void onAdClosed();

    void onAdEvent(AdResponseInterface adResponseInterface);

    void onAdFailedToLoad(int i);

    void onAdImpression();

    void onAdLeftApplication();

    void onAdOpened();

    void onAdSwipeGesture();

    void onVideoEnd();
}

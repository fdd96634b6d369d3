package ads.sdk.mobile.core.api;

/**
 * The app's ad listener: the ad's lifecycle events as AdListenerForwarder relays them from the
 * ad manager.
 */
public interface AdEventDelegate {
    void onAdLoaded();

    void onAdFailedToLoad(int errorCode);

    void onAdOpened();

    void onAdClicked();

    void onAdImpression();

    void onAdLeftApplication();

    void onAdClosedByUser();
}

package vendor.mobile.sdk.client.api;

/**
 * What InterstitialAd hands the ad to show when one is set before the first load (its field
 * adShower); loading then goes on.
 */
public interface AdShower {
    void show();
}

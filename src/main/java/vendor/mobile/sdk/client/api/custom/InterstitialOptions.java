package vendor.mobile.sdk.client.api.custom;

/**
 * The options an InterstitialAd may be built with; the constructor keeps none of them, so it
 * declares no members.
 */
public interface InterstitialOptions {
}

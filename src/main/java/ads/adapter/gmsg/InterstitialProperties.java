package ads.adapter.gmsg;

import java.util.Map;

/**
 * Takes the interstitial properties an ad page sets (gmsg /setInterstitialProperties,
 * InterstitialPropertiesHandler).
 */
public interface InterstitialProperties {
    void setInterstitialProperties(Map<String, String> properties);
}

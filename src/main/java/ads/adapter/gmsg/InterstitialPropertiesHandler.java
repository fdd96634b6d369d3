package ads.adapter.gmsg;

import java.util.HashMap;
import java.util.Map;

/**
 * gmsg /setInterstitialProperties: the message's parameters, passed to the interstitial the web
 * view belongs to.
 */
public final class InterstitialPropertiesHandler implements AdResultListener<Object> {
    public final InterstitialProperties properties;

    public InterstitialPropertiesHandler(InterstitialProperties properties) {
        this.properties = properties;
    }

    @Override
    public final void onResult(Object source, Map<String, String> params) {
        properties.setInterstitialProperties(new HashMap<>(params));
    }
}

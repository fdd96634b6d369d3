package ads.adapter.gmsg;

import java.util.Map;

/**
 * Hears the ad metadata an ad page sends (gmsg /adMetadata, MetadataHandler); the web view
 * clients also hand it to the overlays they launch. Not the settable future ads.formats.AdListener.
 */
public interface AdListener {
    void onAdMetadata(Map<String, String> metadata);
}

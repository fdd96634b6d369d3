package ads.adapter.gmsg;

import java.util.HashMap;
import java.util.Map;

/**
 * gmsg /adMetadata: the ad's metadata (the message's parameters), passed to the metadata
 * listener the web view client was given.
 */
public final class MetadataHandler implements AdResultListener<Object> {
    public final AdListener listener;

    public MetadataHandler(AdListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onResult(Object source, Map<String, String> params) {
        if (listener != null) {
            listener.onAdMetadata(new HashMap<>(params));
        }
    }
}

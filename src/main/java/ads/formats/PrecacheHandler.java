package ads.formats;

import ads.adapter.gmsg.AdResultListener;

import java.util.Map;

/**
 * gmsg /precache: the ad asks for its video ("src") to be cached ahead of playing. The app has no
 * video cache (the hub's CacheManager holds nothing), so the request is logged and the video is
 * loaded when it plays.
 */
public final class PrecacheHandler implements AdResultListener<Object> {

    @Override
    public final void onResult(Object source, Map<String, String> params) {
        AdsLog.debug("Precache GMSG: " + params.get("src") + " (no video cache)");
    }
}

package ads.formats;

import org.json.JSONObject;

/**
 * The loaded ad as Active View reads it (ActiveViewTracker, ads.adapter.RenderTask): its web view,
 * the active-view JSON of its response and whether it is MRAID (hasVideo, answered by its web
 * view's client). It is the ad's AdResponseInfo (fields parent and json, method hasVideo), which
 * is not in the build yet; it implements this once it is.
 */
public interface ActiveViewAd {
    AdWebView3 getWebView();

    JSONObject getJson();

    boolean hasVideo();
}

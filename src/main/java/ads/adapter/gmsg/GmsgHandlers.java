package ads.adapter.gmsg;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebView;

import ads.adapter.overlay.AdOverlay;
import ads.formats.ActivityInfo;
import ads.formats.AdWebView3;
import ads.formats.AdsLog;
import ads.formats.EventDispatcher;

import java.util.HashMap;
import java.util.Map;

/**
 * The stateless gmsg handlers both ad web view clients register under fixed paths
 * (AttachHandler.initialize, AdWebViewClient.initialize). Each gets the web view that sent the
 * message and the message URL's query as a map. Written from those registrations: what each does
 * is worked out from its path and what the web view offers.
 */
public final class GmsgHandlers {
    private GmsgHandlers() {
    }

    /** /backButton: the ad asks to go back in its own history. */
    public static final AdResultListener<AdWebView3> BACK_BUTTON = (source, params) -> {
        WebView webView = source.getWebView();
        if (webView.canGoBack()) {
            webView.goBack();
        }
    };

    /** /refresh: the ad asks for its page to be loaded again. */
    public static final AdResultListener<AdWebView3> REFRESH = (source, params) -> source.getWebView().reload();

    /**
     * /canOpenURLs: for each URL of the comma-separated "urls", whether an installed app handles
     * it; answered to the page as the event "openableURLs" (URL to true/false).
     */
    public static final AdResultListener<AdWebView3> CAN_OPEN_URLS = (source, params) -> {
        String urls = params.get("urls");
        if (TextUtils.isEmpty(urls)) {
            AdsLog.warn("URLs missing in canOpenURLs GMSG.");
            return;
        }
        PackageManager packageManager = source.getContext().getPackageManager();
        Map<String, Boolean> openable = new HashMap<>();
        for (String url : urls.split(",")) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url.trim()));
            openable.put(url, packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null);
        }
        EventDispatcher.dispatchMapEvent(source, "openableURLs", openable);
    };

    /**
     * /canOpenIntents: the same question for intents given by action ("action") and data
     * ("data"); answered as the event "openableIntents".
     */
    public static final AdResultListener<AdWebView3> CAN_OPEN_INTENTS = (source, params) -> {
        String action = params.get("action");
        Intent intent = new Intent(TextUtils.isEmpty(action) ? Intent.ACTION_VIEW : action);
        String data = params.get("data");
        if (!TextUtils.isEmpty(data)) {
            intent.setData(Uri.parse(data));
        }
        boolean canOpen = source.getContext().getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null;
        Map<String, Boolean> openable = new HashMap<>();
        openable.put(intent.toUri(0), canOpen);
        EventDispatcher.dispatchMapEvent(source, "openableIntents", openable);
    };

    /** /click: pings the click URL "u". */
    public static final AdResultListener<AdWebView3> CLICK = (source, params) -> ping(source, params, "click");

    /** /close: the overlay the ad is shown in closes. */
    public static final AdResultListener<AdWebView3> CLOSE = (source, params) -> {
        AdOverlay overlay = source.getAdListener();
        if (overlay != null) {
            overlay.onDestroy();
            return;
        }
        AdsLog.warn("A GMSG tried to close something that wasn't an overlay.");
    };

    /** /customClose: whether the ad draws its own close button ("custom_close" = "1"). */
    public static final AdResultListener<AdWebView3> CUSTOM_CLOSE = (source, params) ->
            source.setSilent("1".equals(params.get("custom_close")));

    /** /instrument: logs the instrumentation event the ad reports. */
    public static final AdResultListener<AdWebView3> INSTRUMENT = (source, params) -> log("instrument", params);

    /** /delayPageLoaded: logs that the ad delays its page-loaded signal. */
    public static final AdResultListener<AdWebView3> DELAY_PAGE_LOADED = (source, params) -> log("delayPageLoaded", params);

    /** /delayPageClosed: logs that the ad delays its page-closed signal. */
    public static final AdResultListener<AdWebView3> DELAY_PAGE_CLOSED = (source, params) -> log("delayPageClosed", params);

    /** /getLocationInfo: the app shares no location; the ad is answered with an empty one. */
    public static final AdResultListener<AdWebView3> GET_LOCATION_INFO = (source, params) ->
            EventDispatcher.dispatchMapEvent(source, "locationReady", new HashMap<String, String>());

    /** /httpTrack: pings the tracking URL "u". */
    public static final AdResultListener<AdWebView3> HTTP_TRACK = (source, params) -> ping(source, params, "httpTrack");

    /** /log: the ad's log line "string". */
    public static final AdResultListener<AdWebView3> LOG = (source, params) -> AdsLog.info(params.get("string"));

    /** /touch: logs the touch the ad reports (its "tx", "ty" position). */
    public static final AdResultListener<AdWebView3> TOUCH = (source, params) -> log("touch", params);

    /** /video: logs the video event the ad reports ("action"). */
    public static final AdResultListener<AdWebView3> VIDEO = (source, params) -> log("video", params);

    /** /videoMeta: logs the video metadata the ad reports. */
    public static final AdResultListener<AdWebView3> VIDEO_META = (source, params) -> log("videoMeta", params);

    static void ping(AdWebView3 source, Map<String, String> params, String name) {
        String url = params.get("u");
        if (TextUtils.isEmpty(url)) {
            AdsLog.warn("URL missing from " + name + " GMSG.");
            return;
        }
        ActivityInfo.launchUrlDaemon(source.getContext(), source.getVersionInfo().do__2, url);
    }

    static void log(String name, Map<String, String> params) {
        AdsLog.debug("GMSG " + name + ": " + params);
    }
}

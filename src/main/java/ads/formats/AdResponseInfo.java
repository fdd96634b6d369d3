/*
 * Holds one ad response as a set of mostly read-only fields and exposes three of them through
 * ActiveViewAd. The long constructor assigns each value directly and passes the seven URL lists
 * through copyList, so holders get read-only views. The short constructor gathers nearly all
 * values from an AdContext3 and delegates to the long one. Seven boolean flags sit outside that:
 * they start false, no constructor sets them, and any holder may change them. getWebView and
 * getJson return stored fields, and hasVideo asks the web view's client.
 */
package ads.formats;

import com.google.android.gms.internal.ads.zzael;
import com.google.android.gms.internal.ads.zzaig;
import com.google.android.gms.internal.ads.zzjj;
import com.google.android.gms.internal.ads.zzjn;

import java.util.Collections;
import java.util.List;

import org.json.JSONObject;

@Keep
public final class AdResponseInfo implements ActiveViewAd {
    /**
     * May be null; hasVideo checks for that before use, while getWebView returns it as is.
     */
    public final AdWebView3 parent;
    public final zzjj adRequest;
    /**
     * This and the other six List fields are null whenever the matching constructor argument was
     * null.
     */
    public final List<String> clickUrls;
    public final int orientation;
    public final List<String> impressionUrls;
    public final List<String> trackingUrls;
    public final int responseCode;
    public final long timeout;
    public final String body;
    public final boolean isNative;
    public final AdConfig mediationInfo;
    public final MediationAdapter videoInfo;
    public final String contentUrl;
    public final AdConfiguration rewardInfo;
    public final AdRequestCallback appInfo;
    public final long expiry;
    public final zzjn adSize;
    public final long loadTime;
    public final long delay;
    public final long refreshInterval;
    public final String htmlContent;
    /**
     * Returned unchanged by getJson; as a mutable JSONObject held by reference, an edit by any
     * holder is seen by all.
     */
    public final JSONObject json;
    public final NativeAdView itemList;
    public final zzaig assets;
    public final List<String> imageUrls;
    public final List<String> videoUrls;
    public final boolean isInterstitial;
    public final zzael meta;
    public final String adUnitId;
    public final List<String> clickTrackingUrls;
    public final String mediationAdapter;
    public final AdInfo adInfo;
    public final boolean isSecure;
    public final boolean isRewarded;
    public final boolean isTest;
    public final List<String> reportUrls;
    public final boolean isLocal;
    public final String debugInfo;
    /**
     * None of these flags is set by a constructor, and as plain public fields their reads and
     * writes carry no synchronization.
     */
    public boolean booleanFlag = false;
    public boolean defaultFlag = false;
    public boolean extendsFlag = false;
    public boolean finallyFlag = false;
    public boolean packageFlag = false;
    public boolean privateFlag = false;
    public boolean voidFlag = false;

    /**
     * Throws NullPointerException before delegation if adContext3, its request or its response is
     * null, since their fields are read to build the argument list.
     */
    public AdResponseInfo(AdContext3 adContext3, AdWebView3 adWebView3, AdConfig adConfig, MediationAdapter mediationAdapter, String contentUrl, AdRequestCallback adRequestCallback, NativeAdView nativeAdView, String adUnitId) {
        // The other values come from adContext3, its request or its response; the web view, the
        // native ad model and the remaining arguments are passed through. Arguments are matched by
        // position against the full constructor. Many neighbouring parameters share a type
        // (List<String>, long, boolean), so an argument shifted by one still compiles.
        this(adContext3.request.for__2, adWebView3, adContext3.response.stringListField4, adContext3.orientation, adContext3.response.stringListField6, adContext3.response.stringListField10, adContext3.response.intField12, adContext3.response.longField11, adContext3.request.char__2, adContext3.response.booleanField8, adConfig, mediationAdapter, contentUrl, adContext3.configuration, adRequestCallback, adContext3.response.longField9, adContext3.adSize, adContext3.response.longField7, adContext3.loadTime, adContext3.delay, adContext3.response.stringField15, adContext3.json, nativeAdView, adContext3.response.parcelableField33, adContext3.response.stringListField34, adContext3.response.stringListField35, adContext3.response.booleanField36, adContext3.response.parcelableField37, adUnitId, adContext3.response.stringListField40, adContext3.response.stringField45, adContext3.adInfo, adContext3.response.booleanField49, adContext3.rewarded, adContext3.response.booleanField51, adContext3.response.stringListField52, adContext3.response.booleanField53, adContext3.response.stringField54);
    }

    /**
     * Keeps object arguments by reference, so the JSONObject, web view and other objects stay
     * shared with the caller; only the List arguments are wrapped.
     */
    public AdResponseInfo(zzjj adRequest, AdWebView3 parent, List<String> clickUrls, int orientation, List<String> impressionUrls, List<String> trackingUrls, int responseCode, long timeout, String body, boolean isNative, AdConfig mediationInfo, MediationAdapter videoInfo, String contentUrl, AdConfiguration rewardInfo, AdRequestCallback appInfo, long expiry, zzjn adSize, long loadTime, long delay, long refreshInterval, String htmlContent, JSONObject json, NativeAdView itemList, zzaig assets, List<String> imageUrls, List<String> videoUrls, boolean isInterstitial, zzael meta, String adUnitId, List<String> clickTrackingUrls, String mediationAdapter, AdInfo adInfo, boolean isSecure, boolean isRewarded, boolean isTest, List<String> reportUrls, boolean isLocal, String debugInfo) {
        this.adRequest = adRequest;
        this.parent = parent;
        this.clickUrls = copyList(clickUrls);
        this.orientation = orientation;
        this.impressionUrls = copyList(impressionUrls);
        this.trackingUrls = copyList(trackingUrls);
        this.responseCode = responseCode;
        this.timeout = timeout;
        this.body = body;
        this.isNative = isNative;
        this.mediationInfo = mediationInfo;
        this.videoInfo = videoInfo;
        this.contentUrl = contentUrl;
        this.rewardInfo = rewardInfo;
        this.appInfo = appInfo;
        this.expiry = expiry;
        this.adSize = adSize;
        this.loadTime = loadTime;
        this.delay = delay;
        this.refreshInterval = refreshInterval;
        this.htmlContent = htmlContent;
        this.json = json;
        this.itemList = itemList;
        this.assets = assets;
        this.imageUrls = copyList(imageUrls);
        this.videoUrls = copyList(videoUrls);
        this.isInterstitial = isInterstitial;
        this.meta = meta;
        this.adUnitId = adUnitId;
        this.clickTrackingUrls = copyList(clickTrackingUrls);
        this.mediationAdapter = mediationAdapter;
        this.adInfo = adInfo;
        this.isSecure = isSecure;
        this.isRewarded = isRewarded;
        this.isTest = isTest;
        this.reportUrls = copyList(reportUrls);
        this.isLocal = isLocal;
        this.debugInfo = debugInfo;
    }

    /**
     * Nothing is copied: null stays null and any other list comes back as an unmodifiable view of
     * the same list. Writing through the view throws UnsupportedOperationException, while later
     * changes to the original still show; an ArrayList of two URLs that gains a third after
     * construction makes the field report three.
     */
    public static <T> List<T> copyList(List<T> list) {
        if (list == null) {
            return null;
        }
        return Collections.unmodifiableList(list);
    }

    /** The ad's web view (parent). */
    @Override
    public final AdWebView3 getWebView() {
        return this.parent;
    }

    /** The response's active-view JSON. */
    @Override
    public final JSONObject getJson() {
        return this.json;
    }

    /**
     * Reports video only when a web view exists and its client is non-null; the client is fetched
     * once for the check and again for the call, so both fetches must return the same client for a
     * consistent answer.
     */
    @Override
    public final boolean hasVideo() {
        AdWebView3 adWebView3 = this.parent;
        if (adWebView3 == null || adWebView3.getAdWebViewClient() == null) {
            return false;
        }
        return this.parent.getAdWebViewClient().hasVideo();
    }
}

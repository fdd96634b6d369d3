/*
 * Hosts a search ad in a WebView with JavaScript enabled and implements the ad view base. Only
 * loading, sizing, listener assignment, pause, resume and teardown do real work; many other
 * overrides throw IllegalStateException or return fixed values. The constructor builds the WebView
 * at zero height, installs a client and a touch forwarder that both wrap this view, and at once
 * submits a callable whose future of LoaderSettings helpers can reach. loadAd fills the request
 * info from the ad request and starts a page load task, while helper classes read private state
 * through the static accessors. buildQueryUrl and rewriteUrl pass URIs through the interceptor
 * once it is set.
 */
package ads.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.google.android.gms.internal.ads.zzang;
import com.google.android.gms.internal.ads.zzjj;
import com.google.android.gms.internal.ads.zzjn;
import com.google.android.gms.internal.ads.zzlu;
import com.google.android.gms.internal.ads.zzmu;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import ads.formats.AdEventListener;
import ads.formats.AdEventListener3;
import ads.formats.AdEventListener6;
import ads.formats.AdInterface;
import ads.formats.AdEventListener4;
import ads.formats.AdListenerRemote;
import ads.formats.AdViewBase2;
import ads.formats.AdsLog;
import ads.formats.FlagStore;
import ads.formats.ClientInterface;
import ads.formats.ConnectivityHelper;
import ads.formats.ExecutorPools;
import ads.formats.Flags2;
import ads.formats.GassCallback;
import ads.formats.LoaderSettings;
import ads.formats.ResultCallback2;
import ads.formats.Keep;
import ads.formats.SchemaException;
import ads.formats.VideoController;


import java.util.Map;
import java.util.concurrent.Future;

@Keep
public final class SearchAdWebView extends AdViewBase2 {
    public final Context context;
    public WebView webView;
    public final zzjn adSize;
    /**
     * Built from the ad unit id and filled by loadAd; its query id becomes the URL host, its
     * request id the query parameter and its ad unit id pubId, and its signals are added as extra
     * parameters.
     */
    public final AdRequestInfo searchQuery;
    public AdEventListener4 adListener;
    public final zzang requestInfo;
    /**
     * Null until loadAd runs, so destroy cancels it only when it is set.
     */
    public AsyncTask<Void, Void, String> loadTask;
    public final Future<LoaderSettings> loadFuture;
    /**
     * Null until the static setter assigns it; while it is null, both URL builders leave URIs
     * untouched.
     */
    public LoaderSettings urlInterceptor;

    /**
     * The callable is submitted here, before any loadAd call, so loadFuture is never null and
     * destroy can always cancel it. The WebView starts at zero height, and the helpers get this
     * view so they can call back through the static accessors.
     */
    public SearchAdWebView(Context context, zzjn adSizeParcel, String adUnitId, zzang versionInfoParcel) {
        this.context = context;
        this.requestInfo = versionInfoParcel;
        this.adSize = adSizeParcel;
        this.webView = new WebView(this.context);
        this.loadFuture = ExecutorPools.submitCallable(new AdResultCallable(this));
        this.searchQuery = new AdRequestInfo(adUnitId);
        setHeight(0);
        this.webView.setVerticalScrollBarEnabled(false);
        this.webView.getSettings().setJavaScriptEnabled(true);
        this.webView.setWebViewClient(new SearchAdWebViewClient(this));
        this.webView.setOnTouchListener(new AdTouchForwarder(this));
    }

    // Accessors used by the helper classes of this view.
    public static AdEventListener4 getAdListener(SearchAdWebView view) {
        return view.adListener;
    }

    /**
     * Returns the value it stored, so a caller can assign it and use it in one expression.
     */
    public static LoaderSettings setUrlInterceptor(SearchAdWebView view, LoaderSettings urlInterceptor) {
        view.urlInterceptor = urlInterceptor;
        return urlInterceptor;
    }

    public static String rewriteUrl(SearchAdWebView view, String url) {
        return view.rewriteUrl(url);
    }

    public static zzang getRequestInfo(SearchAdWebView view) {
        return view.requestInfo;
    }

    public static LoaderSettings getUrlInterceptor(SearchAdWebView view) {
        return view.urlInterceptor;
    }

    public static void openUrl(SearchAdWebView view, String url) {
        view.openUrl(url);
    }

    public static Context getContext(SearchAdWebView view) {
        return view.context;
    }

    public static Future getLoadFuture(SearchAdWebView view) {
        return view.loadFuture;
    }

    public static WebView getWebView(SearchAdWebView view) {
        return view.webView;
    }

    @Override
    public final void setUserId(String userId) {
        throw new IllegalStateException("Unused method");
    }

    @Override
    public final IObjectWrapper getAdFrame() {
        // Every caller gets the live WebView field wrapped; the check rejects calls made off the
        // main thread.
        Preconditions.checkMainThread("getAdFrame must be called on the main UI thread.");
        return ObjectWrapper.wrap(this.webView);
    }

    @Override
    public final zzjn getAdSize() {
        return this.adSize;
    }

    @Override
    public final void destroy() {
        Preconditions.checkMainThread("destroy must be called on the main UI thread.");
        if (this.loadTask != null) {
            this.loadTask.cancel(true);
        }
        // Both background jobs are cancelled before the WebView is destroyed. Nulling the field
        // afterwards makes later loadAd calls fail their precondition and turns setHeight into a
        // no-op.
        this.loadFuture.cancel(true);
        this.webView.destroy();
        this.webView = null;
    }

    @Override
    public final void setAdSize(zzjn adSize) {
        // The size is fixed by the constructor, so any later change is rejected.
        throw new IllegalStateException("AdSize must be set before initialization");
    }

    @Override
    public final void setVideoListener(zzlu videoController) {
        throw new IllegalStateException("Unused method");
    }

    @Override
    public final void setRewardListener(zzmu rewardedVideoAdListener) {
        throw new IllegalStateException("Unused method");
    }

    @Override
    public final void setClickHandler(AdEventListener adInterventionListener) {
        throw new IllegalStateException("Unused method");
    }

    @Override
    public final void setAppEventListener(GassCallback appEventsListener) {
        throw new IllegalStateException("Unused method");
    }

    @Override
    public final void setAdLoadListener(ResultCallback2 videoLifecycleCallbacks) {
        throw new IllegalStateException("Unused method");
    }

    @Override
    public final void setAdListenerProxy(AdInterface eventListener) {
        throw new IllegalStateException("Unused method");
    }

    @Override
    public final void setContextFactoryAndId(ClientInterface pinger, String adUnitId) {
        throw new IllegalStateException("Unused method");
    }

    @Override
    public final void setAppInstallListener(AdListenerRemote admobAppInstallListener) {
        throw new IllegalStateException("Unused method");
    }

    @Override
    public final void setAppEventCallbacks(AdEventListener6 appEventListener) {
        throw new IllegalStateException("Unused method");
    }

    public final void openUrl(String url) {
        // Asks the system to view the URL from the stored context with no extra flags, letting the
        // platform choose the handler.
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse(url));
        this.context.startActivity(intent);
    }

    @Override
    public final void resume() {
        // Besides the main-thread check, pause and resume change no state.
        Preconditions.checkMainThread("resume must be called on the main UI thread.");
    }

    @Override
    public final void stopLoading() {
    }

    @Override
    public final VideoController getVideoController() {
        // No video controller exists for this view, so callers always get null.
        return null;
    }

    @Override
    public final void setManualImpressionsEnabled(boolean manualImpressionsEnabled) {
    }

    @Override
    public final String getAdUnitId() {
        throw new IllegalStateException("getAdUnitId not implemented");
    }

    @Override
    public final boolean isLoading() {
        // Reports not loading even while the page load task is running.
        return false;
    }

    @Override
    public final void setAdEventListener(AdEventListener3 adEventListener) {
        throw new IllegalStateException("Unused method");
    }

    @Override
    public final void setAdListener(AdEventListener4 adListener) {
        this.adListener = adListener;
    }

    @Override
    public final void pause() {
        Preconditions.checkMainThread("pause must be called on the main UI thread.");
    }

    @Override
    public final boolean loadAd(zzjj request) {
        // Fails once destroy has nulled the WebView, so a torn-down view cannot start another
        // load.
        Preconditions.checkNotNull(this.webView, "This Search Ad has already been torn down");
        this.searchQuery.parseBundle(request, this.requestInfo);
        // The task runs asynchronously; returning true only means it was started, not that the
        // page loaded.
        this.loadTask = new PageLoadTask(this).execute(new Void[0]);
        return true;
    }

    @Override
    public final void setImmersive(boolean immersive) {
        throw new IllegalStateException("Unused method");
    }

    @Override
    public final void showInterstitial() {
        throw new IllegalStateException("Unused method");
    }

    @Override
    public final boolean isFullScreen() {
        return false;
    }

    public final String buildBaseUrl() {
        // The request's query id serves as host, with a fixed host used when it is null or empty;
        // the flag path is appended right after it with no separator added.
        String supportedHost = this.searchQuery.getQueryId();
        if (TextUtils.isEmpty(supportedHost)) {
            supportedHost = "www.google.com";
        }
        String searchUrlPattern = FlagStore.getMetricsSink().fetchFlag(Flags2.SEARCH_AD_PATH);
        StringBuilder stringBuilder = new StringBuilder((8 + String.valueOf(supportedHost).length()) + String.valueOf(searchUrlPattern).length());
        stringBuilder.append("https://");
        stringBuilder.append(supportedHost);
        stringBuilder.append(searchUrlPattern);
        return stringBuilder.toString();
    }

    public final String buildQueryUrl() {
        // Only this URI's encoded query is used later, so its scheme and path never reach the
        // returned string.
        Uri.Builder uriBuilder = new Uri.Builder().scheme("https://").appendEncodedPath(FlagStore.getMetricsSink().fetchFlag(Flags2.SEARCH_AD_PATH));
        uriBuilder.appendQueryParameter("query", this.searchQuery.getRequestId());
        uriBuilder.appendQueryParameter("pubId", this.searchQuery.getAdUnitId());
        Map<String, String> signals = this.searchQuery.getSignals();
        // Signals are appended in the map's iteration order after query and pubId.
        for (String key : signals.keySet()) {
            uriBuilder.appendQueryParameter(key, signals.get(key));
        }
        Uri uri = uriBuilder.build();
        LoaderSettings interceptor = this.urlInterceptor;
        if (interceptor != null) {
            try {
                // On SchemaException the warning is logged and the unintercepted URI is kept, so
                // the load still gets a URL.
                uri = interceptor.appendParameter(uri, this.context, null, null);
            } catch (SchemaException e) {
                AdsLog.warnWithThrowable("Unable to process ad data", e);
            }
        }
        // The query parameters are passed in the URL fragment after the base URL.
        String baseUrl = buildBaseUrl();
        String encodedQuery = uri.getEncodedQuery();
        StringBuilder sb = new StringBuilder(String.valueOf(baseUrl).length() + 1 + String.valueOf(encodedQuery).length());
        sb.append(baseUrl);
        sb.append("#");
        sb.append(encodedQuery);
        return sb.toString();
    }

    public final int parseHeight(String htmlContent) {
        // Treats the string as a URI and reads its height parameter; for "x?height=50" it passes
        // 50 to the pixel conversion with the context.
        String parameter = Uri.parse(htmlContent).getQueryParameter("height");
        if (TextUtils.isEmpty(parameter)) {
            // A missing or empty parameter, and below a non-integer one, both yield 0, which keeps
            // the ad collapsed.
            return 0;
        }
        try {
            FlagStore.getVersionProvider();
            return ConnectivityHelper.convertToPixels(this.context, Integer.parseInt(parameter));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public final void setHeight(int height) {
        // After destroy the WebView is null, so this does nothing instead of failing.
        if (this.webView != null) {
            // The width fills the parent and only the height changes.
            this.webView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        }
    }

    public final String rewriteUrl(String url) {
        // Without an interceptor the URL is returned exactly as given, not reparsed.
        if (this.urlInterceptor == null) {
            return url;
        }
        Uri parse = Uri.parse(url);
        try {
            parse = this.urlInterceptor.appendParameter(parse, this.context, null, null);
        } catch (SchemaException e) {
            // On failure the parsed original URL is returned, so callers always get a usable
            // string.
            AdsLog.warnWithThrowable("Unable to process ad data", e);
        }
        return parse.toString();
    }

    @Override
    public final GassCallback getAppEventListener() {
        throw new IllegalStateException("getIAppEventListener not implemented");
    }

    @Override
    public final AdEventListener4 getIAdListener() {
        throw new IllegalStateException("getIAdListener not implemented");
    }

    @Override
    public final Bundle getAdMetadata() {
        throw new IllegalStateException("Unused method");
    }

    @Override
    public final String getMediationAdapterClassName() {
        return null;
    }

    @Override
    public final String getAdapterVersion() {
        return null;
    }

    @Override
    public final void unusedOperation() {
        throw new IllegalStateException("Unused method");
    }
}

/*
 * Acts as the WebViewClient for an ad web view: it tracks page progress to fire a one-shot
 * completion listener, intercepts resource requests and can fetch them itself while following
 * redirects by hand, reports HTTP and SSL errors as analytics events, and routes gmsg URLs to
 * handlers registered by URI path. initialize fills the handler map and the listeners that the
 * overlay methods hand on, so gmsg dispatch and overlay launches do little before it runs; reset
 * clears that state again so the instance can be reused. The lock guards the handler map and the
 * flags and layout listeners that other threads read. Navigations that are not gmsg messages are
 * either left to the WebView or turned into overlay launches through showOverlay.
 */
package ads.formats;

import com.google.android.gms.common.util.Predicate;

import ads.adapter.gmsg.AdResultListener;

import android.annotation.TargetApi;
import android.content.Context;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.ads.internal.overlay.zzc;
import com.google.android.gms.internal.ads.zzhi;
import com.google.android.gms.internal.ads.zzhl;

import ads.adapter.AdServiceLocator;
import ads.adapter.ClickTracker;
import ads.adapter.gmsg.AdListener;
import ads.adapter.gmsg.AppEventHandler;
import ads.events.AppEventListener;
import ads.adapter.gmsg.GmsgHandlers;
import ads.adapter.gmsg.InterstitialProperties;
import ads.adapter.gmsg.InterstitialPropertiesHandler;
import ads.adapter.gmsg.MetadataHandler;
import ads.adapter.gmsg.MraidHandler;
import ads.adapter.gmsg.OpenHandler;
import ads.adapter.gmsg.ScionEventHandler;
import ads.adapter.overlay.AdOverlay;
import app.overlay.AdOverlayCallback;
import app.overlay.ConfigStore;
import app.overlay.LifecycleCallbacks;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

@Keep
public class AttachHandler extends WebViewClient implements AdView {
    /**
     * Index i holds the name for WebViewClient error code -(i + 1), so -1 maps to UNKNOWN and -2
     * to HOST_LOOKUP; onReceivedError falls back to the raw number outside the 15 entries.
     */
    public static final String[] webErrorNames = {"UNKNOWN", "HOST_LOOKUP", "UNSUPPORTED_AUTH_SCHEME", "AUTHENTICATION", "PROXY_AUTHENTICATION", "CONNECT", "IO", "TIMEOUT", "REDIRECT_LOOP", "UNSUPPORTED_SCHEME", "FAILED_SSL_HANDSHAKE", "BAD_URL", "FILE", "FILE_NOT_FOUND", "TOO_MANY_REQUESTS"};
    /**
     * Indexed directly by SslError.getPrimaryError(), so 0 gives NOT_YET_VALID and 5 gives
     * INVALID; any other value is reported as its number.
     */
    public static final String[] sslErrorNames = {"NOT_YET_VALID", "EXPIRED", "ID_MISMATCH", "UNTRUSTED", "DATE_INVALID", "INVALID"};
    public AdWebView3 webView;
    public final AdViewDisplay scrollTracker;
    /**
     * Guards handlerMap, stopped, pageStarted, hasLayoutListeners and the two layout listeners,
     * which can be read from threads other than the one that sets them.
     */
    public final Object lock;
    public AdListener requestHandler;
    public AdContext2 clickHandler;
    public InterstitialProperties interstitialHandler;
    public LifecycleCallbacks overlayListener;
    public AdOverlayCallback adOverlayCallback;
    public BooleanListener closeListener;
    public Executable pageLoadListener;
    public ClickTracker intentHandler;
    public ViewLayoutListener viewLifecycleListener;
    /**
     * Keyed by gmsg URI path such as "/click". Each list is a CopyOnWriteArrayList, so
     * dispatchGmsg can iterate it without the lock while handlers are added or removed.
     */
    public final HashMap<String, List<AdResultListener<? super AdWebView3>>> handlerMap;
    public AppEventListener eventListener;
    public MraidController overlayController;
    /**
     * When true, http and https navigations in the main web view are left to the WebView instead
     * of opening an overlay; set by initialize and cleared by destroy and reset.
     */
    public boolean interceptUrls;
    public boolean stopped;
    public boolean pageStarted;
    /**
     * Set by resume; makes finishIfReady fire the close listener at once with false, whether or
     * not the page has finished.
     */
    public boolean finishRequested;
    public Executable loadCallback;
    public EventListener destroyListener;
    public boolean pageLoaded;
    /**
     * Raised by reload and lowered by stopLoading; finishIfReady waits until it is back to zero or
     * below.
     */
    public int pendingRedirects;
    public View.OnAttachStateChangeListener attachStateListener;
    public boolean hasLayoutListeners;
    public ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;
    public ViewTreeObserver.OnScrollChangedListener scrollListener;
    public WebViewBridge webViewAdapter;

    /**
     * Builds a default AdViewDisplay from the web view's two contexts and passes no MRAID
     * controller.
     */
    public AttachHandler(AdWebView3 webview, boolean isStopped) {
        this(webview, isStopped, new AdViewDisplay(webview, webview.getViewContext(), new AdParams(webview.getContext())), null);
    }

    /**
     * overlayController is left null here; initialize creates it.
     */
    public AttachHandler(AdWebView3 webview, boolean isStopped, AdViewDisplay scrollTracker, MraidController overlayController) {
        this.handlerMap = new HashMap<>();
        this.lock = new Object();
        this.interceptUrls = false;
        this.webView = webview;
        this.stopped = isStopped;
        this.scrollTracker = scrollTracker;
        this.overlayController = null;
    }

    @Override
    public final void updateDimensions(int width, int height, boolean isAttached) {
        // The display tracker always gets the new size; the controller only once initialize has
        // created it.
        scrollTracker.updateLayout(width, height);
        if (overlayController != null) {
            overlayController.updateDimensions(width, height, isAttached);
        }
    }

    @Override
    public final void setDimensions(int width, int height) {
        if (overlayController != null) {
            overlayController.setDimensions(width, height);
        }
    }

    /**
     * Fires the close listener at most once per setAdListener: when the page finished and every
     * reload was matched by stopLoading, or when resume asked for it. Example: reload (count 1),
     * onPageFinished (loaded), stopLoading (count 0) fires it with true; resume instead fires it
     * with false. recordViewLoad runs on every call, fired or not.
     */
    public final void finishIfReady() {
        if (closeListener != null && ((pageLoaded && pendingRedirects <= 0) || finishRequested)) {
            closeListener.onBooleanResult(!finishRequested);
            closeListener = null;
        }
        webView.recordViewLoad();
    }

    @Override
    public final void setAdListener(BooleanListener listener) {
        closeListener = listener;
    }

    @Override
    public final void attachLoader(HtmlWebViewLoader loader) {
        setAdListener(loader);
    }

    /**
     * True once initialize has run, since it always stores a ClickTracker, creating one when none
     * is passed; reset leaves that tracker in place.
     */
    @Override
    public final boolean hasVideo() {
        return getVideoController() != null;
    }

    @Override
    public final void setAdEventListener(Executable listener) {
        pageLoadListener = listener;
    }

    @Override
    public final void setPlayStoreListener(Executable listener) {
        loadCallback = listener;
    }

    @Override
    public final void setTouchListener(EventListener listener) {
        destroyListener = listener;
    }

    public final EventListener getDestroyListener() {
        return destroyListener;
    }

    /**
     * If the view is already attached, starts the layout retry chain with 10 attempts; otherwise
     * registers an attach listener, after removing any earlier one, to start it later.
     */
    @Override
    public final void pause() {
        WebViewBridge adapter = webViewAdapter;
        if (adapter != null) {
            WebView mWebView = webView.getWebView();
            if (androidx.core.view.ViewCompat.isAttachedToWindow(mWebView)) {
                scheduleLayoutRetry(mWebView, adapter, 10);
                return;
            }
            removeAttachListener();
            attachStateListener = new AttachStateListener(this, adapter);
            webView.getView().addOnAttachStateChangeListener(attachStateListener);
        }
    }

    /**
     * Static entry point that forwards to scheduleLayoutRetry with the given remaining attempt
     * count.
     */
    public static void retryLayout(AttachHandler handler, View mWebView, WebViewBridge mAdapter, int iteration) {
        handler.scheduleLayoutRetry(mWebView, mAdapter, iteration);
    }

    @Override
    public final void resume() {
        // Forces completion: the close listener, if still set, is called with false.
        finishRequested = true;
        finishIfReady();
    }

    @Override
    public final void stopLoading() {
        pendingRedirects--;
        finishIfReady();
    }

    /**
     * The flags change under the lock so isDestroyed and URL handling see them at once; the view
     * work is posted to the main executor, where loadCallback runs once and is then cleared.
     */
    @Override
    public final void destroy() {
        synchronized (lock) {
            interceptUrls = false;
            stopped = true;
            ExecutorHolder.EXECUTOR_MAIN.execute(() -> {
                webView.pauseLayoutTracking();
                AdOverlay adOverlay = webView.getAdListener();
                if (adOverlay != null) {
                    adOverlay.dispose();
                }

                if (loadCallback != null) {
                    loadCallback.execute();
                    loadCallback = null;
                }
            });
        }
    }

    @Override
    public final boolean isDestroyed() {
        synchronized (lock) {
            return stopped;
        }
    }

    @Override
    public final boolean isAttached() {
        synchronized (lock) {
            return pageStarted;
        }
    }

    @Override
    public final WebViewBridge getOverlay() {
        return webViewAdapter;
    }

    /**
     * Only unregisters the listener; the field keeps its reference.
     */
    public final void removeAttachListener() {
        if (attachStateListener == null) {
            return;
        }
        webView.getView().removeOnAttachStateChangeListener(attachStateListener);
    }

    public final boolean hasLayoutListenersSet() {
        synchronized (lock) {
            return hasLayoutListeners;
        }
    }

    /**
     * inset is the number of attempts left; nothing happens when the bridge is not ready or no
     * attempts remain. After attaching the view, a LayoutRetry is posted 100 ms later only if the
     * bridge is still ready.
     */
    public final void scheduleLayoutRetry(View Tracker, WebViewBridge Callback, int inset) {
        if (!Callback.isReady() || inset <= 0) {
            return;
        }
        Callback.attachView(Tracker);
        if (Callback.isReady()) {
            ActivityInfo.handler.postDelayed(new LayoutRetry(this, Tracker, Callback, inset), 100L);
        }
    }

    /**
     * Marks the page as started and counts one more load to wait for, so the close listener waits
     * for a matching stopLoading.
     */
    @Override
    public final void reload() {
        synchronized (lock) {
            pageStarted = true;
        }
        pendingRedirects++;
        finishIfReady();
    }

    /**
     * Sets the flag and both listeners together under the lock, so the getters below return either
     * the new pair or the old one.
     */
    @Override
    public final void addScrollListeners(ViewTreeObserver.OnGlobalLayoutListener globalListener, ViewTreeObserver.OnScrollChangedListener onScrollChangedListener) {
        synchronized (lock) {
            hasLayoutListeners = true;
            webView.pauseLayoutTracking();
            this.globalLayoutListener = globalListener;
            this.scrollListener = onScrollChangedListener;
        }
    }

    public final ViewTreeObserver.OnGlobalLayoutListener getGlobalLayoutListener() {
        synchronized (lock) {
            return globalLayoutListener;
        }
    }

    public final ViewTreeObserver.OnScrollChangedListener getScrollListener() {
        synchronized (lock) {
            return scrollListener;
        }
    }

    /**
     * A page that finishes after the web view reports itself destroyed only triggers deferred
     * destruction; the page load listener and completion check are skipped.
     */
    @Override
    public final void onPageFinished(WebView Tracker, String callback) {
        synchronized (lock) {
            if (webView.isDestroyed()) {
                AdsLog.debug("Blank page loaded, 1...");
                webView.destroyDeferred();
                return;
            }
        }

        pageLoaded = true;
        // The page load listener runs once and is then cleared, so a second page load does not
        // call it again.
        Executable listener = pageLoadListener;
        if (listener != null) {
            listener.execute();
            pageLoadListener = null;
        }
        finishIfReady();
    }

    @Override
    public final void onReceivedError(WebView Tracker, int callback, String inset, String Callback) {
        String s;
        // Negative WebViewClient error codes map onto webErrorNames
        if (callback < 0) {
            // Example: -2 gives i = 1 and HOST_LOOKUP; -15 gives i = 14 and TOO_MANY_REQUESTS; -16
            // gives i = 15, past the table, so "-16" is reported.
            int i = -callback - 1;
            if (i < webErrorNames.length) {
                s = webErrorNames[i];
            } else {
                s = String.valueOf(callback);
            }
        } else {
            s = String.valueOf(callback);
        }
        // The failing URL is used only to extract its host for the report.
        reportError(webView.getContext(), "http_err", s, Callback);
        super.onReceivedError(Tracker, callback, inset, Callback);
    }

    /**
     * The error is reported first, then the default WebViewClient handling runs, which cancels the
     * load.
     */
    @Override
    public final void onReceivedSslError(WebView Tracker, SslErrorHandler callback, SslError inset) {
        if (inset != null) {
            int i = inset.getPrimaryError();
            String s;
            if (i >= 0 && (i < sslErrorNames.length)) {
                s = sslErrorNames[i];
            } else {
                s = String.valueOf(i);
            }

            reportError(webView.getContext(), "ssl_err", s, AdServiceLocator.getDeviceInfo().getSslErrorMessage(inset));
        }
        super.onReceivedSslError(Tracker, callback, inset);
    }

    @Override
    @TargetApi(11)
    public WebResourceResponse shouldInterceptRequest(WebView mWebView, String parameter) {
        // This older callback carries no request headers, so an empty map is passed.
        return interceptRequest(parameter, Collections.emptyMap());
    }

    /**
     * Three outcomes: a URL rewritten by UrlResolver is fetched here; an unchanged URL with a
     * matching cache entry is served from that entry's stream with empty MIME type and encoding;
     * otherwise it is fetched here only when debug logging and the intercept flag are both on.
     * Returning null lets the WebView load the URL itself, which is also what any exception or
     * NoClassDefFoundError leads to after being reported.
     */
    public final WebResourceResponse interceptRequest(String spec, Map<String, String> headers) {
        try {
            String url = UrlResolver.resolve(spec, webView.getContext());
            if (!url.equals(spec)) {
                return fetchWithRedirects(url, headers);
            }
            zzhl mGmaSig = zzhl.do__3(spec);
            zzhi info;
            if (mGmaSig == null) {
                info = null;
            } else {
                info = AdServiceLocator.getSessionTracker().requestFromService(mGmaSig);
            }
            // The cached stream is used only when the lookup reports it usable; otherwise the
            // request falls through to the remaining checks.
            if (info != null && info.if__2()) {
                return new WebResourceResponse("", "", info.for__2());
            }
            if (DebugLogger2.isEnabled() && FlagStore.getMetricsSink().fetchFlag(Flags2.ENABLE_INTERCEPT)) {
                return fetchWithRedirects(spec, headers);
            }

            return null;
        } catch (Exception | NoClassDefFoundError e) {
            AdServiceLocator.getSettings().reportError(e, "AdWebViewClient.interceptRequest");
            return null;
        }
    }

    public final WebResourceResponse fetchWithRedirects(String spec, Map<String, String> headers) throws IOException {
        URL url = new URL(spec);
        int redirect = 0;
        // Redirects are followed by hand so that only http and https targets are accepted
        while (++redirect <= 20) {

            URLConnection connection = url.openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            for (String header : headers.keySet()) {
                connection.addRequestProperty(header, headers.get(header));
            }
            if (!(connection instanceof HttpURLConnection)) {
                throw new IOException("Invalid protocol.");
            }

            HttpURLConnection connection1 = (HttpURLConnection) connection;
            // Lets the signal factory adjust the connection before it is logged and sent, so the
            // logged request properties include its changes.
            AdServiceLocator.getSignalFactory().prepareConnection(webView.getContext(), webView.getVersionInfo().do__2, false, connection1);
            DebugLogger2 logger = new DebugLogger2();
            logger.open(connection1.getURL().toString(), connection1.getRequestMethod(), connection1.getRequestProperties(), null);
            int responseCode = connection1.getResponseCode();
            logger.record(connection1.getHeaderFields(), responseCode);
            // Anything outside 300-399, including 4xx and 5xx responses, ends the loop and is
            // handed back as the response body.
            if (responseCode < 300 || responseCode >= 400) {
                AdServiceLocator.getSignalFactory();
                return ActivityInfo.readResponse(connection1);
            }
            String headerField = connection1.getHeaderField("Location");
            // Each hop's connection is closed before the next one opens or the method returns.
            connection1.disconnect();
            if (headerField == null) {
                throw new IOException("Missing Location header in redirect");
            }
            url = new URL(url, headerField);
            String protocol = url.getProtocol();
            // Returning null here hands the original request back to the WebView instead of
            // throwing.
            if (protocol == null) {
                AdsLog.warn("Protocol is null");
                return null;
            }
            if (!protocol.equals("http") && !protocol.equals("https")) {
                String concat = String.valueOf(protocol);
                AdsLog.warn(concat.length() != 0 ? "Unsupported scheme: ".concat(concat) : new String("Unsupported scheme: "));
                return null;
            }
            String concat = String.valueOf(headerField);
            AdsLog.debug(concat.length() != 0 ? "Redirecting to ".concat(concat) : new String("Redirecting to "));
        }
        // Reached only when the 20th hop was still a redirect.
        throw new IOException(new StringBuilder(32).append("Too many redirects (20)").toString());
    }

    /**
     * Returning true keeps the listed key codes from the page; every other key returns false and
     * goes to the WebView as usual.
     */
    @Override
    public boolean shouldOverrideKeyEvent(WebView Tracker, KeyEvent callback) {
        // Media and headset keys are kept away from the web content
        switch (callback.getKeyCode()) {
            case 79:
            case 222:
                return true;
            case '\u0055':
            case '\u0056':
            case '\u0057':
            case '\u0058':
            case '\u0059':
            case '\u005a':
            case '\u005b':
                return true;
            case '~':
            case '\u007f':
            case '\u0080':
            case '\u0081':
            case '\u0082':
                return true;
            default:
                return false;
        }
    }

    /**
     * Checks run in order: gmsg messages are dispatched and consumed; with interceptUrls on, http
     * and https links in the main web view are left to the WebView; anything else, when the view
     * draws, gets optional parameters added and opens either the click tracker or a VIEW intent
     * overlay. Every path except the WebView hand-off returns true, so the WebView does not
     * navigate.
     */
    @Override
    public final boolean shouldOverrideUrlLoading(WebView mWebView, String scheme) {
        String message = String.valueOf((Object) scheme);
        AdsLog.debug(message.length() != 0 ? "AdWebView shouldOverrideUrlLoading: ".concat(message) : new String("AdWebView shouldOverrideUrlLoading: "));

        Uri uri = Uri.parse(scheme);
        if ("gmsg".equalsIgnoreCase(uri.getScheme()) && "mobileads.google.com".equalsIgnoreCase(uri.getHost())) {
            dispatchGmsg(uri);
            return true;
        }
        // Only the main web view's own navigations qualify; links from any other WebView take the
        // overlay path below.
        if (this.interceptUrls && mWebView == this.webView.getWebView()) {

            String protocol = uri.getScheme();
            boolean isWebUrl = ("http".equalsIgnoreCase(protocol) || "https".equalsIgnoreCase(protocol));
            if (isWebUrl) {
                if (this.clickHandler != null
                        && FlagStore.getMetricsSink().fetchFlag(Flags2.ENABLE_URL_OVERRIDE)) {
                    // The click listener is notified for the first such navigation only, because
                    // it is cleared right after.
                    this.clickHandler.onNavigate();
                    if (this.webViewAdapter != null) {
                        this.webViewAdapter.loadUrl(scheme);
                    }
                    this.clickHandler = null;
                }

                // The default WebViewClient result is false, which lets the WebView load the link
                // itself.
                return super.shouldOverrideUrlLoading(mWebView, scheme);
            }
        }
        if (!this.webView.getWebView().willNotDraw()) {
            try {
                LoaderSettings settings = this.webView.getLoaderSettings();
                // Parameters are added only when loader settings exist and match the URI; a
                // SchemaException keeps the original URI and only logs.
                if (settings != null && settings.matches(uri)) {
                    uri = settings.appendParameter(uri, this.webView.getContext(), this.webView.getView(), this.webView.getActivity());
                }

            } catch (SchemaException exception) {
                String failedUrl = String.valueOf((Object) scheme);
                AdsLog.warn(failedUrl.length() != 0 ? "Unable to append parameter to URL: ".concat(failedUrl) : new String("Unable to append parameter to URL: "));
            }

            // With a tracker that reports it cannot record clicks, the original unmodified URL
            // goes to trackClick; otherwise the possibly rewritten URI is opened as an overlay.
            if (this.intentHandler != null && !this.intentHandler.canRecordClick()) {
                this.intentHandler.trackClick(scheme);
            } else {
                this.launchIntent(new zzc("android.intent.action.VIEW", uri.toString(), null, null, null, null, null));
            }
        } else {
            String unhandledUrl = String.valueOf((Object) scheme);
            AdsLog.warn(unhandledUrl.length() != 0 ? "AdWebView unable to handle URL: ".concat(unhandledUrl) : new String("AdWebView unable to handle URL: "));
        }

        return true;
    }

    /**
     * Looks up handlers by the URI path, parses the query into a map, and calls every handler for
     * that path in registration order on the current thread, passing the web view and that map. A
     * path with no list is only logged; a path with an empty list calls nothing.
     */
    public final void dispatchGmsg(Uri mUri) {
        String s = mUri.getPath();
        List<AdResultListener<? super AdWebView3>> handlers = this.handlerMap.get(s);
        if (handlers != null) {
            AdServiceLocator.getSignalFactory();
            Map<String, String> map = ActivityInfo.parseQuery(mUri);
            // At verbose logging each parameter is logged on its own line as "  key: value".
            if (AdsLog.isLoggable(2)) {
                String path = String.valueOf(s);
                AdsLog.debug(path.length() != 0 ? "Received GMSG: ".concat(path) : new String("Received GMSG: "));
                for (String key : map.keySet()) {
                    String value = map.get(key);
                    String temp = "  " + key + ": " + value;
                    AdsLog.debug(temp);
                }
            }

            for (AdResultListener<? super AdWebView3> handler : handlers) {
                handler.onResult(this.webView, map);
            }

            return;
        }
        String uriText = String.valueOf((Object) mUri);
        AdsLog.debug(new StringBuilder(32).append("No GMSG handler found for GMSG: ").append(uriText).toString());
    }

    /**
     * Catches gmsg URLs loaded as page resources rather than navigations and dispatches them the
     * same way; other resources are only logged.
     */
    @Override
    public final void onLoadResource(WebView Tracker, String callback) {
        String concat = String.valueOf(callback);
        AdsLog.debug(concat.length() != 0 ? "Loading resource: ".concat(concat) : new String("Loading resource: "));
        Uri uri = Uri.parse(callback);
        if ("gmsg".equalsIgnoreCase(uri.getScheme())) {
            if ("mobileads.google.com".equalsIgnoreCase(uri.getHost())) {
                this.dispatchGmsg(uri);
            }
        }
    }

    /**
     * Must run before gmsg messages and overlays work: it creates the MRAID controller, registers
     * the built-in handlers, three of them only under a flag or when an argument is given, and
     * stores the listeners. Handlers are appended, so calling it twice without reset registers
     * each one twice and every message reaches it twice.
     */
    @Override
    public final void initialize(AdContext2 mInfo, AdListener callback, LifecycleCallbacks inset, AppEventListener Callback, AdOverlayCallback mUseCustomClose, boolean restrictInterval, InterstitialProperties AdTimeoutInfo, ClickTracker useClickTracking, ViewLayoutListener payInfo, WebViewBridge AdSignalInfo) {
        if (useClickTracking == null) {
            // A missing click tracker is replaced by a new one, so intentHandler is never null
            // after this method.
            useClickTracking = new ClickTracker(this.webView.getContext(), AdSignalInfo, null);
        }

        this.overlayController = new MraidController(this.webView, payInfo);
        webViewAdapter = AdSignalInfo;
        if (FlagStore.getMetricsSink().fetchFlag(Flags2.ENABLE_METADATA)) {
            this.addGmsgHandler("/adMetadata", new MetadataHandler(callback));
        }

        this.addGmsgHandler("/appEvent", new AppEventHandler(Callback));
        this.addGmsgHandler("/backButton", GmsgHandlers.BACK_BUTTON);
        this.addGmsgHandler("/refresh", GmsgHandlers.REFRESH);
        this.addGmsgHandler("/canOpenURLs", GmsgHandlers.CAN_OPEN_URLS);
        this.addGmsgHandler("/canOpenIntents", GmsgHandlers.CAN_OPEN_INTENTS);
        this.addGmsgHandler("/click", GmsgHandlers.CLICK);
        this.addGmsgHandler("/close", GmsgHandlers.CLOSE);
        this.addGmsgHandler("/customClose", GmsgHandlers.CUSTOM_CLOSE);
        this.addGmsgHandler("/instrument", GmsgHandlers.INSTRUMENT);
        this.addGmsgHandler("/delayPageLoaded", GmsgHandlers.DELAY_PAGE_LOADED);
        this.addGmsgHandler("/delayPageClosed", GmsgHandlers.DELAY_PAGE_CLOSED);
        this.addGmsgHandler("/getLocationInfo", GmsgHandlers.GET_LOCATION_INFO);
        this.addGmsgHandler("/httpTrack", GmsgHandlers.HTTP_TRACK);
        this.addGmsgHandler("/log", GmsgHandlers.LOG);
        this.addGmsgHandler("/mraid", new MraidHandler(useClickTracking, this.overlayController, payInfo));
        // The display tracker itself receives the "/mraidLoaded" message.
        this.addGmsgHandler("/mraidLoaded", this.scrollTracker);
        this.addGmsgHandler("/open", new OpenHandler<>(this.webView.getContext(), this.webView.getVersionInfo(), this.webView.getLoaderSettings(), mUseCustomClose, mInfo, callback, Callback, inset, useClickTracking, this.overlayController));
        this.addGmsgHandler("/precache", new PrecacheHandler());
        this.addGmsgHandler("/storePicture", new StorePictureHandler(this.webView, this.webView.getContext()));
        this.addGmsgHandler("/touch", GmsgHandlers.TOUCH);
        this.addGmsgHandler("/video", GmsgHandlers.VIDEO);
        this.addGmsgHandler("/videoMeta", GmsgHandlers.VIDEO_META);
        if (AdServiceLocator.getIdentifier().isEnabled(this.webView.getContext())) {
            this.addGmsgHandler("/logScionEvent", new ScionEventHandler(this.webView.getContext()));
        }

        if (AdTimeoutInfo != null) {
            this.addGmsgHandler("/setInterstitialProperties", new InterstitialPropertiesHandler(AdTimeoutInfo));
        }

        this.clickHandler = mInfo;
        this.overlayListener = inset;
        this.requestHandler = callback;
        this.eventListener = Callback;
        this.adOverlayCallback = mUseCustomClose;
        this.intentHandler = useClickTracking;
        this.viewLifecycleListener = payInfo;
        this.interstitialHandler = AdTimeoutInfo;
        this.interceptUrls = restrictInterval;
    }

    /**
     * Creates the list for a path on first use; adding the same handler twice makes it run twice
     * per message.
     */
    public final void addGmsgHandler(String mattchTag, AdResultListener<? super AdWebView3> Handler) {
        synchronized (lock) {
            List<AdResultListener<? super AdWebView3>> handlers = handlerMap.get(mattchTag);
            if (handlers == null) {
                handlers = new CopyOnWriteArrayList<>();
                handlerMap.put(mattchTag, handlers);
            }
            handlers.add(Handler);
        }
    }

    /**
     * Removes only the first equal entry; an emptied list stays in the map.
     */
    public final void removeGmsgHandler(String key, AdResultListener<? super AdWebView3> value) {
        synchronized (this.lock) {
            List<AdResultListener<? super AdWebView3>> handlers = this.handlerMap.get(key);
            if (handlers == null) {
                return;
            }
            handlers.remove(value);
        }
    }

    /**
     * Matches are gathered first and then removed with removeAll, which drops every occurrence of
     * each match.
     */
    public final void removeGmsgHandlersIf(String key, Predicate<AdResultListener<? super AdWebView3>> filter) {
        synchronized (this.lock) {
            List<AdResultListener<? super AdWebView3>> handlers = this.handlerMap.get(key);
            if (handlers == null) {
                return;
            }

            List<AdResultListener<? super AdWebView3>> collection = new ArrayList<>();
            for (AdResultListener<? super AdWebView3> handler : handlers) {
                if (!filter.apply(handler)) {
                    continue;
                }
                collection.add(handler);
            }

            handlers.removeAll(collection);
        }
    }

    public final void setInterceptUrls(boolean mIntercept) {
        interceptUrls = mIntercept;
    }

    public final void showAdOverlay(boolean url, int AdOverlayResult) {
        // The click listener is withheld for interstitial views whose ad size reports false from
        // isInt; all other views pass it on.
        AdContext2 clickHandler = (!webView.isInterstitial() || webView.getAdSize().isInt()) ? this.clickHandler : null;
        showOverlay(new AdOverlayInfoParcel(clickHandler, overlayListener, adOverlayCallback, webView, url, AdOverlayResult, webView.getVersionInfo()));
    }

    public final void showAdOverlayWithUrl(boolean url, int urlPrefix, String mUrl) {
        AdContext2 contextInfo;
        if (webView.isInterstitial() && !webView.getAdSize().isInt()) {
            contextInfo = null;
        } else {
            contextInfo = clickHandler;
        }

        // Lifecycle callbacks are wrapped only for non-interstitial views; interstitials pass
        // null.
        WebViewLifecycleCallbacks lifecycleCallbacks;
        if (webView.isInterstitial()) {
            lifecycleCallbacks = null;
        } else {
            lifecycleCallbacks = new WebViewLifecycleCallbacks(this.webView, this.overlayListener);
        }

        AdOverlayInfoParcel loggerInfo = new AdOverlayInfoParcel(contextInfo, lifecycleCallbacks, this.requestHandler, this.eventListener, this.adOverlayCallback, this.webView, url, urlPrefix, mUrl, this.webView.getVersionInfo());
        this.showOverlay(loggerInfo);
    }

    public final void showAdOverlayWithUrls(boolean arrayList, int n, String callback, String mAdOverlayInfo) {
        AdContext2 contextInfo;
        if (webView.isInterstitial() && !webView.getAdSize().isInt()) {
            contextInfo = null;
        } else {
            contextInfo = clickHandler;
        }

        WebViewLifecycleCallbacks lifecycleCallbacks;
        if (webView.isInterstitial()) {
            lifecycleCallbacks = null;
        } else {
            lifecycleCallbacks = new WebViewLifecycleCallbacks(this.webView, this.overlayListener);
        }

        AdOverlayInfoParcel loggerInfo = new AdOverlayInfoParcel(contextInfo, lifecycleCallbacks, this.requestHandler, this.eventListener, this.adOverlayCallback, this.webView, arrayList, n, callback, mAdOverlayInfo, this.webView.getVersionInfo());
        this.showOverlay(loggerInfo);
    }

    @Override
    public final ClickTracker getVideoController() {
        return intentHandler;
    }

    /**
     * Builds the overlay from intent info, applying the same interstitial rules as the methods
     * above to the click listener and lifecycle callbacks.
     */
    public final void launchIntent(zzc payInfo) {
        boolean isInterstitial = webView.isInterstitial();

        AdOverlayInfoParcel loggerInfo = new AdOverlayInfoParcel(payInfo, (isInterstitial && !webView.getAdSize().isInt()) ? null : clickHandler, isInterstitial ? null : overlayListener, adOverlayCallback, webView.getVersionInfo());
        this.showOverlay(loggerInfo);
    }

    /**
     * Destroys the bridge, removes the attach listener, then under the lock clears the handler map
     * and most listeners and disposes the controller. stopped goes back to false so the instance
     * can be reused; the click tracker, layout listener, interstitial properties and destroy
     * listener are kept.
     */
    public final void reset() {
        if (webViewAdapter != null) {
            webViewAdapter.destroy();
            webViewAdapter = null;
        }

        this.removeAttachListener();
        synchronized (this.lock) {
            this.handlerMap.clear();
            this.clickHandler = null;
            this.overlayListener = null;
            this.closeListener = null;
            this.pageLoadListener = null;
            this.requestHandler = null;
            this.eventListener = null;
            this.interceptUrls = false;
            this.stopped = false;
            this.hasLayoutListeners = false;
            this.pageStarted = false;
            this.adOverlayCallback = null;
            this.loadCallback = null;
            if (this.overlayController != null) {
                this.overlayController.dispose(true);
                this.overlayController = null;
            }

        }
    }

    public final void showOverlay(AdOverlayInfoParcel callback) {
        // The launch flag is the inverse of whether the MRAID controller is expanded; with no
        // controller it counts as not expanded.
        boolean isShowing = this.overlayController != null ? this.overlayController.isExpanded() : false;
        AdServiceLocator.getConfig();
        ConfigStore.launchOverlay(this.webView.getContext(), callback, !isShowing);
        if (this.webViewAdapter != null) {
            // Passes the overlay's URL (debugFlags), or the intent info's url when that is null. If
            // both are absent, loadUrl receives null.
            String concat = callback.debugFlags;
            if (concat == null && callback.adLauncherIntentInfo != null) {
                concat = callback.adLauncherIntentInfo.url;
            }
            this.webViewAdapter.loadUrl(concat);
        }
    }

    /**
     * Sends nothing unless the error report flag is on. The bundle carries the error kind, its
     * code and the host of the URL, which is an empty string when the URL is empty or has no host.
     */
    public final void reportError(Context inset, String parent, String mPlatformInfo, String clickSignals) {
        if (!FlagStore.getMetricsSink().fetchFlag(Flags2.LOG_ERROR_REPORTS)) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("err", parent);
        bundle.putString("code", mPlatformInfo);
        String host = "";
        if (!TextUtils.isEmpty((CharSequence) clickSignals)) {
            Uri mUri = Uri.parse(clickSignals);
            if (mUri.getHost() != null) {
                host = mUri.getHost();
            }
        }
        bundle.putString("host", host);
        AdServiceLocator.getSignalFactory().sendEvent(inset, webView.getVersionInfo().do__2, "gmob-apps", bundle, true);
    }
}

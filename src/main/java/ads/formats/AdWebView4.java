/*
 * Turns an Android WebView into the surface that shows ad content. The constructor locks down the
 * settings, installs a JavaScript bridge, a layout watcher and latency logging, and raises a
 * shared counter that cleanup lowers once. Native code reaches the page through executeJavascript,
 * which uses evaluateJavascript or a javascript: URL depending on API level and a cached
 * availability flag. dispatchMapEvent and dispatchJsonEvent wrap events as calls to
 * window.AFMA_ReceiveMessage. The AttachHandler captured in setWebViewClient supplies gmsg
 * handlers, layout and scroll listeners and touch routing, and destroy, onTouchEvent and the
 * client-forwarding setters expect it to be set. After destroy sets the destroyed flag, every load
 * and evaluate path logs a warning and does nothing, and onMeasure sizes the view by the kind of
 * FetchOutcome it holds.
 */
package ads.formats;

import com.google.android.gms.common.util.Predicate;

import ads.adapter.gmsg.AdResultListener;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.webkit.DownloadListener;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import ads.adapter.AdLifecycleCallbacks;
import ads.adapter.AdServiceLocator;
import ads.adapter.NativeAdComponents;
import ads.adapter.overlay.AdOverlay;
import com.google.android.gms.common.util.PlatformVersion;

import com.google.android.gms.ads.internal.overlay.zzc;
import com.google.android.gms.internal.ads.zzang;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A WebView that hosts ad content.
 */
@Keep
public final class AdWebView4 extends WebView
        implements ViewTreeObserver.OnGlobalLayoutListener,
        AdWebView3,
        DownloadListener{
    /**
     * Base context of the view; setContext swaps its base so the same WebView can follow a new
     * Activity, and getViewContext reads the original context through it.
     */
    public final ActivityAwareContextWrapper contextWrapper;
    public final DisplayMetrics displayMetrics;
    /**
     * Cached once from displayMetrics; onMeasure divides pixel sizes by it to report dp in the
     * not-enough-space warning.
     */
    public final float density;
    public final WindowManager windowManager;
    public final zzang versionInfo;
    public final AdLifecycleCallbacks lifecycleListener;
    /**
     * Receives touch events only while the client has no layout listeners set; otherwise
     * gestureListener gets them (see onTouchEvent).
     */
    public final LoaderSettings touchHandler;
    /**
     * Told at most once about an invalid banner size and at most once about a valid one, guarded
     * by the two flags below.
     */
    public final SizeCallback sizeListener;
    public final NativeAdComponents timingTracker;

    /**
     * The flags are independent, so a view can report invalid first and valid on a later measure
     * pass, but never either one twice.
     */
    public boolean sizeInvalidReported = false;
    public boolean sizeValidReported = false;

    /**
     * Starts at -1 and is forwarded to adListener whenever setRequestedOrientation runs while one
     * is attached.
     */
    public int requestedOrientation;
    /**
     * Held weakly so this view does not keep the click listener alive; null until
     * setOnClickListener is first called.
     */
    public WeakReference<View.OnClickListener> clickListenerRef;
    public AdOverlay adListener;
    public AdOverlay interstitialListener;
    /**
     * True for the interstitial or expanded state; such views skip the fixed-size measuring and
     * always get hardware acceleration.
     */
    public boolean overlay;
    public FetchOutcome adSize;
    public boolean adEnabled = true;
    /**
     * Set by onReleased and cleared by onPrepared.
     */
    public boolean paused = false;
    /**
     * Set once by destroy and never cleared; every load, evaluate, measure and draw path checks
     * it.
     */
    public boolean destroyed;
    /**
     * Makes cleanup lower the shared counter only once, whether it is reached from destroyDeferred
     * or finalize.
     */
    public boolean cleanupDone;
    /**
     * Written by setSilent only when no adListener is attached to take the value instead.
     */
    public boolean viewable;
    /**
     * Last state from onViewabilityChanged; onAttachedToWindow reports it unless the client has
     * layout listeners, in which case it reports visible.
     */
    public boolean visibilityPending;
    /**
     * True while the client's layout and scroll listeners are registered on this view's tree
     * observer, so an attach does not add them twice.
     */
    public boolean listenersAttached;
    public MotionListener gestureListener;
    public boolean hardwareAccelerationDisabled;
    /**
     * Never null: setResponseText turns null into an empty string.
     */
    public String responseText = "";

    //Last known state of view/screen bounds, used when notifying webpage.
    public int lastViewHeight = -1;
    /**
     * These start at -1, which no size equals, so the first updateDimensions call always sees a
     * change and pushes screen info to the page.
     */
    public int lastViewWidth = -1;
    public int lastWindowWidth = -1;
    public int lastWindowHeight = -1;
    public AdVideoController videoController;
    /**
     * Set to null by destroy and finalize through clearMessageHandlers.
     */
    public Map<String, AdEventReporter> messageHandlers;
    /**
     * Null means not yet known; checkJavascriptAvailable fills it from the shared settings flag or
     * by a probe, and executeJavascript reads it to choose how to run script.
     */
    public Boolean javascriptAvailable;
    /**
     * Net count of true minus false calls to updateVisibleCount; any positive value means visible.
     */
    public int visibleCount;
    /**
     * Page height in dp used by the fluid branch of onMeasure; it defaults to 0, so the view
     * measures zero tall until a height is stored, and a value of -1 makes onMeasure use the spec
     * height instead.
     */
    public int contentHeight;

    public String adUnitId;

    /**
     * Assigned only when setWebViewClient receives an AttachHandler; several methods dereference
     * it without a null check.
     */
    public AttachHandler webViewClient;

    /**
     * Tracks global layout for the current Activity; paused and resumed by attach, detach and
     * pauseLayoutTracking, and detached in destroy.
     */
    public GlobalLayoutWatcher overlayController;

    /** Sets up all initial configurations on this WebView. */
    public AdWebView4(
            ActivityAwareContextWrapper contextWrapper,
            FetchOutcome adSize,
            String adUnitId,
            boolean overlay,
            boolean allowNotSetupBridge,
            LoaderSettings loaderSettings,
            zzang versionInfo,
            RequestParams2 partialStore,
            AdLifecycleCallbacks lifecycleListener,
            NativeAdComponents timingTracker,
            SizeCallback sizeListener){
        // The wrapper is passed to the WebView so getContext returns it, which lets setContext
        // later retarget the base context.
        super(contextWrapper);
        this.contextWrapper = contextWrapper;
        this.adSize = adSize;
        this.adUnitId = adUnitId;
        this.overlay = overlay;
        // -1 until setRequestedOrientation is called.
        requestedOrientation = -1;
        touchHandler = loaderSettings;
        this.versionInfo = versionInfo;
        this.lifecycleListener = lifecycleListener;
        this.timingTracker = timingTracker;
        windowManager = (WindowManager) getContext().getSystemService("window");
        AdServiceLocator.getSignalFactory();
        displayMetrics = ActivityInfo.getDisplayMetrics(windowManager);
        density = displayMetrics.density;
        this.sizeListener = sizeListener;
        // Colour 0 is fully transparent, so the host layout shows through until the page paints.
        setBackgroundColor(0);
        WebSettings webSettings = getSettings();
        webSettings.setAllowFileAccess(false);
        // A NullPointerException here is logged and swallowed so construction still completes,
        // possibly with JavaScript left off.
        try{
            webSettings.setJavaScriptEnabled(true);
        }catch (NullPointerException npe){
            AdsLog.errorWithThrowable("Unable to enable Javascript.", npe);
        }
        webSettings.setSavePassword(false);
        // Multiple windows and automatic window opening let page script trigger window.open, which
        // the client can then handle.
        webSettings.setSupportMultipleWindows(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // Available from API 21.
        if(Build.VERSION.SDK_INT >= 21)
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        AdServiceLocator.getSignalFactory().configure(contextWrapper, versionInfo.do__2, webSettings);
        AdServiceLocator.getDeviceInfo().applyWebSettings(getContext(), webSettings);
        // Downloads started by the page are routed to onDownloadStart below instead of being
        // ignored.
        setDownloadListener(this);
        // Must run after overlay and adSize are assigned above, since it chooses the acceleration
        // mode from them.
        updateHardwareAcceleration();
        // The bridge is added only on JELLY_BEAN_MR1 and later, where only methods annotated for
        // JavaScript are exposed; the fluid measuring branch relies on the same version check.
        if(PlatformVersion.isAtLeastJellyBeanMR1())
            addJavascriptInterface(JsBridgeFactory.create(this),
                    "googleAdsJsInterface");
        // Removes the interfaces that the platform's accessibility support can inject into page
        // scope on these versions.
        if(PlatformVersion.isAtLeastHoneycomb()){
            removeJavascriptInterface("accessibility");
            removeJavascriptInterface("accessibilityTraversal");
        }
        overlayController =
                new GlobalLayoutWatcher(this.contextWrapper.getActivity(), this,
                        this, null);
        // latencyLogger has not been assigned yet at this point, so this call returns at its null
        // check.
        reportLoadTiming();
        // The logger starts a new store tagged with the ad unit id and merges in the caller's
        // partial store, so earlier request timings travel with it.
        latencyLogger = new AdCache2(new RequestParams2(true, "make_wv",
                this.adUnitId));
        latencyLogger.getStore().mergeFrom(partialStore);
        // viewCreateTick is the baseline token that recordTiming, onAdClosed and onAdResumed later
        // measure against.
        viewCreateTick = Helpers.getToken(latencyLogger.getStore());
        latencyLogger.put("native:view_create", viewCreateTick);
        // Load and show ticks start null so recordViewLoad and onAdResumed record each of them
        // only on the first call.
        viewLoadTick = null;
        viewShowTick = null;
        AdServiceLocator.getDeviceInfo().prepareCookieSync(contextWrapper);
        // Balanced by decrementCounter in cleanup, which runs once per instance.
        AdServiceLocator.getSettings().incrementCounter();
    }

    public static int getContentHeight(AdWebView4 adWebView){
        return adWebView.contentHeight;
    }

    /**
     * Returns the value it stores, so a caller can assign and use the height in one expression.
     */
    public static int setContentHeight(AdWebView4 adWebView, int contentHeight){
        adWebView.contentHeight = contentHeight;
        return contentHeight;
    }

    public static AdWebView4 create(Context context, FetchOutcome adSize,
            String adUnitId, boolean overlay, boolean allowNotSetupBridge,
            LoaderSettings loaderSettings, zzang versionInfo,
            RequestParams2 partialStore, AdLifecycleCallbacks lifecycleListener,
            NativeAdComponents viewState, SizeCallback sizeListener){
        // Wraps the plain context so the view can later be moved to another Activity through
        // setContext.
        return new AdWebView4(new ActivityAwareContextWrapper(context), adSize,
                adUnitId, overlay, allowNotSetupBridge, loaderSettings,
                versionInfo, partialStore, lifecycleListener, viewState,
                sizeListener);
    }

    /** Calls the WebView's own destroy, skipping this class's override. */
    public static void destroyWebView(AdWebView4 adWebView){
        adWebView.superDestroy();
    }

    @Override
    public final synchronized boolean isViewable(){
        return viewable;
    }

    @Override
    public final AdView getAdWebViewClient(){
        return webViewClient;
    }

    /**
     * Pauses the layout watcher without detaching it; onAttachedToWindow resumes it.
     */
    @Override
    public final void pauseLayoutTracking(){
        overlayController.onPause();
    }

    @Override
    public final WebViewClient getAttachedWebViewClient(){
        return webViewClient;
    }

    @Override
    public final synchronized String getAdUrl(){
        return adUnitId;
    }

    /** Returns true if the WebView displaying the ad is visible. */
    @Override
    public final synchronized boolean isVisibleToUser(){
        return visibleCount > 0;
    }

    @Override
    public final synchronized FetchOutcome getAdSize(){
        return adSize;
    }

    @Override
    public final synchronized boolean isPaused(){
        return paused;
    }

    @Override
    public final synchronized AdOverlay getInterstitialListener(){
        return interstitialListener;
    }

    @Override
    public final zzang getVersionInfo(){
        return versionInfo;
    }

    @Override
    public final synchronized boolean isInteractive(){
        return adEnabled;
    }

    @Override
    public final ChainLink getViewCreateTick(){
        return viewCreateTick;
    }

    @Override
    public final synchronized void onPrepared(){
        // Clears the paused flag before telling the lifecycle listener, so isPaused is already
        // false inside that callback.
        paused = false;
        if(lifecycleListener != null)
            lifecycleListener.onPrepared();
    }

    @Override
    public final void notifyVolume(){
        // Sends three string values under "volume", e.g.
        // {"app_muted":"false","app_volume":"1.0","device_volume":"0.5"}, with each value read
        // from its source at call time.
        Map<String, String> hashMap = new HashMap<>(3);
        hashMap.put("app_muted",
                String.valueOf(AdServiceLocator.getPool().isMuted()));
        hashMap.put("app_volume",
                String.valueOf(AdServiceLocator.getPool().getVolume()));
        hashMap.put("device_volume",
                String.valueOf(VolumeController.getDeviceVolume(getContext())));
        dispatchMapEvent("volume", hashMap);
    }

    @Override
    public final synchronized void onReleased(){
        paused = true;
        if(lifecycleListener != null)
            lifecycleListener.onReleased();
    }

    @Override
    public final AdFormat getAdFormat(){
        return null;
    }

    @Override
    public final synchronized String getResponseText(){
        return responseText;
    }

    @Override
    public final int getViewWidth(){
        return getMeasuredWidth();
    }

    @Override
    public final int getViewHeight(){
        return getMeasuredHeight();
    }

    /** Notifies the ad overlay that the ad was viewed. */
    @Override
    public final void notifyAdViewed(){
        AdOverlay adOverlay = getAdListener();
        if(adOverlay != null)
            adOverlay.onAdViewed();
    }

    /**
     * The device-info helper runs only on a change into the disabled state; repeated calls only
     * reassert the flag.
     */
    public final synchronized void disableHardwareAcceleration(){
        if(!hardwareAccelerationDisabled)
            AdServiceLocator.getDeviceInfo().isViewHardwareAccelerated(this);
        hardwareAccelerationDisabled = true;
    }

    /** Reports the close type and sends the hide event. */
    @Override
    public final void onAdClosed(int closeType){
        // Only close type 0 adds an extra latency mark against viewCreateTick; every close type
        // then gets the general hide mark from recordTiming.
        if(closeType == 0){
            Helpers.execute(latencyLogger.getStore(), viewCreateTick, "aebb2");
        }
        recordTiming();

        if(latencyLogger.getStore() != null)
            latencyLogger.getStore().addParam("close_type", String.valueOf(closeType));

        // The page gets an "onhide" event, e.g. closeType 2 sends
        // {"closetype":"2","version":<version string>}.
        Map<String, String> hashMap = new HashMap<>(2);
        hashMap.put("closetype", String.valueOf(closeType));
        hashMap.put("version", versionInfo.do__2);
        dispatchMapEvent("onhide", hashMap);
    }

    @Override
    public final synchronized void setResponseText(String text){
        if(text == null)
            text = "";
        responseText = text;
    }

    @Override
    public final synchronized void setInteractive(boolean state){
        adEnabled = state;
    }

    /**
     * Mirrors disableHardwareAcceleration: the helper runs only on a change out of the disabled
     * state.
     */
    public final synchronized void enableHardwareAcceleration(){
        if(hardwareAccelerationDisabled){
            AdServiceLocator.getDeviceInfo().isLayerTypeSupported(this);
        }
        hardwareAccelerationDisabled = false;
    }

    /** Adjusts the count of visible states and notifies the ad overlay when none is left. */
    @Override
    public final synchronized void updateVisibleCount(boolean visibility){
        // Each true adds one and each false removes one; e.g. true, true, false leaves 1. Whenever
        // the count is at or below zero after a call and an adListener exists, onInvisible fires,
        // so extra false calls fire it again.
        visibleCount += visibility ? 1 : -1;
        if(visibleCount <= 0 && adListener != null)
            adListener.onInvisible();
    }

    public final synchronized void clearMessageHandlers(){
        messageHandlers = null;
    }

    /** Switches between overlay and default state and notifies the page on change. */
    @Override
    public final synchronized void setOverlay(boolean overlay){
        // Acceleration is re-evaluated even when the value is unchanged, but the page is told
        // "expanded" or "default" only on an actual change.
        boolean changed = overlay != this.overlay;
        this.overlay = overlay;
        updateHardwareAcceleration();
        if(changed){
            new AdViewBase(this).notifyStateChanged(overlay ? "expanded" : "default");
        }
    }

    @Override
    public final synchronized void destroy(){
        // Runs on every call, including repeat calls after the view is already destroyed.
        reportLoadTiming();
        overlayController.detach();
        // The ad listener is torn down, destroyed and released so later callbacks no longer reach
        // it.
        if(adListener != null){
            adListener.onTearDown();
            adListener.onDestroy();
            adListener = null;
        }
        webViewClient.reset();
        // The destroyed flag keeps unregistering and the blank-page load to one time;
        // loadUrlUnsafe is used because loadUrl would now refuse, since destroyed was set just
        // before.
        if(!destroyed){
            AdServiceLocator.getSessionFactory();
            ItemRegistry.unregister(this);
            clearMessageHandlers();
            destroyed = true;
            AdsLog.debug("Initiating WebView self destruct sequence in 3...");
            AdsLog.debug("Loading blank page in WebView, 2...");
            loadUrlUnsafe("about:blank");
        }
    }

    public final synchronized Boolean getJavascriptAvailable(){
        return javascriptAvailable;
    }

    /** Sets the current context. */
    @Override
    public final void setContext(Context context){
        // The layout watcher is pointed at whatever Activity the wrapper resolves from the new
        // base context.
        contextWrapper.setBaseContext(context);
        overlayController.setActivity(contextWrapper.getActivity());
    }

    @Override
    public final void launchOverlay(zzc launchInfo){
        webViewClient.launchIntent(launchInfo);
    }

    @Override
    public final synchronized void setInterstitialListener(AdOverlay adOverlay){
        interstitialListener = adOverlay;
    }

    @Override
    public final synchronized void setVideoController(
            AdVideoController adVideoController){
        // The first controller wins; later ones are logged as errors and dropped.
        if(videoController != null)
            AdsLog.error("Attempt to create multiple AdWebViewVideoControllers.");
        else
            videoController = adVideoController;
    }

    @Override
    public final synchronized void setAdSize(FetchOutcome adSize){
        this.adSize = adSize;
        requestLayout();
    }

    @Override
    public final void onViewabilityChanged(ViewabilityState state){
        // The state is stored under the lock, but the page event is sent outside it so script
        // dispatch does not hold this object's monitor.
        synchronized(this){
            visibilityPending = state.visible;
        }
        notifyVisibilityChanged(state.visible);
    }

    @Override
    public final synchronized void setGestureListener(MotionListener motionListener){
        this.gestureListener = motionListener;
    }

    public final void setJavascriptAvailable(Boolean available){
        synchronized(this){
            javascriptAvailable = available;
        }
        // Also written to the shared settings, where checkJavascriptAvailable on other instances
        // reads it first and skips its own probe.
        AdServiceLocator.getSettings().setFlag(available);
    }

    @Override
    public final void onError(String js){
        executeJavascript(js);
    }

    @TargetApi(19)
    public final synchronized void evaluateJavascriptSafely(String javascript,
            ValueCallback<String> resultCallback){
        // Warns and drops the script once destroyed; otherwise calls the evaluateJavascript
        // override below with no result callback.
        if(!isDestroyed()){
            evaluateJavascript(javascript, null);
        }else{
            AdsLog.warn("#004 The webview is destroyed. Ignoring action.");
        }
    }

    @Override
    public final void removeGmsgHandler(String str,
            AdResultListener<? super AdWebView3> eventReporter){
        // The field is read once into a local so the null check and the call use the same client.
        AttachHandler client = webViewClient;
        if(client != null)
            client.removeGmsgHandler(str, eventReporter);
    }

    @Override
    public final void removeGmsgHandlersIf(String str,
            Predicate<AdResultListener<? super AdWebView3>> listener){
        AttachHandler client = webViewClient;
        if(client != null)
            client.removeGmsgHandlersIf(str, listener);
    }

    @Override
    public final synchronized void loadHtml(String baseUrl, String html, String historyUrl){
        // When the injection flag is on, the HTML gets the injector's script inserted before
        // loading; otherwise it loads unchanged as UTF-8 text/html.
        if(!isDestroyed()){
            FlagKey<Boolean> injectionFlag = Flags2.htmlInjectionEnabled;
            super.loadDataWithBaseURL(baseUrl,
                    FlagStore.getMetricsSink().fetchFlag(injectionFlag).booleanValue()
                            ? HtmlInjector.inject(html, HtmlInjector.getScript()) : html,
                    "text/html", "UTF-8", historyUrl);
        }else{
            AdsLog.warn("#004 The webview is destroyed. Ignoring action.");
        }
    }

    /** Sends an event to the Javascript layer. */
    @Override
    public final void dispatchMapEvent(String str, Map<String, ?> map){
        JSONObject jsonObject;
        try{
            // If the map cannot be converted to JSON, the event is dropped with a warning and
            // nothing reaches the page.
            jsonObject = AdServiceLocator.getSignalFactory().toJson(map);
        }catch(JSONException e){
            AdsLog.warn("Could not convert parameters to JSON.");
            return;
        }
        dispatchJsonEvent(str, jsonObject);
    }

    @Override
    public final void dispatchJsonEvent(String str, JSONObject jsonObject){
        // A null object becomes {}, e.g. event "onshow" with {"version":"v"} produces
        // (window.AFMA_ReceiveMessage || function() {})('onshow',{"version":"v"}); and the
        // fallback empty function makes the call a no-op when the page defines no receiver.
        String jsonStr = (jsonObject == null ? new JSONObject() : jsonObject).toString();
        StringBuilder jsCallBuilder = new StringBuilder();
        jsCallBuilder.append("(window.AFMA_ReceiveMessage || function() {})('")
                .append(str).append("'").append(",").append(jsonStr).append(");");
        String jsCall = String.valueOf(jsCallBuilder.toString());
        AdsLog.debug(jsCall.length() != 0 ? "Dispatching AFMA event: ".concat(jsCall)
                : new String("Dispatching AFMA event: "));
        executeJavascript(jsCallBuilder.toString());
    }

    @Override
    public final void setClientEnabled(boolean state){
        webViewClient.setInterceptUrls(state);
    }

    @Override
    public final void setClientState(boolean onWhitelist, int alpha){
        webViewClient.showAdOverlay(onWhitelist, alpha);
    }

    @Override
    public final void setClientStateAndCode(boolean onWhitelist, int alpha,
            String customUrl){
        webViewClient.showAdOverlayWithUrl(onWhitelist, alpha, customUrl);
    }

    @Override
    public final void setClientStateWithUrl(boolean onWhitelist, int alpha,
            String customUrl, String customCloseButtonAlignment){
        webViewClient.showAdOverlayWithUrls(onWhitelist, alpha, customUrl,
                customCloseButtonAlignment);
    }

    /**
     * Does nothing unless the logger, its store and the CSI reporter all exist; it runs at the end
     * of construction and again in destroy.
     */
    public final void reportLoadTiming(){
        AdCache2 logger = latencyLogger;
        if(logger == null){
            return;
        }
        RequestParams2 store = logger.getStore();
        if(store != null && AdServiceLocator.getSettings().getCsiReporter() != null)
        {
            AdServiceLocator.getSettings().getCsiReporter().onAdRequest(store);
        }
    }

    @Override
    @TargetApi(19)
    public final synchronized void evaluateJavascript(String str,
            ValueCallback<String> valueCallback){
        // On a destroyed view the callback still receives null, so a caller waiting on it is not
        // left without an answer.
        if(isDestroyed()){
            AdsLog.warnWithCaller("#004 The webview is destroyed. Ignoring action.");
            if(valueCallback != null)
                valueCallback.onReceiveValue(null);
            return;
        }
        super.evaluateJavascript(str, valueCallback);
    }

    @Override
    public final void addTextView(){
        AdsLog.debug("Cannot add text view to inner AdWebView");
    }

    /**
     * Cleans up only when destroy never ran, so an instance that was collected without being
     * destroyed still unregisters and lowers the shared counter.
     */
    @Override
    public final void finalize() throws Throwable{
        try{
            synchronized(this){
                if(!destroyed){
                    webViewClient.reset();
                    AdServiceLocator.getSessionFactory();
                    ItemRegistry.unregister(this);
                    clearMessageHandlers();
                    cleanup();
                }
            }
        }finally{
            // The WebView's own finalizer runs even if the cleanup above throws.
            super.finalize();
        }
    }

    /**
     * Skips the destroyed check that loadUrl applies, which is why destroy can use it for the
     * blank page; it also catches linkage errors and reports them instead of letting them escape.
     */
    public final synchronized void loadUrlUnsafe(String url){
        try{
            super.loadUrl(url);
        }catch(Exception | NoClassDefFoundError | IncompatibleClassChangeError |
                UnsatisfiedLinkError e){
            AdServiceLocator.getSettings().reportError(e,
                    "AdWebViewImpl.loadUrlUnsafe");
            AdsLog.warnWithThrowable("Could not call loadUrl. ", e);
        }
    }

    /** Updates last known state with current view bounds. */
    public final boolean updateDimensions(){
        // Proceeds only when the client reports destroyed or has layout listeners set; otherwise
        // nothing is tracked and false is returned.
        if(!webViewClient.isDestroyed() && !webViewClient.hasLayoutListenersSet())
            return false;

        FlagStore.getVersionProvider();
        // w and h come from the display metrics, the screen size in dp, not from this view's
        // measured size.
        int w = ConnectivityHelper.pixelsToDp(displayMetrics,
                displayMetrics.widthPixels);
        FlagStore.getVersionProvider();
        int h = ConnectivityHelper.pixelsToDp(displayMetrics,
                displayMetrics.heightPixels);
        // Window size defaults to the screen size and is replaced by the Activity window size when
        // an Activity with a window is available.
        int ww = w;
        int wh = h;
        Activity activity = contextWrapper.getActivity();
        if(activity != null && activity.getWindow() != null){
            AdServiceLocator.getSignalFactory();
            int[] dims = ActivityInfo.getWindowSize(activity);
            FlagStore.getVersionProvider();
            ww = ConnectivityHelper.pixelsToDp(displayMetrics, dims[0]);
            FlagStore.getVersionProvider();
            wh = ConnectivityHelper.pixelsToDp(displayMetrics, dims[1]);
        }

        // Nothing changed since the last call, so no screen info is sent to the page.
        if (lastViewWidth == w && lastViewHeight == h &&
                lastWindowWidth == ww && lastWindowHeight == wh) {
            return false;
        }

        // The return value reflects only the screen size: a change in window size alone still
        // updates the page but returns false.
        boolean diffPos = lastViewWidth != w || lastViewHeight != h;

        lastViewWidth = w;
        lastViewHeight = h;
        lastWindowWidth = ww;
        lastWindowHeight = wh;

        AdViewBase bridge = new AdViewBase(this);
        // Pushes screen size, window size, density and current rotation to the page together; e.g.
        // screen values moving from 360x640 to 640x360 after rotation send the new values and
        // return true.
        bridge.updateScreenInfo(
                w,
                h,
                ww,
                wh,
                displayMetrics.density,
                windowManager.getDefaultDisplay().getRotation()
        );
        return diffPos;
    }

    @Override
    public final synchronized AdOverlay getAdListener(){
        return adListener;
    }

    @Override
    public final View.OnClickListener getOnClickListener(){
        return clickListenerRef.get();
    }

    @Override
    public final synchronized int getRequestedOrientation(){
        return requestedOrientation;
    }

    @Override
    public final View getView(){
        return this;
    }

    @Override
    public final WebView getWebView(){
        return this;
    }

    @Override
    public final AdCache2 getLatencyLogger(){
        return latencyLogger;
    }

    @Override
    public final synchronized void destroyDeferred(){
        // Cleanup runs right away; the DeferredCall is posted to ActivityInfo.handler and runs on
        // that handler later.
        AdsLog.debug("Destroying WebView!");
        cleanup();
        ActivityInfo.handler.post(new DeferredCall(this));
    }

    public final synchronized void cleanup(){
        // Idempotent: the shared counter is lowered once per instance however many times this is
        // called.
        if(!cleanupDone){
            cleanupDone = true;
            AdServiceLocator.getSettings().decrementCounter();
        }
    }

    @Override
    public final synchronized void setAdListener(AdOverlay adOverlay){
        this.adListener = adOverlay;
    }

    public final synchronized void loadUrlSafely(String url){
        // Goes through the loadUrl override, which checks the destroyed flag again and catches
        // load failures.
        if(!isDestroyed())
            loadUrl(url);
        else
            AdsLog.warn("#004 The webview is destroyed. Ignoring action.");
    }

    @Override
    public final void addGmsgHandler(String str,
            AdResultListener<? super AdWebView3> eventReporter){
        AttachHandler client = webViewClient;
        if(client != null)
            client.addGmsgHandler(str, eventReporter);
    }

    /** Sends an event to the Javascript layer. */
    @Override
    public final void onEvent(String str, JSONObject json){
        // Unlike dispatchJsonEvent, the name is called directly as a page function, e.g. str "cb"
        // with {} runs cb({});. The builder's extra 3 characters are "(", ")" and ";".
        if(json == null)
            json = new JSONObject();
        String jsonOut = json.toString();
        StringBuilder stringBuilder = new StringBuilder(
                3 + String.valueOf(str).length() + String.valueOf(jsonOut).length());
        stringBuilder.append(str).append("(").append(jsonOut).append(");");
        executeJavascript(stringBuilder.toString());
    }

    public final void notifyVisibilityChanged(boolean visible){
        Map<String, String> hashMap = new HashMap<>();
        // The page receives "onAdVisibilityChanged" with isVisible "1" or "0".
        hashMap.put("isVisible", visible ? "1" : "0");
        dispatchMapEvent("onAdVisibilityChanged", hashMap);
    }

    public final synchronized void checkJavascriptAvailable(){
        // The shared settings flag is used when known; only when it is still null is a probe run.
        javascriptAvailable = AdServiceLocator.getSettings().getFlag();
        if(javascriptAvailable == null){
            // The probe runs an empty function; an IllegalStateException is taken to mean
            // evaluateJavascript is unusable and false is recorded, otherwise true, and either
            // result is also stored in the shared settings.
            try{
                evaluateJavascript("(function(){})()", null);
                setJavascriptAvailable(true);
            }catch(IllegalStateException isd){
                setJavascriptAvailable(false);
            }
        }
    }

    public final void executeJavascript(String js){
        // On KitKat and later evaluateJavascript is used if the probe allows it; otherwise and on
        // older versions the script runs as a javascript: URL, e.g. "f()" becomes
        // "javascript:f()".
        if(PlatformVersion.isAtLeastKitKat()){
            if(getJavascriptAvailable() == null){
                checkJavascriptAvailable();
            }
            if(getJavascriptAvailable()){
                evaluateJavascriptSafely(js, null);
            }else{
                js = String.valueOf(js);
                loadUrlSafely((js.length() != 0) ? "javascript:".concat(js)
                        : new String("javascript:"));
            }
        }else{
            js = String.valueOf(js);
            loadUrlSafely(js.length() != 0 ? "javascript:".concat(js)
                    : new String("javascript:"));
        }
    }

    @Override
    public final synchronized boolean isDestroyed(){
        return destroyed;
    }

    @Override
    public final void onAdPaused(){
        // Records the hide latency mark, then sends "onhide" with only the version, no close type.
        recordTiming();
        Map<String, Object> hashMap = new HashMap<>(1);
        hashMap.put("version", versionInfo.do__2);
        dispatchMapEvent("onhide", hashMap);
    }

    @Override
    public final void onAdResumed(){
        // Only the first resume records the show mark and token; every resume sends "onshow".
        if(viewShowTick == null){
            Helpers.execute(latencyLogger.getStore(), viewCreateTick, "aes2");
            viewShowTick = Helpers.getToken(latencyLogger.getStore());
            latencyLogger.put("native:view_show", viewShowTick);
        }
        Map<String, Object> hashMap = new HashMap<>(1);
        hashMap.put("version", versionInfo.do__2);
        dispatchMapEvent("onshow", hashMap);
    }

    @Override
    public final void onAdRefreshed(){
        // Resets the background to transparent for the refreshed content.
        setBackgroundColor(0);
    }

    @Override
    public final synchronized void loadData(String data, String mimeType, String encoding){
        // Data loads are dropped with a warning once destroyed.
        if(!isDestroyed())
            super.loadData(data, mimeType, encoding);
        else
            AdsLog.warn("#004 The webview is destroyed. Ignoring action.");
    }

    @Override
    public final synchronized void loadDataWithBaseURL(
            String baseUrl, String data, String mimeType, String encoding,
            String historyUrl){
        if(!isDestroyed())
            super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding,
                    historyUrl);
        else
            AdsLog.warn("#004 The webview is destroyed. Ignoring action.");
    }

    @Override
    public final synchronized void loadUrl(String str){
        // Load failures, including class-linkage errors, are reported to settings and logged
        // instead of thrown.
        if(!isDestroyed()){
            try{
                super.loadUrl(str);
            }catch(final Exception | NoClassDefFoundError |
                    IncompatibleClassChangeError e){
                AdServiceLocator.getSettings().reportError(e,
                        "AdWebViewImpl.loadUrl");
                AdsLog.warnWithThrowable("Could not call loadUrl. ", e);
            }
        }else{
            AdsLog.warn("#004 The webview is destroyed. Ignoring action.");
        }
    }

    @Override
    public final Context getViewContext(){
        // Returns the wrapper's original context, not the current base that setContext may have
        // replaced.
        return contextWrapper.getOriginalContext();
    }

    @Override
    public final Activity getActivity(){
        return contextWrapper.getActivity();
    }

    public final void recordTiming(){
        // Marks the hide timing against viewCreateTick; used by onAdClosed and onAdPaused.
        Helpers.execute(latencyLogger.getStore(), viewCreateTick, "aeh2");
    }

    @Override
    public final synchronized boolean isInterstitial(){
        return overlay;
    }

    /** Starts layout tracking and reports the visibility state once attached. */
    @Override
    public final synchronized void onAttachedToWindow(){
        // Layout tracking resumes only for a live view; the platform attach runs first so the tree
        // observer used below is valid.
        super.onAttachedToWindow();
        if(!isDestroyed())
            overlayController.onResume();
        boolean visible = visibilityPending;
        // With client layout listeners set, they are registered once per attach cycle, dimensions
        // are refreshed, and visible is reported whatever the pending state; otherwise the last
        // state from onViewabilityChanged is reported.
        if(webViewClient != null && webViewClient.hasLayoutListenersSet()){
            if(!listenersAttached){
                ViewTreeObserver.OnGlobalLayoutListener listener =
                        webViewClient.getGlobalLayoutListener();
                if(listener != null){
                    AdServiceLocator.getKeyValueStore();
                    ViewListeners.addGlobalLayoutListener(this, listener);
                }
                ViewTreeObserver.OnScrollChangedListener scrollListener =
                        webViewClient.getScrollListener();
                if(scrollListener != null){
                    AdServiceLocator.getKeyValueStore();
                    ViewListeners.addScrollChangedListener(this,
                            scrollListener);
                }
                listenersAttached = true;
            }
            updateDimensions();
            visible = true;
        }
        notifyVisibilityChanged(visible);
    }

    /** Stops layout tracking and reports the view as not visible. */
    @Override
    public final void onDetachedFromWindow(){
        synchronized(this){
            // The platform detach runs inside the lock, and listeners are removed only while the
            // tree observer is alive, after which listenersAttached is cleared so the next attach
            // adds them again.
            if(!isDestroyed())
                overlayController.stopListening();
            super.onDetachedFromWindow();
            if(listenersAttached && webViewClient != null && webViewClient.hasLayoutListenersSet() && getViewTreeObserver() != null && getViewTreeObserver().isAlive()){
                ViewTreeObserver.OnGlobalLayoutListener gL = webViewClient.getGlobalLayoutListener();
                if(gL != null){
                    AdServiceLocator.getDeviceInfo().removeOnGlobalLayoutListener(getViewTreeObserver(), gL);
                }
                ViewTreeObserver.OnScrollChangedListener sC = webViewClient.getScrollListener();
                if(sC != null)
                {
                    getViewTreeObserver().removeOnScrollChangedListener(sC);
                }
                listenersAttached = false;
            }
        }
        // Sent outside the lock, like the other page dispatches, and always reports not visible.
        notifyVisibilityChanged(false);
    }

    @Override
    public final void onDownloadStart(String url, String userAgent,
            String contentDisposition, String mimetype, long contentLength){
        try{
            // Hands the download URL and MIME type to any external app that can view them.
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setDataAndType(Uri.parse(url), mimetype);
            AdServiceLocator.getSignalFactory();
            ActivityInfo.openIntent(getContext(), intent);
        }catch(ActivityNotFoundException w){
            // 51 is the length of the fixed text: 48 characters of prefix plus 3 for " / ".
            int length =
                    51 + String.valueOf(url).length()
                            + String.valueOf(mimetype).length();
            AdsLog.debug(new StringBuilder(length)
                    .append("Couldn't find an Activity to view url/mimetype: ")
                    .append(url).append(" / ").append(mimetype).toString());
        }
    }

    @Override
    @TargetApi(21)
    public final void onDraw(Canvas canvas){
        // A destroyed view draws nothing; on API 21 a hardware-accelerated canvas is also skipped
        // while the view is detached.
        if(isDestroyed()){
            return;
        }else if((Build.VERSION.SDK_INT == 21)
                && canvas.isHardwareAccelerated() && !isAttachedToWindow()){
            return;
        }else{
            super.onDraw(canvas);
            // After each real draw the client's destroy listener, if any, receives an event.
            AttachHandler client = webViewClient;
            if(client != null && client.getDestroyListener() != null)
                webViewClient.getDestroyListener().onEvent();
            return;
        }
    }

    @Override
    public final boolean onGenericMotionEvent(MotionEvent event){
        FlagKey<Boolean> scrollFlag = Flags2.scrollPassThrough;
        // Pass-through applies only while the flag is on; e.g. a wheel event with positive
        // AXIS_VSCROLL while the page cannot scroll further up returns false, so an enclosing view
        // can handle it.
        if(FlagStore.getMetricsSink().fetchFlag(scrollFlag).booleanValue()){
            float verticalScroll = event.getAxisValue(MotionEvent.AXIS_VSCROLL);
            float horizontalScroll = event.getAxisValue(MotionEvent.AXIS_HSCROLL);
            // Scroll events in a direction the view cannot scroll are left unconsumed.
            if(event.getActionMasked() == MotionEvent.ACTION_SCROLL
                    && (verticalScroll > 0.0F && !canScrollVertically(-1)
                    || verticalScroll < 0.0F && !canScrollVertically(1)
                    || horizontalScroll > 0.0F && !canScrollHorizontally(-1)
                    || horizontalScroll < 0.0F && !canScrollHorizontally(1))){
                return false;
            }
        }
        return super.onGenericMotionEvent(event);
    }

    /** Notifies the ad listener when the view bounds changed on layout. */
    @Override
    public final void onGlobalLayout(){
        // onLayoutChanged fires only when updateDimensions reports a change in screen size, not on
        // every layout pass.
        boolean changed = updateDimensions();
        AdOverlay adOverlay = getAdListener();
        if(adOverlay != null && changed){
            adOverlay.onLayoutChanged();
        }
    }

    /** Performs all measurement logic for this WebView. */
    @Override
    @SuppressLint("DrawAllocation")
    public final synchronized void onMeasure(int widthMeasureSpec,
            int heightMeasureSpec){
        // A destroyed view always measures 0x0.
        if(isDestroyed()){
            setMeasuredDimension(0, 0);
            return;
        }
        // Edit mode, overlays and the "none" size fall back to normal WebView measuring.
        if(isInEditMode() || overlay || adSize.isNone()){
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        // Aspect-ratio branch: ratio is width over height. E.g. width spec 300, height spec 0,
        // ratio 1.5 gives viewHeight 200, then height 200 and width 300, so the view measures
        // 300x200. A ratio of 0 or no video controller falls back to default measuring.
        if(adSize.isUnchanged()){
            AdVideoController videoController = getVideoController();
            float aspectRatio;
            if(videoController != null){
                aspectRatio = videoController.getAspectRatio();
            }else{
                aspectRatio = 0.0F;
            }
            if(aspectRatio != 0.0F){
                int measureSpecWidthParam = MeasureSpec.getSize(widthMeasureSpec);
                int measureSpecHeightParam =
                        MeasureSpec.getSize(heightMeasureSpec);
                int viewWidth = (int) (measureSpecHeightParam * aspectRatio);
                int viewHeight = (int) (measureSpecWidthParam / aspectRatio);
                if(measureSpecHeightParam == 0 && viewHeight != 0){
                    measureSpecHeightParam = viewHeight;
                    viewWidth = (int) (viewHeight * aspectRatio);
                }else if(measureSpecWidthParam == 0 && viewWidth != 0){
                    measureSpecWidthParam = viewWidth;
                    viewHeight = (int) (viewWidth / aspectRatio);
                }
                setMeasuredDimension(Math.min(viewWidth, measureSpecWidthParam),
                            Math.min(viewHeight, measureSpecHeightParam));
                return;
            }else{
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                return;
            }
        }else if(adSize.isChar()){
            // Fluid branch: the flag or a platform below JELLY_BEAN_MR1, where no JS bridge
            // exists, means default measuring.
            if(FlagStore.getMetricsSink().fetchFlag(Flags2.contentHeightFallback)
                    .booleanValue()
                    || !PlatformVersion.isAtLeastJellyBeanMR1()){
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                return;
            }else{
                // Each pass registers the height handler and runs a script that reports the page
                // height through the JS bridge, or through a hidden iframe navigation if that call
                // throws.
                addGmsgHandler("/contentHeight",
                        new HeightUpdateListener(this));
                StringBuilder JAVASCRIPT = new StringBuilder();
                JAVASCRIPT.append("(function() {");
                JAVASCRIPT.append("  var height = -1;");
                JAVASCRIPT.append("  if (document.body) {");
                JAVASCRIPT.append("    height = document.body.offsetHeight;");
                JAVASCRIPT.append("  } else if (document.documentElement) {");
                JAVASCRIPT
                        .append("    height = document.documentElement.offsetHeight;");
                JAVASCRIPT.append("  }");
                JAVASCRIPT
                        .append("  var url = 'gmsg://mobileads.google.com/contentHeight?';");
                JAVASCRIPT.append("  url += 'height=' + height;");
                JAVASCRIPT.append("  try {");
                JAVASCRIPT
                        .append("    window.googleAdsJsInterface.notify(url);");
                JAVASCRIPT.append("  } catch (e) {");
                JAVASCRIPT
                        .append("    var frame = document.getElementById('afma-notify-fluid');");
                JAVASCRIPT.append("    if (!frame) {");
                JAVASCRIPT
                        .append("      frame = document.createElement('IFRAME');");
                JAVASCRIPT
                        .append("      frame.id = 'afma-notify-fluid';");
                JAVASCRIPT
                        .append("      frame.style.display = 'none';");
                JAVASCRIPT
                        .append("      var body = document.body || document.documentElement;");
                JAVASCRIPT.append("      body.appendChild(frame);");
                JAVASCRIPT.append("    }");
                JAVASCRIPT.append("    frame.src = url;");
                JAVASCRIPT.append("  }");
                JAVASCRIPT.append("})();");

                executeJavascript(JAVASCRIPT.toString());
                // Measures with the last stored height, not the one just requested; e.g.
                // contentHeight 250 at density 2.0 gives 500 px, with the full spec width.
                float densityJ = displayMetrics.density;
                int measureSpecWidthParam = MeasureSpec.getSize(widthMeasureSpec);
                int measuredHeight;
                if(contentHeight != -1)
                    measuredHeight = (int) (contentHeight * densityJ);
                else
                    measuredHeight = MeasureSpec.getSize(heightMeasureSpec);
                setMeasuredDimension(measureSpecWidthParam, measuredHeight);
                return;
            }
        }else if(adSize.isInt()){
            // This size kind fills the whole screen in pixels, whatever the parent's spec says.
            setMeasuredDimension(displayMetrics.widthPixels, displayMetrics.heightPixels);
            return;
        }else{
            // Fixed-size branch: adSize.first and adSize.second are pixel sizes compared with the
            // spec bounds.
            int widthMode = MeasureSpec.getMode(widthMeasureSpec);
            int widthSize = MeasureSpec.getSize(widthMeasureSpec);
            int heightMode = MeasureSpec.getMode(heightMeasureSpec);
            int heightSize = MeasureSpec.getSize(heightMeasureSpec);
            int maxHeight = Integer.MAX_VALUE;
            int maxWidth;
            // Under UNSPECIFIED the bound stays Integer.MAX_VALUE, so that axis never counts as
            // oversized.
            if(widthMode != MeasureSpec.AT_MOST
                    && widthMode != MeasureSpec.EXACTLY){
                maxWidth = Integer.MAX_VALUE;
            }else{
                maxWidth = widthSize;
            }
            if(heightMode == MeasureSpec.AT_MOST
                    || heightMode == MeasureSpec.EXACTLY){
                maxHeight = heightSize;
            }
            boolean oversized = adSize.first > maxWidth || adSize.second > maxHeight;
            // With this flag on, the ad counts as oversized only if the comparison also fails
            // after both sides are divided by density.
            if(FlagStore.getMetricsSink().fetchFlag(Flags2.fluidSizeFlag)
                    .booleanValue()){
                boolean fitsInDp = !(adSize.first / density > maxWidth / density)
                        && !(adSize.second / density > maxHeight / density);
                oversized = oversized && !fitsInDp;
            }
            // E.g. a 960x150 px ad in a 720 px wide spec at density 3 logs "Needs 320x50 dp, but
            // only has 240x... dp", measures 0x0 and becomes invisible unless already GONE.
            if(oversized){
                int neededWidth = (int) (adSize.first / density);
                int neededHeight = (int) (adSize.second / density);
                int availableWidth = (int) (widthSize / density);
                int availableHeight = (int) (heightSize / density);
                String bannerSizeValue = new StringBuilder(103)
                        .append("Not enough space to show ad. Needs ")
                        .append(neededWidth).append("x").append(neededHeight)
                        .append(" dp, but only has ").append(availableWidth)
                        .append("x").append(availableHeight)
                        .append(" dp.")
                        .toString();
                AdsLog.warn(bannerSizeValue);
                if(getVisibility() != View.GONE)
                    setVisibility(View.INVISIBLE);
                setMeasuredDimension(0, 0);
                if(!sizeInvalidReported){
                    sizeListener
                            .onSizeResult(HandlerRegistry.BANNER_SIZE_INVALID);
                    sizeInvalidReported = true;
                }
                return;
            }
            // A fitting ad is made visible again unless it is GONE, and is measured at exactly its
            // fixed size.
            if(getVisibility() != View.GONE)
                setVisibility(View.VISIBLE);
            if(!sizeValidReported){
                sizeListener.onSizeResult(HandlerRegistry.BANNER_SIZE_VALID);
                sizeValidReported = true;
            }
            setMeasuredDimension(adSize.first, adSize.second);
            return;
        }
    }

    @Override
    public final void onPause(){
        // Pause and resume are ignored once destroyed, and platform exceptions are logged rather
        // than thrown.
        if(isDestroyed())
            return;
        try{
            if(PlatformVersion.isAtLeastHoneycomb())
                super.onPause();
        }catch(Exception e){
            AdsLog.errorWithThrowable("Could not pause webview.", e);
        }
    }

    @Override
    public final void onResume(){
        if(isDestroyed())
            return;
        try{
            if(PlatformVersion.isAtLeastHoneycomb())
                super.onResume();
        }catch(Exception e){
            AdsLog.errorWithThrowable("Could not resume webview.", e);
        }
    }

    /** Passes touch events to the gesture listener or the touch handler. */
    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent){
        // With client layout listeners set, the gesture listener gets the event; otherwise the
        // touch handler does. Either way it is routed before the destroyed check, so a destroyed
        // view still forwards it but returns false.
        if(webViewClient.hasLayoutListenersSet()){
            synchronized(this){
                if(gestureListener != null)
                    gestureListener.onTouch(motionEvent);
            }
        }else
        {
            LoaderSettings handler = touchHandler;
            if(handler != null)
                handler.handleTouch(motionEvent);
        }
        if(isDestroyed())
            return false;
        else
            return super.onTouchEvent(motionEvent);
    }

    @Override
    public final synchronized MotionListener getGestureListener(){
        return gestureListener;
    }

    @Override
    public final LoaderSettings getLoaderSettings(){
        return touchHandler;
    }

    @Override
    public final void setOnClickListener(View.OnClickListener onClickListener){
        // Stored weakly for getOnClickListener and still registered with the platform as usual.
        clickListenerRef = new WeakReference<>(onClickListener);
        super.setOnClickListener(onClickListener);
    }

    @Override
    public final synchronized void setRequestedOrientation(int requestedOrientation){
        this.requestedOrientation = requestedOrientation;
        if(adListener != null)
            adListener.setRequestedOrientation(this.requestedOrientation);
    }

    /** Binds the web view client to a WebView. */
    @Override
    public final void setWebViewClient(WebViewClient webViewClient){
        super.setWebViewClient(webViewClient);
        // Only an AttachHandler is captured; any other client leaves the previous field value in
        // place.
        if(webViewClient instanceof AttachHandler)
        {
            this.webViewClient = (AttachHandler) webViewClient;
        }
    }

    /** Stops the loading of HTML data on the WebView. */
    @Override
    public final void stopLoading(){
        // Ignored once destroyed; platform exceptions while stopping are logged.
        if(isDestroyed())
            return;
        try{
            super.stopLoading();
        }catch(Exception e){
            AdsLog.errorWithThrowable("Could not stop loading webview.", e);
        }
    }

    public final synchronized void updateHardwareAcceleration(){
        // Overlays and full-screen ads always get acceleration; banners are disabled below API 18
        // and enabled from 18 on.
        if(overlay || adSize.isInt()){
            AdsLog.debug("Enabling hardware acceleration on an overlay.");
            enableHardwareAcceleration();
        }else if(Build.VERSION.SDK_INT < 18){
            AdsLog.debug("Disabling hardware acceleration on an AdView.");
            disableHardwareAcceleration();
        }else{
            AdsLog.debug("Enabling hardware acceleration on an AdView.");
            enableHardwareAcceleration();
        }
    }

    /** Forwards the state to the ad listener, or stores it when there is none. */
    @Override
    public final synchronized void setSilent(boolean visibility){
        // With an ad listener present, the value goes to it together with the client's destroyed
        // state; otherwise it is kept in viewable for isViewable.
        if(adListener != null){
            adListener.setSilent(webViewClient.isDestroyed(), visibility);
        }else
        {
            this.viewable = visibility;
        }
    }

    @Override
    public final void recordViewLoad(){
        // Records the load token only the first time, so repeated page loads keep the first
        // timing.
        if(viewLoadTick == null){
            viewLoadTick = Helpers.getToken(latencyLogger.getStore());
            latencyLogger.put("native:view_load", viewLoadTick);
        }
    }

    @Override
    public final synchronized AdVideoController getVideoController(){
        return videoController;
    }

    @Override
    public final NativeAdComponents getTimingTracker(){
        return timingTracker;
    }

    /**
     * Lets the static destroyWebView reach the platform destroy, bypassing this class's override
     * and its destroyed-flag bookkeeping.
     */
    private void superDestroy(){
        super.destroy();
    }

    /**
     * Assigned in the constructor and read by the timing methods, which use it without null
     * checks.
     */
    public AdCache2 latencyLogger;
    /**
     * Baseline token taken at construction; the other ticks and marks are measured against it.
     */
    public ChainLink viewCreateTick;
    public ChainLink viewLoadTick;
    public ChainLink viewShowTick;
    public Object unusedPlaceholder;
}

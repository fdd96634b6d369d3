/*
 * Acts as the WebView client for an ad WebView: initialize registers message handlers by path and
 * stores the ad sources, accept decides whether a navigation is consumed, sent out as an intent or
 * left to the WebView, and interceptRequest serves mraid.js, cached sessions or in-process HTTP
 * fetches. The load outcome goes to dismissCallback through finishLoading, driven by the
 * pendingLoads counter and the hasError and closeRequested flags that reload, stopLoading,
 * onPageLoaded and resume change. initialize must run before overlays are opened, because it
 * creates mraidController and the ClickTracker and sets the sources that overlay parcels carry.
 * release tears this state down again. Fields read from other threads are guarded by lock.
 */
package ads.formats;

import android.net.Uri;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.ads.internal.overlay.zzc;
import com.google.android.gms.internal.ads.zzhi;
import com.google.android.gms.internal.ads.zzhl;

import ads.adapter.AdServiceLocator;
import ads.adapter.ClickTracker;
import ads.adapter.gmsg.GmsgHandlers;
import ads.adapter.gmsg.MetadataHandler;
import ads.adapter.gmsg.AdListener;
import ads.adapter.gmsg.AppEventHandler;
import ads.events.AppEventListener;
import ads.adapter.gmsg.InterstitialProperties;
import ads.adapter.gmsg.InterstitialPropertiesHandler;
import ads.adapter.gmsg.MraidHandler;
import ads.adapter.gmsg.OpenHandler;
import ads.adapter.gmsg.ScionEventHandler;

import ads.adapter.overlay.AdOverlay;
import app.overlay.LifecycleCallbacks;
import app.overlay.AdOverlayCallback;
import app.overlay.ConfigStore;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.Map;

/**
 * Ad WebView client.
 */
@Keep
public final class AdWebViewClient extends WebViewHandler implements AdView, RequestFilter,
    WebViewEventListener, ResourceInterceptor, LoadStateListener {
  /**
   * Monitor for the scroll listener pair, hasLoaded, userInteracted, loading and the state cleared
   * in release; pendingLoads and eventListener are read and written without it.
   */
  public final Object lock = new Object();

  /**
   * Receives the load result from finishLoading, which sets it to null after calling it, so each
   * assigned callback fires at most once.
   */
  public BooleanListener dismissCallback;
  public EventListener cleanupCallback;
  /**
   * Bridge set in initialize; it is told about every intercepted request and every URL an overlay
   * opens, and release destroys it and sets it to null.
   */
  public WebViewBridge eventListener;
  /** Whether the Ad WebView has errored. */
  public boolean hasError;
  /** Whether closing has been requested. */
  public boolean closeRequested;
  /** The number of pending loads. */
  public int pendingLoads;
  public LifecycleCallbacks adDataSource;
  public AdListener adMetadataSource;
  public AppEventListener appEventSource;
  public ClickTracker overlayController;
  /**
   * Run once by onPageLoaded, then cleared.
   */
  public Executable loadCallback;
  /**
   * Run once by the main-thread task that destroy posts, then cleared.
   */
  public Executable stopCallback;
  /**
   * Registered by pause while the web view is not attached; removeAttachListener unregisters it
   * but leaves the field set.
   */
  public View.OnAttachStateChangeListener attachStateListener;

  /**
   * Nulled after the first back-button navigation in accept and in release; overlay parcels omit
   * it for interstitials whose ad size is not isInt.
   */
  public AdContext2 adInfo;
  /** Overlay config to pass to launched overlays. */
  public AdOverlayCallback overlayConfig;
  public InterstitialProperties interstitialProps;

  /**
   * Also registered as the "/mraidLoaded" handler, and updateDimensions passes every new size to
   * it.
   */
  public final AdViewDisplay positionTracker;
  /**
   * Null until initialize creates it and again after release, so every use checks for null first.
   */
  public MraidController mraidController;
  public ViewLayoutListener webViewEvents;

  /**
   * Copied from isNonNative in initialize; when true, accept leaves http and https navigations to
   * the WebView instead of opening an intent.
   */
  public boolean canHandleIntents = false;

  /**
   * Only reload sets this to true; isAttached returns it and release resets it.
   */
  public boolean userInteracted;

  /**
   * Set to true by destroy and returned by isDestroyed; release resets it to false.
   */
  public boolean loading;
  /** The hosting Ad WebView. */
  public AdWebView3 adWebView;
  /** Global layout listener for view metrics updates. */
  public ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;
  /** Scroll changed listener for view metrics updates. */
  public ViewTreeObserver.OnScrollChangedListener scrollChangedListener;

  /**
   * Set by addScrollListeners and read by isOverlayLoaded.
   */
  public boolean hasLoaded;

  /**
   * Builds a default AdViewDisplay from the web view, its view context and AdParams over its
   * context.
   */
  public AdWebViewClient(AdWebView3 adWebView, boolean loading) {
    this(adWebView, loading, new AdViewDisplay(adWebView, adWebView.getViewContext(),
        new AdParams(adWebView.getContext())), null);
  }

  /**
   * mraidController stays null after this constructor until initialize creates one.
   */
  public AdWebViewClient(AdWebView3 adWebView, boolean loading,
      AdViewDisplay positionTracker, MraidController mraidController) {
    this.adWebView = adWebView;
    this.loading = loading;
    this.positionTracker = positionTracker;
    this.mraidController = null;
  }

  /**
   * Passes its arguments to checkVisibilityRetry unchanged, so the caller decides how retriesLeft
   * shrinks.
   */
  public static void retryVisibilityCheck(AdWebViewClient client, View view, WebViewBridge listener,
      int retriesLeft) {
    client.checkVisibilityRetry(view, listener, retriesLeft);
  }

  /**
   * @return The listener used to update the overlay's metrics based on layout changes.
   */
  public final ViewTreeObserver.OnGlobalLayoutListener getGlobalLayoutListener() {
    // Read under lock because addScrollListeners writes both listeners under the same lock, so
    // readers never see half an update.
    synchronized (lock) {
      return this.globalLayoutListener;
    }
  }

  /**
   * @return The listener used to update the overlay's metrics based on scroll changes.
   */
  public final ViewTreeObserver.OnScrollChangedListener getScrollChangedListener() {
    synchronized (lock) {
      return this.scrollChangedListener;
    }
  }

  /**
   * Marks the overlay as loaded, pauses layout tracking on the web view, then stores both
   * listeners, all in one locked step.
   */
  @Override
  public final void addScrollListeners(ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener,
      ViewTreeObserver.OnScrollChangedListener scrollChangedListener) {
    synchronized (lock) {
      this.hasLoaded = true;
      this.adWebView.pauseLayoutTracking();
      this.globalLayoutListener = globalLayoutListener;
      this.scrollChangedListener = scrollChangedListener;
    }
  }

  @Override
  public final boolean isAttached() {
    // Returns userInteracted, which only reload sets to true.
    synchronized (lock) {
      return this.userInteracted;
    }
  }

  @Override
  public final WebViewBridge getOverlay() {
    return this.eventListener;
  }

  @Override
  public final ClickTracker getVideoController() {
    return this.overlayController;
  }

  public final EventListener getCleanupCallback() {
    return this.cleanupCallback;
  }

  @Override
  public final Object getAdWebView() {
    return this.adWebView;
  }

  /**
   * Does nothing before initialize or after release, while there is no MRAID controller.
   */
  @Override
  public final void setDimensions(int widthSpec, int heightSpec) {
    if (this.mraidController != null) {
      this.mraidController.setDimensions(widthSpec, heightSpec);
    }
  }

  @Override
  public final void initialize(AdContext2 adInfo, AdListener adMetadataSource,
      LifecycleCallbacks adDataSource, AppEventListener appEventSource,
      AdOverlayCallback overlayConfig, boolean isNonNative, InterstitialProperties interstitialProps,
      ClickTracker overlayController, ViewLayoutListener webViewEvents, WebViewBridge eventListener) {
    // When no tracker is supplied, a ClickTracker over the context and bridge is built here, so
    // the /mraid and /open handlers and accept always get a non-null tracker.
    if (overlayController == null) {
      overlayController = new ClickTracker(this.adWebView.getContext(), eventListener, null);
    }

    // Created before the handlers are registered because both the /mraid and the /open handler
    // receive this controller.
    this.mraidController = new MraidController(this.adWebView, webViewEvents);
    this.eventListener = eventListener;

    // Register the Ad WebView's message handlers.

    if (FlagStore.getMetricsSink().fetchFlag(Flags2.ADMETADATA_ENABLED)) {
      // /adMetadata is registered only while the ADMETADATA_ENABLED flag is on.
      addListener("/adMetadata", new MetadataHandler(adMetadataSource));
    }
    addListener("/appEvent", new AppEventHandler(appEventSource));
    addListener("/backButton", GmsgHandlers.BACK_BUTTON);
    addListener("/refresh", GmsgHandlers.REFRESH);
    addListener("/canOpenURLs", GmsgHandlers.CAN_OPEN_URLS);
    addListener("/canOpenIntents", GmsgHandlers.CAN_OPEN_INTENTS);
    addListener("/click", GmsgHandlers.CLICK);
    addListener("/close", GmsgHandlers.CLOSE);
    addListener("/customClose", GmsgHandlers.CUSTOM_CLOSE);
    addListener("/instrument", GmsgHandlers.INSTRUMENT);
    addListener("/delayPageLoaded", GmsgHandlers.DELAY_PAGE_LOADED);
    addListener("/delayPageClosed", GmsgHandlers.DELAY_PAGE_CLOSED);
    addListener("/getLocationInfo", GmsgHandlers.GET_LOCATION_INFO);
    addListener("/httpTrack", GmsgHandlers.HTTP_TRACK);
    addListener("/log", GmsgHandlers.LOG);
    // Shares the tracker, the MRAID controller and webViewEvents with the rest of this client.
    addListener("/mraid", new MraidHandler(overlayController, this.mraidController,
        webViewEvents));
    // positionTracker handles /mraidLoaded itself.
    addListener("/mraidLoaded", this.positionTracker);
    addListener("/open", new OpenHandler<>(this.adWebView.getContext(),
        this.adWebView.getVersionInfo(), this.adWebView.getLoaderSettings(), overlayConfig,
        adInfo, adMetadataSource, appEventSource, adDataSource, overlayController,
        this.mraidController));
    addListener("/precache", new PrecacheHandler());
    addListener("/storePicture", new StorePictureHandler(this.adWebView, this.adWebView.getContext()));
    addListener("/touch", GmsgHandlers.TOUCH);
    addListener("/video", GmsgHandlers.VIDEO);
    addListener("/videoMeta", GmsgHandlers.VIDEO_META);
    // /logScionEvent is registered only when the identifier service reports it enabled for this
    // context.
    if (AdServiceLocator.getIdentifier().isEnabled(this.adWebView.getContext())) {
      addListener("/logScionEvent", new ScionEventHandler(this.adWebView.getContext()));
    }
    // /setInterstitialProperties is registered only when properties are supplied.
    if (interstitialProps != null) {
      addListener("/setInterstitialProperties", new InterstitialPropertiesHandler(
          interstitialProps));
    }

    // Assign properties for internal use.
    this.adInfo = adInfo;
    // Handlers already got their own references as arguments; these fields serve accept and the
    // openOverlay variants.
    this.adDataSource = adDataSource;
    this.adMetadataSource = adMetadataSource;
    this.appEventSource = appEventSource;
    this.overlayConfig = overlayConfig;
    this.overlayController = overlayController;
    this.webViewEvents = webViewEvents;
    this.interstitialProps = interstitialProps;
    this.canHandleIntents = isNonNative;
  }

  @Override
  public final void setAdListener(BooleanListener dismissCallback) {
    this.dismissCallback = dismissCallback;
  }

  @Override
  public final void attachLoader(HtmlWebViewLoader loader) {
    // The loader becomes dismissCallback, so it receives the boolean that finishLoading reports.
    setAdListener(loader);
  }

  @Override
  public final boolean hasVideo() {
    // After initialize, overlayController is never null and release does not clear it, so this
    // returns true from then on.
    return getVideoController() != null;
  }

  @Override
  public final void setAdEventListener(Executable loadCallback) {
    this.loadCallback = loadCallback;
  }

  @Override
  public final void setPlayStoreListener(Executable stopCallback) {
    this.stopCallback = stopCallback;
  }

  @Override
  public final void setTouchListener(EventListener cleanupCallback) {
    this.cleanupCallback = cleanupCallback;
  }

  @Override
  public final void onPageLoaded(RequestInfo errorInfo) {
    // Set to true whatever errorInfo holds; finishLoading then reports as soon as pendingLoads is
    // at or below zero.
    hasError = true;

    if (this.loadCallback != null) {
      this.loadCallback.execute();
      this.loadCallback = null;
    }

    // Example: reload once gives pendingLoads 1, so this call reports nothing; a later stopLoading
    // drops it to 0 and reports true.
    this.finishLoading();
  }

  /**
   * Sets whether this client can navigate to outside Intents.
   * 
   * @param value True if this can handle intents.
   */
  public final void setCanHandleIntents(boolean value) {
    this.canHandleIntents = value;
  }

  /**
   * Cleans up internal state and frees resources.
   */
  @Override
  public final void release() {
    // Teardown order: destroy the bridge, detach the attach listener, run the superclass release,
    // then clear state under lock.
    if (this.eventListener != null) {
      this.eventListener.destroy();
      this.eventListener = null;
    }

    this.removeAttachListener();

    super.release();

    synchronized (this.lock) {
      // Clear state.
      this.adInfo = null;
      this.adDataSource = null;
      this.dismissCallback = null;
      this.loadCallback = null;
      this.adMetadataSource = null;
      this.appEventSource = null;
      this.canHandleIntents = false;
      this.loading = false;
      this.hasLoaded = false;
      this.userInteracted = false;
      this.overlayConfig = null;
      this.stopCallback = null;

      // Disposes the controller with true before dropping it, so a later initialize creates a
      // fresh one.
      if (this.mraidController != null) {
        this.mraidController.dispose(true);
        this.mraidController = null;
      }
    }
  }

  public final void removeAttachListener() {
    // Nothing to remove when pause never registered a listener.
    if (this.attachStateListener == null) {
      return;
    }
    this.adWebView.getView().removeOnAttachStateChangeListener(this.attachStateListener);
  }

  /**
   * Reports the load result once loading has failed or closing was requested.
   */
  public final void finishLoading() {
    // Reports only when a callback is set and either hasError holds with no pending loads or
    // closing was requested; the value sent is !closeRequested, so a close always reports false.
    if (this.dismissCallback != null && (this.hasError && this.pendingLoads <= 0
        || this.closeRequested)) {
      this.dismissCallback.onBooleanResult(!this.closeRequested);
      this.dismissCallback = null;
    }

    // Runs on every call, whether or not a result was reported.
    this.adWebView.recordViewLoad();
  }

  @Override
  public final void resume() {
    // Forces finishLoading to report false at once, whatever pendingLoads and hasError hold.
    this.closeRequested = true;
    this.finishLoading();
  }

  /**
   * Sets the updated dimensions in all listeners.
   */
  @Override
  public final void updateDimensions(int width, int height, boolean fetchUrl) {
    // positionTracker always gets the new size; the MRAID controller gets it, with fetchUrl, only
    // once it exists.
    this.positionTracker.updateLayout(width, height);

    if (this.mraidController != null) {
      this.mraidController.updateDimensions(width, height, fetchUrl);
    }
  }

  @Override
  public final void pause() {
    // Local copy so the checks below keep the same bridge even if release nulls the field
    // meanwhile.
    WebViewBridge listener = this.eventListener;
    if (listener == null) {
      return;
    }

    WebView webView = this.adWebView.getWebView();
    // Attached views start visibility checks with 10 retries; otherwise any earlier attach
    // listener is dropped and a ViewAttachListener carrying this client and the bridge waits for
    // attachment.
    if (androidx.core.view.ViewCompat.isAttachedToWindow(webView)) {
      this.checkVisibilityRetry(webView, listener, 10);
    } else {
      this.removeAttachListener();

      // Wait until the web view gets attached.
      this.attachStateListener = new ViewAttachListener(this, listener);
      this.adWebView.getView().addOnAttachStateChangeListener(this.attachStateListener);
    }
  }

  public final void checkVisibilityRetry(final View view, final WebViewBridge listener, int retriesLeft) {
    // Stops when the bridge is not ready or the retry budget is used up, so a budget of 0 does
    // nothing.
    if (!listener.isReady() || retriesLeft <= 0) {
      return;
    }

    listener.attachView(view);
    // Only if the bridge is still ready after attachView is another check scheduled, 100 ms later
    // on ActivityInfo.handler.
    if (listener.isReady()) {
      // Check again after a short delay.
      ActivityInfo.handler.postDelayed(new DelayedVisibilityCheck(this, view, listener, retriesLeft),
          100L);
    }
  }

  @Override
  public final void stopLoading() {
    // No lower bound; finishLoading treats any value at or below zero as no pending loads.
    this.pendingLoads--;

    this.finishLoading();
  }

  @Override
  public final void reload() {
    // userInteracted is written under lock, but the counter below is changed outside it.
    synchronized (this.lock) {
      this.userInteracted = true;
    }

    this.pendingLoads++;

    this.finishLoading();
  }

  @Override
  public final boolean isDestroyed() {
    synchronized (this.lock) {
      return this.loading;
    }
  }

  @Override
  public final void destroy() {
    // Marks the client as loading and stops intent handling at once under lock; the posted task
    // runs later on the main executor, after the lock is released.
    synchronized (this.lock) {
      this.canHandleIntents = false;
      this.loading = true;
      // Pauses layout tracking, disposes any overlay the web view reports, then runs stopCallback
      // once and clears it.
      ExecutorHolder.EXECUTOR_MAIN.execute(() -> {
        this.adWebView.pauseLayoutTracking();
        AdOverlay overlay = this.adWebView.getAdListener();
        if (overlay != null) {
          overlay.dispose();
        }
        Executable callback = this.stopCallback;
        if (callback != null) {
          callback.execute();
          this.stopCallback = null;
        }
      });
    }
  }

  public final boolean isOverlayLoaded() {
    synchronized (this.lock) {
      return this.hasLoaded;
    }
  }

  /**
   * Opens an overlay for the given URL.
   * 
   * @param url URL to load.
   */
  public final void openOverlayWithUrl(boolean viewHandlable, int clickAllowed, String url) {
    // For interstitials, adInfo is sent only when the ad size is isInt and no lifecycle wrapper is
    // attached; e.g. an interstitial with isInt false gets null for both.
    boolean isInterstitial = this.adWebView.isInterstitial();
    this.openOverlay(new AdOverlayInfoParcel(
        isInterstitial && !this.adWebView.getAdSize().isInt() ? null : this.adInfo,
        isInterstitial ? null : new WebViewLifecycleCallbacks(this.adWebView, this.adDataSource),
        this.adMetadataSource, this.appEventSource, this.overlayConfig, this.adWebView,
        viewHandlable, clickAllowed, url, this.adWebView.getVersionInfo()));
  }

  /**
   * Opens an overlay for the given URLs.
   * 
   * @param url URL to load.
   */
  public final void openOverlayWithUrls(boolean viewHandlable, int clickAllowed, String url,
      String fallback) {
    // Same parcel rules as openOverlayWithUrl, with fallback passed alongside url.
    boolean isInterstitial = this.adWebView.isInterstitial();
    this.openOverlay(new AdOverlayInfoParcel(
        isInterstitial && !this.adWebView.getAdSize().isInt() ? null : this.adInfo,
        isInterstitial ? null : new WebViewLifecycleCallbacks(this.adWebView, this.adDataSource),
        this.adMetadataSource, this.appEventSource, this.overlayConfig, this.adWebView,
        viewHandlable, clickAllowed, url, fallback, this.adWebView.getVersionInfo()));
  }

  /**
   * Opens an overlay with the default settings.
   */
  public final void openOverlayDefault(boolean viewHandlable, int clickAllowed) {
    // Unlike the URL variants, adDataSource is passed directly, even for interstitials.
    AdOverlayInfoParcel parcel = new AdOverlayInfoParcel(
        this.adWebView.isInterstitial() && !this.adWebView.getAdSize().isInt() ? null
            : this.adInfo,
        this.adDataSource,
        this.overlayConfig,
        this.adWebView,
        viewHandlable,
        clickAllowed,
        this.adWebView.getVersionInfo());
    this.openOverlay(parcel);
  }

  public final void openOverlay(AdOverlayInfoParcel info) {
    // Without an MRAID controller the ad counts as not expanded, so launchOverlay receives true.
    boolean isExpanded =
        this.mraidController != null ? this.mraidController.isExpanded() : false;
    AdServiceLocator.getConfig();
    ConfigStore.launchOverlay(this.adWebView.getContext(), info, !isExpanded);

    if (this.eventListener != null) {
      // Use the parcel's URL, falling back to the intent's URL.
      String url = info.debugFlags;
      // Falls back to the intent info's url; loadUrl receives null when neither is set.
      if (url == null && info.adLauncherIntentInfo != null) {
        url = info.adLauncherIntentInfo.url;
      }

      this.eventListener.loadUrl(url);
    }
  }

  /**
   * Opens an overlay for the given intent information.
   * 
   * @param intent Intent information to structure the final intent with.
   */
  public final void openIntent(zzc intent) {
    boolean isInterstitial = this.adWebView.isInterstitial();
    // For interstitials the parcel carries no adDataSource, and carries adInfo only when the ad
    // size is isInt.
    this.openOverlay(new AdOverlayInfoParcel(intent,
        isInterstitial && !this.adWebView.getAdSize().isInt() ? null : this.adInfo,
        isInterstitial ? null : this.adDataSource, this.overlayConfig,
        this.adWebView.getVersionInfo()));
  }

  @Override
  public final boolean accept(RequestInfo info) {
    AdsLog.debug(new StringBuilder(35).append("AdWebView shouldOverrideUrlLoading: ").append(
        info.url).toString());

    Uri uri = info.uri;

    // When handleUri claims the URI, returning true keeps the WebView from loading it.
    if (this.handleUri(uri)) {
      return true;
    }

    // With intents enabled, http and https pages stay in the WebView; the first such navigation
    // with adInfo set and BACK_BUTTON_ENABLED on calls onNavigate, tells the bridge and nulls
    // adInfo, so later ones skip this.
    if (this.canHandleIntents) {
      String urlScheme = uri.getScheme();
      boolean isWebScheme = "http".equalsIgnoreCase(urlScheme)
          || "https".equalsIgnoreCase(urlScheme);
      if (isWebScheme) {
        if (this.adInfo != null && FlagStore.getMetricsSink().fetchFlag(Flags2.BACK_BUTTON_ENABLED)) {
          this.adInfo.onNavigate();
          if (this.eventListener != null) {
            this.eventListener.loadUrl(info.url);
          }
          this.adInfo = null;
        }

        // Let the web view load it.
        return false;
      }
    }

    // A web view with willNotDraw set only logs a warning, yet true is still returned below.
    if (!this.adWebView.getWebView().willNotDraw()) {
      try {
        // Attempt to append any parameters.
        LoaderSettings settings = this.adWebView.getLoaderSettings();
        // Parameters are appended only when the settings match the URI; on SchemaException the
        // original URI is kept.
        if (settings != null && settings.matches(uri)) {
          Uri newUri = settings.appendParameter(uri,
              this.adWebView.getContext(), this.adWebView.getView(),
              this.adWebView.getActivity());
          uri = newUri;
        }
      } catch (SchemaException e) {
        AdsLog.warn(new StringBuilder(34).append("Unable to append parameter to URL: ").append(
            info.url).toString());
      }

      // Without a tracker, or when it can record a click, a VIEW intent opens the possibly
      // rewritten URI; otherwise only the original url is tracked.
      if (this.overlayController == null || this.overlayController.canRecordClick()) {
        this.openIntent(new zzc("android.intent.action.VIEW",
            uri.toString(), null, null, null, null, null));
      } else {
        this.overlayController.trackClick(info.url);
      }
    } else {
      AdsLog.warn(new StringBuilder(36).append("AdWebView unable to handle URL: ").append(
          info.url).toString());
    }

    // Always override the Ad WebView behavior.
    return true;
  }

  @Override
  public final void onEvent(RequestInfo info) {
    // Gives the URI to handleUri and ignores whether it was handled.
    this.handleUri(info.uri);
  }

  @Override
  public final WebResourceResponse interceptRequest(RequestInfo info) {
    WebViewBridge listener = this.eventListener;
    if (listener != null) {
      // Every intercepted request reaches the bridge with its headers and 1, before any other
      // handling.
      listener.loadUrlWithHeaders(info.url, info.headers, 1);
    }

    WebResourceResponse response = null;

    // Serve MRAID from the configured source.
    boolean isMraid = "mraid.js".equalsIgnoreCase(new File(info.url).getName());
    // Matched case-insensitively on the last path segment; e.g. "a/b/MRAID.js" gives "MRAID.js"
    // and matches, and destroy then runs.
    if (isMraid) {
      this.destroy();

      FlagKey<String> flag;
      // isInt is checked first, so an isInt ad uses the first source even if it is also
      // interstitial.
      if (this.adWebView.getAdSize().isInt()) {
        flag = Flags2.MRAID_SOURCE_FIRST;
      } else if (this.adWebView.isInterstitial()) {
        flag = Flags2.MRAID_SOURCE_SECOND;
      } else {
        flag = Flags2.MRAID_SOURCE_THIRD;
      }

      String name = FlagStore.getMetricsSink().fetchFlag(flag);
      AdServiceLocator.getSignalFactory();
      // A null response falls through to the normal handling below.
      response = ActivityInfo.createMraidResponse(
          this.adWebView.getContext(), this.adWebView.getVersionInfo().do__2, name);
    }

    if (response != null) {
      return response;
    }

    try {
      // A URL the resolver rewrites is fetched in-process at once from the resolved address,
      // skipping the cache lookup.
      String resolved = UrlResolver.resolve(info.url, this.adWebView.getContext());
      if (!resolved.equals(info.url)) {
        return this.fetchWithRedirects(info, resolved);
      }

      // Attempt to find any cached responses.
      zzhl key = zzhl.do__3(info.url);
      // With a key and a session whose if__2 holds, for__2 becomes the body, with empty MIME type
      // and encoding.
      if (key != null) {
        zzhi session = AdServiceLocator.getSessionTracker().requestFromService(key);
        if (session != null && session.if__2()) {
          return new WebResourceResponse("", "",
              session.for__2());
        }
      }

      // Plain in-process fetching needs both debug logging enabled and the
      // RESPONSE_INTERCEPT_ENABLED flag.
      if (DebugLogger2.isEnabled()) {
        if (FlagStore.getMetricsSink().fetchFlag(Flags2.RESPONSE_INTERCEPT_ENABLED)) {
          return this.fetchWithRedirects(info);
        }
      }
    } catch (Exception | NoClassDefFoundError e) {
      // Failures, including NoClassDefFoundError, are reported and the method falls through to
      // return null.
      AdServiceLocator.getSettings().reportError(e, "AdWebViewClient.interceptRequest");
    }

    return null;
  }

  /** Attempts to retrieve the HTTP response, following redirects. */
  public final WebResourceResponse fetchWithRedirects(RequestInfo info) throws IOException {
    // Starts the redirect walk from the request's own url.
    return this.fetchWithRedirects(info, info.url);
  }

  private WebResourceResponse fetchWithRedirects(RequestInfo info, String startUrl)
      throws IOException {
    URL url = new URL(startUrl);
    int redirects = 0;
    // The pre-increment allows 20 connections: the first request plus 19 redirects; the 21st pass
    // fails the test and throws.
    while (++redirects <= 20) {
      URLConnection urlConnection = url.openConnection();
      // Each hop gets its own 10-second connect and read timeouts.
      urlConnection.setConnectTimeout(10000);
      urlConnection.setReadTimeout(10000);
      // Apply any existing headers.
      for (Map.Entry<String, String> header : info.headers.entrySet()) {
        // The original request headers are re-sent on every hop, whatever host the redirect leads
        // to.
        urlConnection.addRequestProperty(header.getKey(), header.getValue());
      }

      // Non-HTTP connections fail with an IOException.
      if (!(urlConnection instanceof HttpURLConnection)) {
        throw new IOException("Invalid protocol.");
      }

      HttpURLConnection httpUrlConnection = (HttpURLConnection) urlConnection;
      // Each hop is prepared again with the context and version info before sending.
      AdServiceLocator.getSignalFactory().prepareConnection(this.adWebView.getContext(),
          this.adWebView.getVersionInfo().do__2, false, httpUrlConnection);

      DebugLogger2 logger = new DebugLogger2();
      logger.open(httpUrlConnection.getURL().toString(), httpUrlConnection.getRequestMethod(), httpUrlConnection.getRequestProperties(), null);
      // getResponseCode sends the request; the logger records request and response headers for
      // every hop.
      int code = httpUrlConnection.getResponseCode();
      logger.record(httpUrlConnection.getHeaderFields(), code);

      // Any status outside 300 to 399, error codes included, is read and returned as the response.
      if (code < 300 || code >= 400) {
        AdServiceLocator.getSignalFactory();
        return ActivityInfo.readResponse(httpUrlConnection);
      }

      String newLocation = httpUrlConnection.getHeaderField("Location");
      // The connection is closed before the next hop, or the return, because each iteration
      // opens a new one.
      httpUrlConnection.disconnect();
      // A 3xx without Location ends the walk with an IOException.
      if (newLocation == null) {
        throw new IOException("Missing Location header in redirect");
      }

      // Resolved against the current URL, so a relative "/next" keeps the current scheme and host.
      url = new URL(url, newLocation);
      String protocol = url.getProtocol();
      // Redirects to a missing or non-http(s) scheme return null instead of throwing.
      if (protocol == null) {
        AdsLog.warn("Protocol is null");
        return null;
      } else if (!protocol.equals("http") && !protocol.equals("https")) {
        AdsLog.warn(new StringBuilder(21).append("Unsupported scheme: ").append(
            protocol).toString());
        return null;
      } else {
        AdsLog.debug(new StringBuilder(15).append("Redirecting to ").append(newLocation).toString());
      }
    }

    // Reached only after 20 redirect responses in a row.
    throw new IOException(new StringBuilder(32).append("Too many redirects (20)").toString());
  }
}

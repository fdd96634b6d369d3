/*
 * An Android WebView subclass that loads ad HTML and connects the page to the rest of the ad code.
 * The constructor wires a download listener, a JavaScript interface, a layout watcher and a
 * latency record. The record gains "native:view_create", "native:view_load" and "native:view_show"
 * ticks as the view is built, loaded and shown. Attach, detach, pause, resume and close calls
 * become page events such as "onshow", "onhide" and "onAdVisibilityChanged" through
 * EventDispatcher, while gmsg handlers and overlay requests go to the AdWebViewClient given to
 * setParentController. onMeasure sizes the view from the FetchOutcome ad size, and many accessors
 * synchronize on the instance.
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
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.android.gms.ads.internal.overlay.zzc;
import com.google.android.gms.internal.ads.zzang;
import com.google.android.gms.internal.ads.zzasv;

import ads.adapter.AdLifecycleCallbacks;
import ads.adapter.AdServiceLocator;
import ads.adapter.NativeAdComponents;
import ads.adapter.overlay.AdOverlay;
import com.google.android.gms.common.util.PlatformVersion;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Extends zzasv and serves as its own layout listener and download listener. Besides the
 * superclass-level WebView, it exposes itself through getWebView and getView.
 */
@Keep
public final class AdWebView extends zzasv
    implements ViewTreeObserver.OnGlobalLayoutListener,
        DownloadListener,
        AdWebView3,
        WebViewCallbacks {
  /**
   * May be null; onTouchEvent feeds it touches only while the client has no overlay loaded.
   */
  public final LoaderSettings gestureHandler;
  public final zzang adVersionInfo;
  public final NativeAdComponents adParams;
  public final WindowManager windowManager;
  public final AdLifecycleCallbacks mediaController;
  /**
   * Set once onAttachedToWindow has added the client's layout and scroll listeners, and cleared
   * when onDetachedFromWindow removes them, so a view attached again does not register them twice.
   */
  public boolean listenersAttached;
  /**
   * Remembers the last state applied, so the device-info helper is only called when acceleration
   * actually flips.
   */
  public boolean hardwareAccelDisabled;
  public boolean enabled;
  public boolean paused;
  /**
   * Never null, because setResponseText maps null to "".
   */
  public String content;
  /**
   * The four last* fields hold the last reported screen and window size in dp. They start at -1 so
   * the first updateSizeAndNotify always differs and reports.
   */
  public int lastHeight;
  public int lastWidth;
  public int lastExpandedWidth;
  public int lastExpandedHeight;
  /**
   * Latency record keyed "make_wv"; its store is the base for every tick this class takes.
   */
  public AdCache2 loadRecord;
  public AdVideoController videoController;
  public MotionListener touchListener;
  public AdOverlay overlayListener;
  public AdWebViewClient loading;
  public ChainLink createEvent;
  public ChainLink loadEvent;
  public ChainLink showEvent;
  public float density;
  /**
   * Net count of updateVisibleCount calls, true adding one and false subtracting one. It can go
   * below zero.
   */
  public int visibilityCount;
  public String adUnitId;
  public FetchOutcome adSize;
  public boolean interstitial;
  public Map<String, AdEventReporter> jsCallbacks;
  public AdOverlay adListener;
  public GlobalLayoutWatcher jsBridge;
  /**
   * Content height read by onMeasure's fluid branch, which multiplies it by density when it is not
   * -1. It is only written through the static setContentHeight.
   */
  public int fixedHeight;
  /**
   * Returned by isViewable; setSilent writes it only while no adListener is set.
   */
  public boolean closeable;
  /**
   * Weak, so holding the view does not keep the app's click listener alive. It stays null until
   * setOnClickListener runs.
   */
  public WeakReference<OnClickListener> clickListenerRef;
  /**
   * Starts at -1 and is pushed to adListener whenever it is set.
   */
  public int requestedOrientation;
  /**
   * Last viewability from onViewabilityChanged; onAttachedToWindow reports it unless an overlay is
   * loaded.
   */
  public boolean wasVisible;

  /**
   * Both isCreator and voiceHelper are accepted here but never stored.
   */
  public AdWebView(
      ActivityAwareContextWrapper context,
      FetchOutcome adSize,
      String adUnitId,
      boolean interstitial,
      boolean isCreator,
      LoaderSettings gestureHandler,
      zzang versionInfo,
      RequestParams2 clientRecords,
      AdLifecycleCallbacks mediaController,
      NativeAdComponents adParams,
      SizeCallback voiceHelper) {
    super(context);
    this.enabled = true;
    this.paused = false;
    this.content = "";
    this.lastHeight = -1;
    this.lastWidth = -1;
    this.lastExpandedWidth = -1;
    this.lastExpandedHeight = -1;
    this.adSize = adSize;
    this.adUnitId = adUnitId;
    this.interstitial = interstitial;
    this.requestedOrientation = -1;
    this.gestureHandler = gestureHandler;
    this.adVersionInfo = versionInfo;
    this.mediaController = mediaController;
    this.adParams = adParams;
    // The window manager comes from the wrapped context; onMeasure and updateSizeAndNotify use it
    // for display metrics and rotation.
    this.windowManager = (WindowManager) this.getContext().getSystemService(Context.WINDOW_SERVICE);
    this.jsBridge = new GlobalLayoutWatcher(this.getContextWrapper().getActivity(), this, this, null);
    // Hands the WebView settings, together with the version string from versionInfo, to the signal
    // factory for setup.
    AdServiceLocator.getSignalFactory().configure(context, versionInfo.do__2, this.getSettings());
    this.setDownloadListener(this);
    this.density =
        this.getContextWrapper().getResources().getDisplayMetrics().density;
    // This must follow the assignments of adSize and interstitial, because
    // updateHardwareAcceleration reads both.
    this.updateHardwareAcceleration();
    // The JavaScript interface is only added on API 17 and above. Below that, pages fall back to
    // the iframe path seen in onMeasure's height script.
    if (PlatformVersion.isAtLeastJellyBeanMR1()) {
      Object helper = JsBridgeFactory.create(this);
      this.addJavascriptInterface(helper, "googleAdsJsInterface");
    }

    this.reportLoadTiming();
    this.loadRecord =
        new AdCache2(new RequestParams2(true, "make_wv", this.adUnitId));
    // The caller's records are merged into the fresh store before the create tick is taken, so
    // that tick sits in the combined store.
    this.loadRecord.getStore().mergeFrom(clientRecords);
    // The create tick is the reference token that later Helpers.execute calls in onAdClosed,
    // onAdResumed and reportHidden pass together with the store.
    this.createEvent = Helpers.getToken(this.loadRecord.getStore());
    this.loadRecord.put("native:view_create", this.createEvent);
    this.loadEvent = null;
    this.showEvent = null;
    AdServiceLocator.getDeviceInfo().prepareCookieSync(context);
  }

  /**
   * Static setter for fixedHeight that returns the value it assigned. It pairs with
   * getContentHeight for code outside the instance.
   */
  public static int setContentHeight(AdWebView adWebView, int fixedHeight) {
    return adWebView.fixedHeight = fixedHeight;
  }

  public static int getContentHeight(AdWebView adWebView) {
    return adWebView.fixedHeight;
  }

  /**
   * Wraps the plain context in ActivityAwareContextWrapper, so setContext can later swap its base
   * and getActivity can find the hosting Activity.
   */
  public static AdWebView create(
      Context context,
      FetchOutcome adSize,
      String adUnitId,
      boolean interstitial,
      boolean isCreator,
      LoaderSettings gestureHandler,
      zzang versionInfo,
      RequestParams2 clientRecords,
      AdLifecycleCallbacks mediaController,
      NativeAdComponents adParams,
      SizeCallback voiceHelper) {
    ActivityAwareContextWrapper currContext = new ActivityAwareContextWrapper(context);
    return new AdWebView(
        currContext,
        adSize,
        adUnitId,
        interstitial,
        isCreator,
        gestureHandler,
        versionInfo,
        clientRecords,
        mediaController,
        adParams,
        voiceHelper);
  }

  @Override
  public final synchronized boolean isViewable() {
    return this.closeable;
  }

  @Override
  public final AdView getAdWebViewClient() {
    return this.loading;
  }

  /**
   * Any exception from the platform stopLoading is logged and swallowed, so callers never see it.
   */
  @Override
  public final void stopLoading() {
    try {
      super.stopLoading();
    } catch (Exception e) {
      AdsLog.errorWithThrowable("Could not stop loading webview.", e);
      return;
    }
  }

  @Override
  public final void pauseLayoutTracking() {
    this.jsBridge.onPause();
  }

  @Override
  public final WebViewClient getAttachedWebViewClient() {
    // Returns clientAdapter, a field inherited from the superclass, and not the loading field.
    return this.clientAdapter;
  }

  @Override
  public final synchronized String getAdUrl() {
    return this.adUnitId;
  }

  /**
   * For example, two updateVisibleCount(true) calls and one updateVisibleCount(false) leave the
   * count at 1, so this returns true.
   */
  @Override
  public final synchronized boolean isVisibleToUser() {
    return this.visibilityCount > 0;
  }

  @Override
  public final synchronized FetchOutcome getAdSize() {
    return this.adSize;
  }

  @Override
  public final synchronized boolean isPaused() {
    return this.paused;
  }

  @Override
  public final synchronized AdOverlay getInterstitialListener() {
    return this.overlayListener;
  }

  @Override
  public final zzang getVersionInfo() {
    return this.adVersionInfo;
  }

  @Override
  public final synchronized boolean isInteractive() {
    return this.enabled;
  }

  @Override
  public final WebView getWebView() {
    return this;
  }

  @Override
  public final ChainLink getViewCreateTick() {
    return this.createEvent;
  }

  @Override
  public final View getView() {
    return this;
  }

  /**
   * Clears paused before forwarding to mediaController, which may be null.
   */
  @Override
  public final synchronized void onPrepared() {
    this.paused = false;
    if (this.mediaController != null) {
      this.mediaController.onPrepared();
    }
  }

  @Override
  public final AdCache2 getLatencyLogger() {
    return this.loadRecord;
  }

  /**
   * Sends three string values as a "volume" event: the pool's mute flag and volume, and the device
   * volume from VolumeController.
   */
  @Override
  public final void notifyVolume() {
    HashMap volumeInfo = new HashMap(3);
    volumeInfo.put(
        "app_muted",
        String.valueOf(AdServiceLocator.getPool().isMuted()));
    volumeInfo.put(
        "app_volume",
        String.valueOf(AdServiceLocator.getPool().getVolume()));
    volumeInfo.put(
        "device_volume",
        String.valueOf(VolumeController.getDeviceVolume(this.getContext())));
    EventDispatcher.dispatchMapEvent(this, "volume", volumeInfo);
  }

  /**
   * Sets paused, the counterpart of onPrepared, then forwards to mediaController if one is
   * present.
   */
  @Override
  public final synchronized void onReleased() {
    this.paused = true;
    if (this.mediaController != null) {
      this.mediaController.onReleased();
    }
  }

  @Override
  public final AdFormat getAdFormat() {
    // Always returns null.
    return null;
  }

  @Override
  public final synchronized String getResponseText() {
    return this.content;
  }

  @Override
  public final int getViewWidth() {
    return this.getMeasuredWidth();
  }

  @Override
  public final int getViewHeight() {
    return this.getMeasuredHeight();
  }

  /**
   * Does nothing when no adListener is set.
   */
  @Override
  public final void notifyAdViewed() {
    AdOverlay sizeInfo = this.getAdListener();
    if (sizeInfo != null) {
      sizeInfo.onAdViewed();
    }
  }

  /**
   * The device-info helper is called with this view only when moving from enabled to disabled; the
   * flag is set in every case.
   */
  public final synchronized void disableHardwareAcceleration() {
    if (!this.hardwareAccelDisabled) {
      AdServiceLocator.getDeviceInfo().isViewHardwareAccelerated(this);
    }

    this.hardwareAccelDisabled = true;
  }

  /**
   * A closeType of 0 also records the "aebb2" tick before the hidden tick. For example, closeType
   * 3 adds close_type "3" to the store and sends "onhide" with closetype "3" and the version
   * string.
   */
  @Override
  public final void onAdClosed(int closeType) {
    if (closeType == 0) {
      Helpers.execute(this.loadRecord.getStore(), this.createEvent, "aebb2");
    }

    this.reportHidden();
    // The store is null-checked here, even though the tick calls just above use it unchecked.
    if (this.loadRecord.getStore() != null) {
      this.loadRecord.getStore().addParam("close_type", String.valueOf(closeType));
    }

    HashMap params = new HashMap(2);
    params.put("closetype", String.valueOf(closeType));
    params.put("version", this.adVersionInfo.do__2);
    EventDispatcher.dispatchMapEvent(this, "onhide", params);
  }

  @Override
  public final synchronized void setResponseText(String adUrl) {
    this.content = adUrl == null ? "" : adUrl;
  }

  @Override
  public final synchronized void setInteractive(boolean enabled) {
    this.enabled = enabled;
  }

  /**
   * Mirror of disableHardwareAcceleration: the helper runs only on a change from disabled to
   * enabled.
   */
  public final synchronized void enableHardwareAcceleration() {
    if (this.hardwareAccelDisabled) {
      AdServiceLocator.getDeviceInfo().isLayerTypeSupported(this);
    }

    this.hardwareAccelDisabled = false;
  }

  /**
   * The parameter is named paused, yet true adds one. When the count reaches zero or less,
   * adListener.onInvisible runs. That also happens when the count was already 0 and drops to -1.
   */
  @Override
  public final synchronized void updateVisibleCount(boolean paused) {
    this.visibilityCount += paused ? 1 : -1;
    if (this.visibilityCount <= 0 && this.adListener != null) {
      this.adListener.onInvisible();
    }
  }

  /**
   * Must be called early: onTouchEvent, setClientEnabled, the overlay setters, setSilent, tearDown
   * and updateSizeAndNotify all use loading without a null check.
   */
  public final void setParentController(AdWebViewClient loading) {
    this.loading = loading;
    // The platform client round it lets it hear the page (gmsg URLs, loads, the finished page).
    this.setAdWebViewClient(loading);
  }

  /**
   * Stores the flag under the lock but dispatches the page event outside it, so the lock is not
   * held while JavaScript is invoked.
   */
  @Override
  public final void onViewabilityChanged(ViewabilityState event) {
    synchronized (this) {
      this.wasVisible = event.visible;
    }

    this.notifyVisibilityChanged(event.visible);
  }

  /**
   * Records the hidden tick and sends "onhide" with the version only, unlike onAdClosed, which
   * also sends a close type.
   */
  @Override
  public final void onAdPaused() {
    this.reportHidden();
    HashMap params = new HashMap(1);
    params.put("version", this.adVersionInfo.do__2);
    EventDispatcher.dispatchMapEvent(this, "onhide", params);
  }

  /**
   * Only the first resume records the "aes2" tick and the show token. Every resume sends "onshow".
   */
  @Override
  public final void onAdResumed() {
    if (this.showEvent == null) {
      Helpers.execute(this.loadRecord.getStore(), this.createEvent, "aes2");
      this.showEvent = Helpers.getToken(this.loadRecord.getStore());
      this.loadRecord.put("native:view_show", this.showEvent);
    }

    HashMap params = new HashMap(1);
    params.put("version", this.adVersionInfo.do__2);
    EventDispatcher.dispatchMapEvent(this, "onshow", params);
  }

  /**
   * Clearing jsCallbacks is the last step of tearDown.
   */
  public final synchronized void clearJsCallbacks() {
    this.jsCallbacks = null;
  }

  @Override
  public final void onAdRefreshed() {
    // A colour of 0 is fully transparent, so the page background shows through after a refresh.
    this.setBackgroundColor(0);
  }

  /**
   * The base context is swapped first so that getActivity returns the new Activity when the layout
   * watcher is repointed.
   */
  @Override
  public final void setContext(Context context) {
    this.getContextWrapper().setBaseContext(context);
    this.jsBridge.setActivity(this.getContextWrapper().getActivity());
  }

  @Override
  public final void launchOverlay(zzc info) {
    this.loading.openIntent(info);
  }

  /**
   * The first controller wins; later ones are logged and ignored, and the existing one is not
   * replaced.
   */
  @Override
  public final synchronized void setVideoController(AdVideoController controller) {
    if (this.videoController != null) {
      AdsLog.error("Attempt to create multiple AdWebViewVideoControllers.");
    } else {
      this.videoController = controller;
    }
  }

  @Override
  public final synchronized void setInterstitialListener(AdOverlay adSize) {
    this.overlayListener = adSize;
  }

  @Override
  public final synchronized void setAdSize(FetchOutcome adWebChromeClient) {
    this.adSize = adWebChromeClient;
    // requestLayout makes onMeasure run again with the new size.
    this.requestLayout();
  }

  @Override
  public final Context getViewContext() {
    return this.getContextWrapper().getOriginalContext();
  }

  @Override
  public final Activity getActivity() {
    return this.getContextWrapper().getActivity();
  }

  @Override
  public final synchronized void setOverlay(boolean enabled) {
    // The change is computed before the field is overwritten. Hardware acceleration is
    // re-evaluated on every call, but the page gets "expanded" or "default" only when the value
    // actually changes.
    boolean notifyPlacementChanged = enabled != this.interstitial;
    this.interstitial = enabled;
    this.updateHardwareAcceleration();
    if (notifyPlacementChanged) {
      String newPlacement = enabled ? "expanded" : "default";
      new AdViewBase(this).notifyStateChanged(newPlacement);
    }
  }

  /**
   * Records the "aeh2" tick against the create token. It is shared by onAdClosed and onAdPaused.
   */
  public final void reportHidden() {
    Helpers.execute(this.loadRecord.getStore(), this.createEvent, "aeh2");
  }

  @Override
  public final synchronized boolean isInterstitial() {
    return this.interstitial;
  }

  /**
   * The layout watcher resumes only when the view is not destroyed. With an overlay loaded, the
   * client's listeners are attached once, the screen size is refreshed, and visible is reported
   * whatever wasVisible holds.
   */
  @Override
  public final synchronized void onAttachedToWindow() {
    super.onAttachedToWindow();
    if (!this.isDestroyed()) {
      this.jsBridge.onResume();
    }

    boolean isVisible = this.wasVisible;
    if (this.loading != null && this.loading.isOverlayLoaded()) {
      if (!this.listenersAttached) {
        ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener =
            this.loading.getGlobalLayoutListener();
        if (globalLayoutListener != null) {
          AdServiceLocator.getKeyValueStore();
          ViewListeners.addGlobalLayoutListener(this, globalLayoutListener);
        }

        ViewTreeObserver.OnScrollChangedListener scrollChangedListener =
            this.loading.getScrollChangedListener();
        if (scrollChangedListener != null) {
          AdServiceLocator.getKeyValueStore();
          ViewListeners.addScrollChangedListener(this, scrollChangedListener);
        }

        this.listenersAttached = true;
      }

      this.updateSizeAndNotify();
      isVisible = true;
    }

    this.notifyVisibilityChanged(isVisible);
  }

  /**
   * Listeners are removed only while the ViewTreeObserver is alive, since calling a dead observer
   * throws IllegalStateException. Invisible is reported afterwards, outside the lock, on every
   * detach.
   */
  @Override
  public final void onDetachedFromWindow() {
    synchronized (this) {
      if (!this.isDestroyed()) {
        this.jsBridge.stopListening();
      }

      super.onDetachedFromWindow();
      if (this.listenersAttached
          && this.loading != null
          && this.loading.isOverlayLoaded()
          && this.getViewTreeObserver() != null
          && this.getViewTreeObserver().isAlive()) {
        ViewTreeObserver.OnGlobalLayoutListener listener = this.loading.getGlobalLayoutListener();
        if (listener != null) {
          AdServiceLocator.getDeviceInfo()
              .removeOnGlobalLayoutListener(this.getViewTreeObserver(), listener);
        }

        ViewTreeObserver.OnScrollChangedListener scrollListener =
            this.loading.getScrollChangedListener();
        if (scrollListener != null) {
          this.getViewTreeObserver().removeOnScrollChangedListener(scrollListener);
        }

        this.listenersAttached = false;
      }
    }

    this.notifyVisibilityChanged(false);
  }

  /**
   * Hands the download to any Activity that can VIEW the URL with its MIME type. If none exists,
   * the failure is logged at debug level and the download is dropped.
   */
  @Override
  public final void onDownloadStart(
      String url,
      String userAgent,
      String contentDisposition,
      String mimeType,
      long contentLength) {
    try {
      Intent e = new Intent("android.intent.action.VIEW");
      e.setDataAndType(Uri.parse(url), mimeType);
      AdServiceLocator.getSignalFactory();
      ActivityInfo.openIntent(this.getContext(), e);
    } catch (ActivityNotFoundException noActivity) {
      // The capacity is the fixed text plus both strings. String.valueOf turns a null url or
      // mimeType into "null" for the length.
      StringBuilder sb = new StringBuilder(51 + String.valueOf(url).length() + String.valueOf(mimeType).length());
      sb.append("Couldn't find an Activity to view url/mimetype: ");
      sb.append(url);
      sb.append(" / ");
      sb.append(mimeType);
      AdsLog.debug(sb.toString());
      return;
    }
  }

  /**
   * On API 21 only, a hardware-accelerated canvas reaching a detached view is not drawn at all,
   * and the cleanup callback is skipped too. Every other case draws first and then fires the
   * callback.
   */
  @Override
  @TargetApi(21)
  public final void onDraw(Canvas canvas) {
    if (Build.VERSION.SDK_INT != 21
        || !canvas.isHardwareAccelerated()
        || this.isAttachedToWindow()) {
      super.onDraw(canvas);
      if (this.loading != null && this.loading.getCleanupCallback() != null) {
        this.loading.getCleanupCallback().onEvent();
      }
    }
  }

  /**
   * Axis 9 is AXIS_VSCROLL, axis 10 is AXIS_HSCROLL, and action 8 is ACTION_SCROLL. For example, a
   * wheel step with vscroll 1.0 while canScrollVertically(-1) is false, meaning already at the
   * top, returns false.
   */
  @Override
  public final boolean onGenericMotionEvent(MotionEvent event) {
    if (FlagStore.getMetricsSink().fetchFlag(Flags2.scrollFlag).booleanValue()) {
      float vscroll = event.getAxisValue(9);
      float hscroll = event.getAxisValue(10);
      // Leave scroll events to the parent once the page can't scroll further that way.
      if (event.getActionMasked() == 8
          && (vscroll > 0.0F && !this.canScrollVertically(-1)
              || vscroll < 0.0F && !this.canScrollVertically(1)
              || hscroll > 0.0F && !this.canScrollHorizontally(-1)
              || hscroll < 0.0F && !this.canScrollHorizontally(1))) {
        return false;
      }
    }

    return super.onGenericMotionEvent(event);
  }

  /**
   * Forwards a JSON event from the page-facing side to EventDispatcher.dispatchJsonEvent.
   */
  @Override
  public final void onEvent(String eventName, JSONObject params) {
    EventDispatcher.dispatchJsonEvent(this, eventName, params);
  }

  /**
   * adListener hears onLayoutChanged only when the screen size in dp changed. A change that only
   * touches the window size still updates the page but does not notify the listener.
   */
  @Override
  public final void onGlobalLayout() {
    boolean isSizeChanged = this.updateSizeAndNotify();
    AdOverlay sizeInfo = this.getAdListener();
    if (sizeInfo != null && isSizeChanged) {
      sizeInfo.onLayoutChanged();
    }
  }

  /**
   * Destroyed views measure 0x0. Interstitials, edit mode and isNone sizes use default WebView
   * measuring. Otherwise the branches are video aspect ratio (isUnchanged), full display (isInt),
   * fixed size, or content height (isChar).
   */
  @Override
  @SuppressLint({"DrawAllocation"})
  public final synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    if (this.isDestroyed()) {
      this.setMeasuredDimension(0, 0);
    } else {
      if (!this.isInEditMode() && !this.interstitial && !this.adSize.isNone()) {
        String toSet;
        if (this.adSize.isUnchanged()) {
          AdVideoController videoController = this.getVideoController();
          float aspectRatio = videoController != null ? videoController.getAspectRatio() : 0.0F;
          // Without a video controller, or with a ratio of 0, the default WebView measurement is
          // used.
          if (aspectRatio == 0.0F) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
          }

          // Example with aspect ratio 2, width spec 600 and height spec 0: scaledHeight is 0 and
          // scaledWidth is 300. The height-0 branch then makes scaledHeight 600 and height 300, so
          // the view measures 600x300.
          int scaledHeight = (int) (aspectRatio * (float) MeasureSpec.getSize(heightMeasureSpec));
          int scaledWidth = (int) ((float) MeasureSpec.getSize(widthMeasureSpec) / aspectRatio);
          int width = MeasureSpec.getSize(widthMeasureSpec);
          int height = MeasureSpec.getSize(heightMeasureSpec);
          if (height == 0 && scaledWidth != 0) {
            scaledHeight = (int) (aspectRatio * (float) scaledWidth);
            height = scaledWidth;
          } else if (width == 0 && scaledHeight != 0) {
            scaledWidth = (int) ((float) scaledHeight / aspectRatio);
            width = scaledHeight;
          }

          this.setMeasuredDimension(Math.min(scaledHeight, width), Math.min(scaledWidth, height));
          return;
        }

        if (!this.adSize.isChar()) {
          int width;
          int height;
          int widthDips;
          int heightDips;
          int maxWidthDips;
          int maxHeightDips;
          // isInt fills the whole default display in pixels, whatever the parent's spec says.
          if (this.adSize.isInt()) {
            DisplayMetrics adSize = new DisplayMetrics();
            this.windowManager.getDefaultDisplay().getMetrics(adSize);
            this.setMeasuredDimension(adSize.widthPixels, adSize.heightPixels);
          } else {
            // The spec mode is checked against AT_MOST and EXACTLY. Under UNSPECIFIED the limit
            // becomes Integer.MAX_VALUE, so any ad size fits.
            widthDips = MeasureSpec.getMode(widthMeasureSpec);
            heightDips = MeasureSpec.getSize(widthMeasureSpec);
            maxWidthDips = MeasureSpec.getMode(heightMeasureSpec);
            maxHeightDips = MeasureSpec.getSize(heightMeasureSpec);
            if (widthDips != MeasureSpec.AT_MOST && widthDips != MeasureSpec.EXACTLY) {
              width = Integer.MAX_VALUE;
            } else {
              width = heightDips;
            }

            if (maxWidthDips != MeasureSpec.AT_MOST && maxWidthDips != MeasureSpec.EXACTLY) {
              height = Integer.MAX_VALUE;
            } else {
              height = maxHeightDips;
            }

            // Example: an ad of 960x150 px with an AT_MOST width of 720 fails because 960 > 720.
            // With density 3 and a height spec of 1200, the log reads "Needs 320x50 dp, but only
            // has 240x400 dp."
            boolean neededSize = this.adSize.first > width
                || this.adSize.second > height;
            // With the flag on, both sides are divided by density. For a positive density the
            // result matches the pixel test, apart from float rounding.
            if (FlagStore.getMetricsSink().fetchFlag(Flags2.sizeCheckFlag).booleanValue()) {
              neededSize =
                  this.adSize.first / this.density > (float) width / this.density
                      || this.adSize.second / this.density > (float) height / this.density;
            }

            if (neededSize) {
              widthDips = (int) ((float) this.adSize.first / this.density);
              heightDips = (int) ((float) this.adSize.second / this.density);
              maxWidthDips = (int) ((float) MeasureSpec.getSize(widthMeasureSpec) / this.density);
              maxHeightDips = (int) ((float) MeasureSpec.getSize(heightMeasureSpec) / this.density);
              StringBuilder sb = new StringBuilder(103);
              sb.append("Not enough space to show ad. Needs ");
              sb.append(widthDips);
              sb.append("x");
              sb.append(heightDips);
              sb.append(" dp, but only has ");
              sb.append(maxWidthDips);
              sb.append("x");
              sb.append(maxHeightDips);
              sb.append(" dp.");
              AdsLog.warn(sb.toString());
              // An ad that does not fit becomes INVISIBLE, and one that fits becomes VISIBLE. A
              // view the app set to GONE is left GONE either way.
              if (this.getVisibility() != View.GONE) {
                this.setVisibility(View.INVISIBLE);
              }

              this.setMeasuredDimension(0, 0);
              return;
            }

            if (this.getVisibility() != View.GONE) {
              this.setVisibility(View.VISIBLE);
            }

            // A fitting ad is measured at exactly its own pixel size, not at the spec size.
            this.setMeasuredDimension(this.adSize.first, this.adSize.second);
          }
        } else if (!FlagStore.getMetricsSink().fetchFlag(Flags2.contentHeightFlag).booleanValue()
            && PlatformVersion.isAtLeastJellyBeanMR1()) {
          // The page reports its content height back through "/contentHeight".
          this.addGmsgHandler("/contentHeight", new WebViewHeightListener(this));
          // The script reads the offsetHeight of the body, or of the document element, defaulting
          // to -1. It sends that height as a contentHeight gmsg, through
          // googleAdsJsInterface.notify or, if that throws, through a hidden iframe's src.
          toSet =
              "(function() {  var height = -1;  if (document.body) {    height = document.body.offsetHeight;  } else if (document.documentElement) {    height = document.documentElement.offsetHeight;  }  var url = 'gmsg://mobileads.google.com/contentHeight?';  url += 'height=' + height;  try {    window.googleAdsJsInterface.notify(url);  } catch (e) {    var frame = document.getElementById('afma-notify-fluid');    if (!frame) {      frame = document.createElement('IFRAME');      frame.id = 'afma-notify-fluid';      frame.style.display = 'none';      var body = document.body || document.documentElement;      body.appendChild(frame);    }    frame.src = url;  }})();";
          // onError hands the script to the superclass unless the view is destroyed.
          this.onError(toSet);
          // Width follows the spec. Height is fixedHeight scaled by density when it is not -1; for
          // example, 100 at density 2 gives 200 px.
          this.setMeasuredDimension(
              MeasureSpec.getSize(widthMeasureSpec),
              this.fixedHeight != -1
                  ? (int) ((float) this.fixedHeight * this.density)
                  : MeasureSpec.getSize(heightMeasureSpec));
        } else {
          // This branch is taken when the flag is on or below API 17, and measures as a normal
          // WebView.
          super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
      } else {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
      }
    }
  }

  /**
   * Once the view is destroyed, scripts are dropped with a warning rather than passed to the
   * superclass.
   */
  @Override
  public final synchronized void onError(String script) {
    if (!this.isDestroyed()) {
      super.onError(script);
      return;
    }

    AdsLog.warn("The webview is destroyed. Ignoring action.");
  }

  /**
   * Runs only on Honeycomb and later; any exception from the platform is logged and swallowed.
   * onResume follows the same pattern.
   */
  @Override
  public final void onPause() {
    try {
      if (PlatformVersion.isAtLeastHoneycomb()) {
        super.onPause();
      }
    } catch (Exception e) {
      AdsLog.errorWithThrowable("Could not pause webview.", e);
      return;
    }
  }

  @Override
  public final void onResume() {
    try {
      if (PlatformVersion.isAtLeastHoneycomb()) {
        super.onResume();
      }
    } catch (Exception e) {
      AdsLog.errorWithThrowable("Could not resume webview.", e);
      return;
    }
  }

  /**
   * loading must already be set. With an overlay loaded, touches go to touchListener under the
   * lock; otherwise they go to gestureHandler. In both cases the event then reaches the normal
   * WebView handling.
   */
  @Override
  public final boolean onTouchEvent(MotionEvent event) {
    if (this.loading.isOverlayLoaded()) {
      synchronized (this) {
        if (this.touchListener != null) {
          this.touchListener.onTouch(event);
        }
      }
    } else if (this.gestureHandler != null) {
      this.gestureHandler.handleTouch(event);
    }

    return super.onTouchEvent(event);
  }

  @Override
  public final synchronized MotionListener getGestureListener() {
    return this.touchListener;
  }

  @Override
  public final LoaderSettings getLoaderSettings() {
    return this.gestureHandler;
  }

  /**
   * Passes the record's store to the CSI reporter only when both exist. tearDown calls it before
   * detaching listeners.
   */
  public final void reportLoadTiming() {
    if (this.loadRecord != null) {
      RequestParams2 clientRecords = this.loadRecord.getStore();
      if (clientRecords != null
          && AdServiceLocator.getSettings().getCsiReporter() != null) {
        AdServiceLocator.getSettings().getCsiReporter().onAdRequest(clientRecords);
      }
    }
  }

  /**
   * The flag, named isVisible here, is passed to the client's setCanHandleIntents.
   */
  @Override
  public final void setClientEnabled(boolean isVisible) {
    this.loading.setCanHandleIntents(isVisible);
  }

  /**
   * This method and the next two forward the click flag, the orientation and any URLs to the
   * matching openOverlay method on the client.
   */
  @Override
  public final void setClientState(boolean isClickable, int orientation) {
    this.loading.openOverlayDefault(isClickable, orientation);
  }

  @Override
  public final void setClientStateAndCode(boolean isClickable, int orientation, String overlayUrl) {
    this.loading.openOverlayWithUrl(isClickable, orientation, overlayUrl);
  }

  @Override
  public final void setClientStateWithUrl(
      boolean isClickable, int orientation, String overlayUrl, String intentUrl) {
    this.loading.openOverlayWithUrls(isClickable, orientation, overlayUrl, intentUrl);
  }

  /**
   * A weak reference is kept so getOnClickListener can return the listener; it may be collected
   * later.
   */
  @Override
  public final void setOnClickListener(OnClickListener onClickListener) {
    this.clickListenerRef = new WeakReference(onClickListener);
    super.setOnClickListener(onClickListener);
  }

  /**
   * The value is stored even when there is no adListener, so getRequestedOrientation still returns
   * it.
   */
  @Override
  public final synchronized void setRequestedOrientation(int requestedOrientation) {
    this.requestedOrientation = requestedOrientation;
    if (this.adListener != null) {
      this.adListener.setRequestedOrientation(this.requestedOrientation);
    }
  }

  @Override
  public final OnClickListener getOnClickListener() {
    // Calling this before setOnClickListener fails, because clickListenerRef is still null.
    return this.clickListenerRef.get();
  }

  @Override
  public final synchronized int getRequestedOrientation() {
    return this.requestedOrientation;
  }

  /**
   * Only logs; no view is added.
   */
  @Override
  public final void addTextView() {
    AdsLog.debug("Cannot add text view to inner AdWebView");
  }

  /**
   * The third parameter lands in loadDataWithBaseURL's history-URL slot, while the MIME type is
   * fixed to text/html and the encoding to UTF-8. With the flag on, HtmlInjector adds its script
   * to the content first.
   */
  @Override
  public final synchronized void loadHtml(String baseUrl, String content, String mimeType) {
    super.loadDataWithBaseURL(
        baseUrl,
        FlagStore.getMetricsSink().fetchFlag(Flags2.htmlInjectFlag).booleanValue()
            ? HtmlInjector.inject(content, HtmlInjector.getScript())
            : content,
        "text/html",
        "UTF-8",
        mimeType);
  }

  /**
   * Inline banners that are not isInt sizes get software rendering below API 18 and hardware
   * rendering from API 18 on. Interstitials and isInt sizes are always hardware accelerated.
   */
  public final synchronized void updateHardwareAcceleration() {
    if (!this.interstitial && !this.adSize.isInt()) {
      if (Build.VERSION.SDK_INT < 18) {
        AdsLog.debug("Disabling hardware acceleration on an AdView.");
        this.disableHardwareAcceleration();
      } else {
        AdsLog.debug("Enabling hardware acceleration on an AdView.");
        this.enableHardwareAcceleration();
      }
    } else {
      AdsLog.debug("Enabling hardware acceleration on an overlay.");
      this.enableHardwareAcceleration();
    }
  }

  /**
   * Returns false at once when the client is neither destroyed nor showing an overlay. The window
   * size comes from the Activity and falls back to the screen size when there is no Activity or
   * window.
   */
  public final boolean updateSizeAndNotify() {
    if (!this.loading.isDestroyed() && !this.loading.isOverlayLoaded()) {
      return false;
    } else {
      AdServiceLocator.getSignalFactory();
      DisplayMetrics displayMetrics = ActivityInfo.getDisplayMetrics(this.windowManager);
      int widthPixels = displayMetrics.widthPixels;
      FlagStore.getVersionProvider();
      int widthDp = ConnectivityHelper.pixelsToDp(displayMetrics, widthPixels);
      int heightPixels = displayMetrics.heightPixels;
      FlagStore.getVersionProvider();
      int heightDp = ConnectivityHelper.pixelsToDp(displayMetrics, heightPixels);
      Activity activity = this.getContextWrapper().getActivity();
      int expandedWidthDp;
      int expandedHeightDp;
      if (activity != null && activity.getWindow() != null) {
        AdServiceLocator.getSignalFactory();
        int[] dimensions = ActivityInfo.getWindowSize(activity);
        FlagStore.getVersionProvider();
        expandedWidthDp = ConnectivityHelper.pixelsToDp(displayMetrics, dimensions[0]);
        FlagStore.getVersionProvider();
        expandedHeightDp = ConnectivityHelper.pixelsToDp(displayMetrics, dimensions[1]);
      } else {
        expandedWidthDp = widthDp;
        expandedHeightDp = heightDp;
      }

      // The page gets updateScreenInfo when any of the four sizes differ. The result is true only
      // for a screen change: 360x640 to 640x360 returns true, while a window height of 600
      // becoming 560 updates the page but returns false.
      if (this.lastWidth != widthDp
          || this.lastHeight != heightDp
          || this.lastExpandedWidth != expandedWidthDp
          || this.lastExpandedHeight != expandedHeightDp) {
        boolean isSizeChanged = this.lastWidth != widthDp || this.lastHeight != heightDp;
        this.lastWidth = widthDp;
        this.lastHeight = heightDp;
        this.lastExpandedWidth = expandedWidthDp;
        this.lastExpandedHeight = expandedHeightDp;
        (new AdViewBase(this))
            .updateScreenInfo(
                widthDp,
                heightDp,
                expandedWidthDp,
                expandedHeightDp,
                displayMetrics.density,
                this.windowManager.getDefaultDisplay().getRotation());
        return isSizeChanged;
      } else {
        return false;
      }
    }
  }

  /**
   * The page receives "onAdVisibilityChanged" with isVisible set to "1" or "0".
   */
  public final void notifyVisibilityChanged(boolean isVisible) {
    HashMap params = new HashMap();
    params.put("isVisible", isVisible ? "1" : "0");
    EventDispatcher.dispatchMapEvent(this, "onAdVisibilityChanged", params);
  }

  /**
   * When no client is set, the handler is silently dropped. removeGmsgHandler and
   * removeGmsgHandlersIf follow the same rule.
   */
  @Override
  public final void addGmsgHandler(String eventName, AdResultListener<? super AdWebView3> adResultListener) {
    if (this.loading != null) {
      this.loading.addListener(eventName, adResultListener);
    }
  }

  @Override
  public final void removeGmsgHandler(String eventName, AdResultListener<? super AdWebView3> adResultListener) {
    if (this.loading != null) {
      this.loading.unsubscribeFromEvent(eventName, adResultListener);
    }
  }

  @Override
  public final void dispatchMapEvent(String eventName, Map<String, ?> params) {
    EventDispatcher.dispatchMapEvent(this, eventName, params);
  }

  @Override
  public final void dispatchJsonEvent(String eventName, JSONObject params) {
    EventDispatcher.sendJsonEvent(this, eventName, params);
  }

  /**
   * The event name and predicate are passed to the client's subscribeToEventWithCallback.
   */
  @Override
  public final void removeGmsgHandlersIf(
      String eventName,
      Predicate<AdResultListener<? super AdWebView3>> callback) {
    if (this.loading != null) {
      this.loading.subscribeToEventWithCallback(eventName, callback);
    }
  }

  @Override
  public final void dispatchEvent(String eventName, String params) {
    EventDispatcher.dispatchEvent(this, eventName, params);
  }

  @Override
  public final synchronized void setGestureListener(MotionListener adListener) {
    this.touchListener = adListener;
  }

  @Override
  public final synchronized void setAdListener(AdOverlay listener) {
    this.adListener = listener;
  }

  @Override
  public final synchronized AdOverlay getAdListener() {
    return this.adListener;
  }

  /**
   * With an adListener, the flag goes to it along with whether the client is destroyed. Without
   * one, the flag is kept in closeable for isViewable.
   */
  @Override
  public final synchronized void setSilent(boolean silent) {
    if (this.adListener != null) {
      this.adListener.setSilent(this.loading.isDestroyed(), silent);
    } else {
      this.closeable = silent;
    }
  }

  /**
   * Passing false also reports timing, detaches the layout watcher, and tears down and drops
   * adListener. Every call releases the client, unregisters from ItemRegistry and clears
   * jsCallbacks.
   */
  @Override
  public final synchronized void tearDown(boolean preventSilentTearDown) {
    if (!preventSilentTearDown) {
      this.reportLoadTiming();
      this.jsBridge.detach();
      if (this.adListener != null) {
        this.adListener.onTearDown();
        this.adListener.onDestroy();
        this.adListener = null;
      }
    }

    this.loading.release();
    AdServiceLocator.getSessionFactory();
    ItemRegistry.unregister(this);
    this.clearJsCallbacks();
  }

  /**
   * Only the first call records the "native:view_load" tick; later calls change nothing.
   */
  @Override
  public final void recordViewLoad() {
    if (this.loadEvent == null) {
      this.loadEvent = Helpers.getToken(this.loadRecord.getStore());
      this.loadRecord.put("native:view_load", this.loadEvent);
    }
  }

  @Override
  public final synchronized AdVideoController getVideoController() {
    return this.videoController;
  }

  /**
   * Returns the NativeAdComponents given at construction.
   */
  @Override
  public final NativeAdComponents getTimingTracker() {
    return this.adParams;
  }
}

/*
 * Keeps the state of one ad slot and tracks where its web view sits on screen. The constructor
 * registers metrics and may create an invisible web view sized from adSize. It also sets up a
 * touch handler, a throttler and a native cache. The view tree's layout and scroll callbacks both
 * call updateViewPosition. That method sends changed positions to the adapter holder's web view
 * client and records whether the ad's visible edges match the content area. getScrollState turns
 * those flags into a label, and stopAll and the destroy methods tear down tasks, the loading view
 * and the mediation adapter.
 */
package ads.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.os.RemoteException;
import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.gms.ads.internal.AdWebView;
import com.google.android.gms.internal.ads.AdParcel;
import com.google.android.gms.internal.ads.AdSettings;
import com.google.android.gms.internal.ads.zzjn;
import com.google.android.gms.common.util.Clock;
import com.google.android.gms.internal.ads.zzang;

import ads.formats.AbstractTask;
import ads.formats.AdEntry;
import ads.formats.AdEventListener;
import ads.formats.AdListenerRemote;
import ads.formats.AdListenerStub;
import ads.formats.AdLoaderListener;
import ads.formats.AdRenderer;
import ads.formats.AdRequestParams;
import ads.formats.AdResponseInfo;
import ads.formats.AdResultCallback;
import ads.formats.AdStateListener;
import ads.formats.AdsLog;
import ads.formats.Analytics;
import ads.formats.FlagStore;
import ads.formats.CancellableResult;
import ads.formats.Flags2;
import ads.formats.GassCallback;
import ads.formats.LoaderSettings;
import ads.formats.MediaContent;
import ads.formats.MediationStateListener;
import ads.formats.PmnStatsHolder;
import ads.formats.ResultCallbackInterface;
import ads.formats.Keep;
import ads.formats.SignalCollector2;
import ads.formats.Throttler;
import ads.formats.VideoHandler;
import ads.formats.WebViewClientListener;

import java.util.HashSet;
import java.util.List;
import java.util.UUID;

@Keep
public final class AdSlotManager
        implements ViewTreeObserver.OnGlobalLayoutListener, ViewTreeObserver.OnScrollChangedListener {
    public AdWebView webView;

    public String adUnitId;

    public zzjn adSize;

    public ResultCallbackInterface mediationAdapter;

    public PmnStatsHolder adListenerBridge;

    public AdListenerRemote adOptions;

    public AdListenerStub adListener;

    public AdEventListener adRequest;

    public VideoHandler videoHandler;

    public AdParcel adSizeParcel;

    public androidx.collection.SimpleArrayMap<String, AdLoaderListener> assetCache;

    public AdEntry pendingAd;

    public WebViewClientListener webViewClient;

    public AdStateListener adStateListener;

    public MediationStateListener mediationState;

    public AdSettings adConfig;

    public CancellableResult refreshTask;

    public GassCallback loader;

    public androidx.collection.SimpleArrayMap<String, AdRequestParams> nativeCache;

    public MediaContent videoController;

    public AdResponseInfo adapterHolder;

    public AbstractTask requestTask;

    public AdRenderer renderer;

    public View adView;

    public Analytics analytics;

    public List<String> trackingUrls;

    public AdResultCallback callback;

    public List<Integer> errorCodes;

    /**
     * Only 0 and 1 are tested here; stopAll stops the parent from loading only while this is 0.
     */
    public int displayMode;

    public Clock appInfo;

    public boolean isLoading;

    public String mediationName;

    public final Context context;

    public final zzang versionInfo;

    public final String uuid;

    /**
     * Starts true and is cleared, never set again here, once the web view's visible top differs
     * from the content area's top.
     */
    public boolean isTopLocked;

    /**
     * Same rule as isTopLocked, for the bottom edges.
     */
    public boolean isBottomLocked;

    /**
     * Set by the first scroll change and never cleared, it picks the -scrollable labels over the
     * -locked ones.
     */
    public boolean isScrollable;

    /**
     * Last reported converted x; lastX and lastY start at -1 so a first position with non-negative
     * coordinates counts as a change.
     */
    public int lastX;

    public int lastY;

    public HashSet<AdEntry> visibleViews;

    public final LoaderSettings touchHandler;

    /**
     * Built with 200L and consulted only for scroll-driven updates; layout-driven updates bypass
     * it.
     */
    public Throttler refreshThrottle;

    public AdSlotManager(Context context, zzjn adSize, String premadeAdUnitId, zzang versionInfo) {
        this(context, adSize, premadeAdUnitId, versionInfo, null);
    }

    public AdSlotManager(Context context, zzjn adSize, String premadeAdUnitId, zzang versionInfo, LoaderSettings touchHandler) {
        FlagStore.getMetricsSink().initialize(context);
        if (AdServiceLocator.getSettings().getCsiReporter() != null) {
            List<String> flags = new java.util.ArrayList<>();
            // A versionCode of 0 adds nothing, so the reporter then gets an empty list.
            if (versionInfo.versionCode != 0) {
                flags.add(Integer.toString(versionInfo.versionCode));
            }

            AdServiceLocator.getSettings().getCsiReporter().setValues(flags);
        }

        this.adListenerBridge = null;
        this.adView = null;
        this.displayMode = 0;
        this.isLoading = false;
        this.uuid = UUID.randomUUID().toString();
        this.visibleViews = null;
        this.lastX = -1;
        this.lastY = -1;
        this.isTopLocked = true;
        this.isBottomLocked = true;
        this.isScrollable = false;
        // With either flag set no web view is made, and updateViewPosition then returns at once
        // because webView is null.
        if (adSize.case__2 || adSize.else__2) {
            this.webView = null;
        } else {
            this.webView = new AdWebView(context, premadeAdUnitId, versionInfo.do__2, this, this);
            this.webView.setMinimumWidth(adSize.try__2);
            this.webView.setMinimumHeight(adSize.for__2);
            // The view keeps its layout space but is not drawn.
            this.webView.setVisibility(View.INVISIBLE);
        }

        this.adSize = adSize;
        this.adUnitId = premadeAdUnitId;
        this.context = context;
        this.versionInfo = versionInfo;

        // Without a supplied handler, a new LoaderSettings wraps a DeferredSignalCollector bound
        // to this manager.
        this.touchHandler = touchHandler != null ? touchHandler : new LoaderSettings(new DeferredSignalCollector(this));

        this.refreshThrottle = new Throttler(200L);
        this.nativeCache = new androidx.collection.SimpleArrayMap<>();
    }

    public final HashSet<AdEntry> getVisibleViews() {
        return this.visibleViews;
    }

    /**
     * Does nothing when the flag reads false or the handler has no signal collector.
     */
    public final void notifyViewShown(View view) {
        if (!FlagStore.getMetricsSink().fetchFlag(Flags2.viewShownFlag).booleanValue()) {
            return;
        }

        SignalCollector2 signalCollector = this.touchHandler.getSignalCollector();
        if (signalCollector != null) {
            signalCollector.attachView(view);
        }
    }

    public final void setVisibleViews(HashSet<AdEntry> hashSet) {
        this.visibleViews = hashSet;
    }

    /**
     * Needs the web view, the adapter holder, its parent and that parent's client all non-null.
     * Scroll calls (isReliable true) pass only when the throttler allows, while layout calls
     * always run. The third updateDimensions argument is !isReliable, so it is true for layout
     * calls. Example: if the location converts to (20, 180) and the last values were (20, 150),
     * both fields update and the client is told; an unchanged (20, 150) sends nothing.
     */
    public final void updateViewPosition(boolean isReliable) {
        if (this.webView != null && this.adapterHolder != null && this.adapterHolder.parent != null && this.adapterHolder.parent.getAdWebViewClient() != null) {
            if (!isReliable || this.refreshThrottle.tryAcquire()) {
                if (this.adapterHolder.parent.getAdWebViewClient().isAttached()) {
                    int[] location = new int[2];
                    this.webView.getLocationOnScreen(location);
                    int useWebView = FlagStore.getVersionProvider().pixelsToDpFromContext(this.context, location[0]);
                    int side = FlagStore.getVersionProvider().pixelsToDpFromContext(this.context, location[1]);
                    if (useWebView != this.lastX || side != this.lastY) {
                        this.lastX = useWebView;
                        this.lastY = side;
                        this.adapterHolder.parent.getAdWebViewClient().updateDimensions(this.lastX, this.lastY, !isReliable);
                    }
                }
                // Example: a visible top of 300 px against a content top of 0 clears isTopLocked
                // for good, while matching bottoms leave isBottomLocked true.
                if (this.webView != null) {
                    // Compares the ad's visible bounds with the activity content area.
                    View cast = this.webView.getRootView().findViewById(android.R.id.content);
                    if (cast != null) {
                        Rect out = new Rect();
                        Rect out2 = new Rect();
                        this.webView.getGlobalVisibleRect(out);
                        cast.getGlobalVisibleRect(out2);
                        if (out.top != out2.top) {
                            this.isTopLocked = false;
                        }
                        if (out.bottom != out2.bottom) {
                            this.isBottomLocked = false;
                        }
                    }
                }
            }
        }
    }

    /**
     * A RemoteException from destroy is logged as a warning and not rethrown.
     */
    public final void destroyMediationAdapter() {
        if (this.adapterHolder != null && this.adapterHolder.videoInfo != null) {
            try {
                this.adapterHolder.videoInfo.destroy();
            } catch (RemoteException e) {
                AdsLog.warn("Could not destroy mediation adapter.");
            }
        }
    }

    public final void destroyWebView() {
        if (this.adapterHolder != null && this.adapterHolder.parent != null) {
            this.adapterHolder.parent.destroy();
        }
    }

    /**
     * Tasks are cancelled whatever the mode; passing true also drops adapterHolder, after which
     * updateViewPosition and both destroy methods do nothing.
     */
    public final void stopAll(boolean cancel) {
        if (this.displayMode == 0 && this.adapterHolder != null && this.adapterHolder.parent != null) {
            this.adapterHolder.parent.stopLoading();
        }
        if (this.requestTask != null) {
            this.requestTask.cancel();
        }
        if (this.refreshTask != null) {
            this.refreshTask.cancel();
        }
        if (cancel) {
            this.adapterHolder = null;
        }
    }

    public final boolean isInitialState() {
        return this.displayMode == 0;
    }

    public final boolean isLoadedState() {
        return this.displayMode == 1;
    }

    @Override
    public final void onGlobalLayout() {
        updateViewPosition(false);
    }

    @Override
    public final void onScrollChanged() {
        // The flag is set after the update, even when the throttler skipped it.
        updateViewPosition(true);
        this.isScrollable = true;
    }

    /**
     * Both edges locked, or neither, gives an empty string. Example: top locked and bottom not
     * gives "top-scrollable" after any scroll, and "top-locked" before one.
     */
    public final String getScrollState() {
        if (this.isTopLocked && this.isBottomLocked) {
            return "";
        }
        if (this.isTopLocked) {
            return this.isScrollable ? "top-scrollable" : "top-locked";
        }
        if (this.isBottomLocked) {
            return this.isScrollable ? "bottom-scrollable" : "bottom-locked";
        }
        return "";
    }
}

package com.google.android.gms.ads;

import android.content.Context;
import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;

import ads.adapter.AdServiceLocator;
import ads.adapter.CookieFetcher;
import ads.adapter.DeferredSignalCollector;

import ads.formats.AdContext3;
import ads.formats.AdEventListener;
import ads.formats.AdEventListener3;
import ads.formats.AdEventListener4;
import ads.formats.AdEventListener6;
import ads.formats.AdInterface;
import ads.formats.AdListenerRemote;
import ads.formats.AdLoader;
import ads.formats.AdManagerInterface2;
import ads.formats.AdServiceConfig;
import ads.formats.AdWebView3;
import ads.formats.ExecutorPools;
import ads.formats.FetchOutcome;
import ads.formats.GassCallback;
import ads.formats.HtmlWebViewLoader;
import ads.formats.PmnStatsHolder;
import ads.formats.PurchaseListener;
import ads.formats.ResultCallback2;
import ads.formats.SignalCollector;
import ads.formats.TypeCodePair;
import ads.formats.VideoController;
import ads.formats.WebViewFactory;
import app.overlay.ConfigStore;
import app.overlay.LifecycleCallbacks;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.zzaef;
import com.google.android.gms.internal.ads.zzaig;
import com.google.android.gms.internal.ads.zzang;
import com.google.android.gms.internal.ads.zzjj;
import com.google.android.gms.internal.ads.zzjn;
import com.google.android.gms.internal.ads.zzlu;
import com.google.android.gms.internal.ads.zzmu;

import d.a.b.b.d.IObjectWrapper;
import d.a.b.b.f.f.ParcelUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for the ads module's ad manager creator inside Google Play services (the sibling of
 * MobileAdsSettingManagerCreatorImpl): the class the ads client's remote ad manager creator
 * (IntConverter) loads from the Play-services package. It is the IAdManagerCreator binder: code 2
 * takes the client's wrapped context, ad size, ad unit id, adapter creator, version and ad type and
 * answers with a new IAdManager, an AdManager in this process. An AdManager loads through the
 * ad-request path (AdLoader with a zzaef, the Play-services stand-in's ad request service, the ad
 * server), loads the ad's HTML into a WebViewFactory web view (HtmlWebViewLoader) and tells its ad
 * listener loaded (once the page finished) or failed with the load's code; showInterstitial opens
 * the loaded web view in the overlay (ConfigStore.launchOverlay), whose lifecycle tells the
 * listener opened and closed. The listener set through setCorrelator (the metadata listener) hears
 * that the loaded ad brought its metadata, which getExtras gives (the response's, field 48); it initializes the web view's client
 * (its gmsg handlers), so the ad's gmsg /appEvent reaches the app-event listener
 * (setRewardListener). A rewarded ad plays the same way: its rewarded-video listener
 * (setAdEventListener) hears loaded and failed, opened and started when the overlay opens, and, when
 * the overlay closes, completed and rewarded (the response's reward item, field 33) before closed.
 * Before each load the module gathers the request's signals into the zzaef: the advertising id and
 * its limit flag (AdServiceConfig's advertisingIdProvider), the app and slot stats
 * (SignalCollector.buildSignals, the slot's loads counted in its PmnStatsHolder), the ad cookie
 * (CookieFetcher, when its flag is on) and the GASS signals (DeferredSignalCollector).
 */
public final class AdManagerCreatorImpl extends Binder {
    public static final String DESCRIPTOR = "com.google.android.gms.ads.internal.client.IAdManagerCreator";
    public static final String MANAGER = "com.google.android.gms.ads.internal.client.IAdManager";

    /** How long a load waits for the ad server. */
    public static long timeoutMillis = 10000;
    /** Every ad manager this module created, in order. */
    public static final List<AdManager> created = new ArrayList<>();
    /** The stats of each slot (ad unit id) this module loaded for. */
    public static final Map<String, PmnStatsHolder> slots = new HashMap<>();

    public AdManagerCreatorImpl() {
        attachInterface(null, DESCRIPTOR);
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 2) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(DESCRIPTOR);
        Context context = ObjectWrapper.unwrap(
                com.google.android.gms.dynamic.IObjectWrapper.Stub.asInterface(data.readStrongBinder()));
        zzjn adSize = ParcelUtils.readParcelable(data, zzjn.CREATOR);
        String adUnitId = data.readString();
        data.readStrongBinder(); // the adapter creator (mediation is not played here)
        int clientVersion = data.readInt();
        int type = data.readInt();
        AdManager manager = new AdManager(context, adSize, adUnitId, clientVersion, type);
        created.add(manager);
        reply.writeNoException();
        reply.writeStrongBinder(manager);
        return true;
    }

    /** IAdManager of one ad: loads, shows and reports to its listener. */
    public static final class AdManager extends Binder implements AdManagerInterface2, LifecycleCallbacks {
        public final Context context;
        public final zzjn adSize;
        public final String adUnitId;
        public final int clientVersion;
        public final int type;
        public final Handler main = new Handler(Looper.getMainLooper());
        public AdEventListener4 listener;
        public zzmu appEventListener;
        /** The app's app-event listener (InterstitialAd hands it over as a GassCallback). */
        public GassCallback appEvents;
        public AdEventListener6 adEventListener;
        public ResultCallback2 videoListener;
        public zzlu adListener;
        public AdEventListener metadataListener;
        public boolean loading;
        public AdContext3 loaded;
        public AdWebView3 webView;
        public boolean ready;
        public boolean opened;
        /** The module's ad service providers and this ad's GASS signals. */
        public final AdServiceConfig config;
        public final DeferredSignalCollector signals;
        /** The client's SDK version info, which the signals, the web view and the overlay carry. */
        final zzang versionInfo;

        AdManager(Context context, zzjn adSize, String adUnitId, int clientVersion, int type) {
            attachInterface(this, MANAGER);
            this.context = context;
            this.adSize = adSize;
            this.adUnitId = adUnitId;
            this.clientVersion = clientVersion;
            this.type = type;
            this.versionInfo = new zzang("afma-sdk-a-v" + clientVersion);
            this.config = AdServiceConfig.create(context);
            this.signals = new DeferredSignalCollector(context, versionInfo);
        }

        @Override
        public final android.os.IBinder asBinder() {
            return this;
        }

        @Override
        public final boolean loadRequest(zzjj request) {
            loading = true;
            ready = false;
            ExecutorPools.submitDefault(() -> new AdLoader(context, gather(request), this::onLoaded, timeoutMillis).runTask());
            return true;
        }

        /** The request parcel with the signals the module gathers for it (waits for the id and GASS). */
        private zzaef gather(zzjj request) {
            zzaef parcel = new zzaef(request, adUnitId, null);
            try {
                AdvertisingIdClient.Info id = config.advertisingIdProvider.getAdvertisingIdInfo(context)
                        .get(timeoutMillis, TimeUnit.MILLISECONDS);
                parcel.adId = id.getId();
                parcel.limitAdTracking = id.isLimitAdTrackingEnabled();
            } catch (Exception e) {
                // no advertising id (no id service or network): the request goes without one
            }
            SignalCollector stats = AdServiceLocator.getClock();
            stats.setRequest(request, AdServiceLocator.getAppInfo().currentTimeMillis());
            synchronized (slots) {
                PmnStatsHolder slot = slots.computeIfAbsent(adUnitId, PmnStatsHolder::new);
                slot.update(slot.clickCount, slot.loadCount + 1);
            }
            parcel.stats = stats.buildSignals(context, ads -> { }, adUnitId);
            String cookie = (String) new CookieFetcher(context).call();
            parcel.cookie = TextUtils.isEmpty(cookie) ? null : cookie;
            parcel.signals = signals.collectSignals(context);
            return parcel;
        }

        private void onLoaded(AdContext3 result) {
            main.post(() -> {
                if (result.orientation != AdLoader.NO_ERROR) {
                    loading = false;
                    failed(result.orientation);
                    return;
                }
                loaded = result;
                try {
                    webView = WebViewFactory.createWebView(context, FetchOutcome.none(), "", false, false, null,
                            versionInfo, null, null, null, null);
                } catch (Exception e) {
                    loading = false;
                    failed(0);
                    return;
                }
                // the renderer initializes the web view's client, which registers the gmsg handlers;
                // the ad's gmsg /appEvent reaches the app's app-event listener
                webView.getAdWebViewClient().initialize(null, null, null, (name, info) -> {
                    try {
                        if (appEvents != null) {
                            appEvents.notifyEvent(name, info);
                        }
                    } catch (RemoteException ignored) {
                    }
                }, null, true, null, null, null, null);
                // loaded once the page has finished (the web view client's onPageFinished)
                new HtmlWebViewLoader(context, result, webView, info -> main.post(() -> {
                    loading = false;
                    ready = true;
                    try {
                        if (listener != null) {
                            listener.onAdLoaded();
                        }
                        if (adEventListener != null) {
                            adEventListener.onAdSwipeGesture(); // the rewarded listener's loaded
                        }
                        // the loaded ad brings its metadata
                        if (metadataListener != null) {
                            metadataListener.onEvent();
                        }
                    } catch (RemoteException ignored) {
                    }
                })).runTask();
            });
        }

        private void failed(int code) {
            try {
                if (listener != null) {
                    listener.onAdFailedToLoad(code);
                }
                if (adEventListener != null) {
                    adEventListener.onAdFailedToLoad(code);
                }
            } catch (RemoteException ignored) {
            }
        }

        @Override
        public final void showInterstitial() {
            if (!ready) {
                return;
            }
            ready = false;
            ConfigStore.launchOverlay(context, new AdOverlayInfoParcel(null, this, null, webView, false, -1,
                    versionInfo), true);
        }

        // the overlay's lifecycle: resumed when it opens, destroyed when it closes
        @Override
        public final void onResume() {
            if (opened) {
                return;
            }
            opened = true;
            try {
                if (listener != null) {
                    listener.onAdOpened();
                }
                if (adEventListener != null) {
                    adEventListener.onAdOpened();
                    adEventListener.onAdImpression(); // the rewarded listener's started
                }
            } catch (RemoteException ignored) {
            }
        }

        @Override
        public final void onPause() {
        }

        @Override
        public final void onStop() {
        }

        @Override
        public final void onDestroy() {
            if (!opened) {
                return;
            }
            opened = false;
            try {
                if (listener != null) {
                    listener.onAdClosedByUser();
                }
                if (adEventListener != null) {
                    zzaig reward = loaded.response.parcelableField33;
                    if (reward != null) {
                        adEventListener.onVideoEnd(); // the rewarded listener's completed
                        adEventListener.onAdEvent(new TypeCodePair(reward.key, reward.value));
                    }
                    adEventListener.onAdClosed();
                }
            } catch (RemoteException ignored) {
            }
        }

        @Override
        public final void setAdapterCreator(AdEventListener4 creator) {
            this.listener = creator;
        }

        @Override
        public final AdEventListener4 getAdapterCreator() {
            return listener;
        }

        @Override
        public final void destroy() {
            ready = false;
            webView = null;
        }

        /** The loaded ad's metadata: the response's (field 48), empty when it has none. */
        @Override
        public final Bundle getExtras() {
            Bundle metadata = loaded == null ? null : loaded.response.bundleField48;
            return metadata == null ? new Bundle() : new Bundle(metadata);
        }

        @Override
        public final String getMediationAdapterClassName() {
            return null;
        }

        @Override
        public final boolean isLoading() {
            return loading;
        }

        @Override
        public final boolean isReady() {
            return ready;
        }

        @Override
        public final void setUserId(String userId) {
        }

        @Override
        public final void stopLoading() {
        }

        @Override
        public final void setAppEventListener(zzmu listener) {
            this.appEventListener = listener;
        }

        @Override
        public final void pause() {
        }

        @Override
        public final void setVideoListener(ResultCallback2 listener) {
            this.videoListener = listener;
        }

        @Override
        public final void setAdWebViewClient(AdEventListener3 client) {
        }

        @Override
        public final void setAdSize(zzjn adSize) {
        }

        @Override
        public final void refresh() {
        }

        @Override
        public final void resume() {
        }

        @Override
        public final zzjn getAdSize() {
            return adSize;
        }

        @Override
        public final AdListenerRemote getAdOptions() {
            return null;
        }

        @Override
        public final IObjectWrapper getAdFrame() {
            return null;
        }

        @Override
        public final String getAdUnitId() {
            return adUnitId;
        }

        @Override
        public final VideoController getVideoController() {
            return null;
        }

        @Override
        public final void setAdListener(zzlu listener) {
            this.adListener = listener;
        }

        @Override
        public final void setManualImpressions(boolean enabled) {
        }

        @Override
        public final void setRewardListener(GassCallback listener) {
            this.appEvents = listener;
        }

        @Override
        public final void setAdOptions(AdListenerRemote options) {
        }

        @Override
        public final void setImmersiveMode(boolean enabled) {
        }

        @Override
        public final void setAdEventListener(AdEventListener6 listener) {
            this.adEventListener = listener;
        }

        @Override
        public final void setPlacement(PurchaseListener listener, String placement) {
        }

        @Override
        public final void setCorrelator(AdEventListener correlator) {
            this.metadataListener = correlator;
        }

        @Override
        public final void setPaidEventListener(AdInterface listener) {
        }

        @Override
        public final String getRequestId() {
            return null;
        }
    }
}

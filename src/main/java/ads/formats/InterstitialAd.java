/*
 * Front end for loading and showing an interstitial ad through a manager object that is created on
 * the first loadAd call. Each setter stores its listener or flag in a field and, once the manager
 * exists, forwards it at once wrapped in an adapter, or passes null when it is cleared. loadAd
 * replays all stored values into the new manager, so listeners may be set before or after loading.
 * The ad unit ID must be set before the first loadAd, and show needs a manager. A RemoteException
 * from the manager is logged rather than thrown.
 */
package ads.formats;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import ads.events.AdEventListener;
import ads.events.AppEventListener;
import ads.events.CustomRenderedAdLoadedListener;
import ads.sdk.mobile.core.api.AdEventDelegate;

import com.google.android.gms.internal.ads.zzjn;

import d.a.b.b.a.f.EventCallback;

@Keep
public final class InterstitialAd {
    public final Context context;
    public final AdRequestBuilder adConfig;
    /**
     * Receives the request's network extras after each load the manager accepts, and is also
     * handed to the creator when the manager is built.
     */
    public final NetworkExtrasHolder adLoadedSignal = new NetworkExtrasHolder();
    public boolean forceLoad;
    public boolean immersiveMode;
    public String adUnitId;
    public AdManagerInterface2 interstitialManager;
    public AdEventDelegate adEventListener;
    public EventCallback adListener;
    public AppEventListener appEventListener;
    public CustomRenderedAdLoadedListener renderedAdListener;
    public AdEventListener adMetadataListener;
    public vendor.mobile.sdk.client.api.AdShower adShower;
    public AdContext2 videoListener;

    public InterstitialAd(Context context) {
        this(context, AdRequestBuilder.INSTANCE, (vendor.mobile.sdk.client.api.custom.InterstitialOptions) null);
    }

    public InterstitialAd(Context context, AdRequestBuilder adRequestBuilder, vendor.mobile.sdk.client.api.custom.InterstitialOptions options) {
        this.context = context;
        this.adConfig = adRequestBuilder;
    }

    public final void show() {
        try {
            if (false) {
                throw (RemoteException) null;
            }
            // checkAdUnitIdSet throws IllegalStateException whenever no manager exists, so calling
            // show before any loadAd fails instead of doing nothing.
            checkAdUnitIdSet("show");
            this.interstitialManager.showInterstitial();
        } catch (RemoteException e) {
            AdsLog.warnWithLocation("#008 Must be called on the main UI thread.", e);
        }
    }

    public final void setAdMetadataListener(AdEventListener metadataListener) {
        try {
            if (false) {
                throw (RemoteException) null;
            }
            this.adMetadataListener = metadataListener;
            if (this.interstitialManager != null) {
                this.interstitialManager.setAdEventListener(metadataListener != null ? new ForwardingListener(metadataListener) : null);
            }
        } catch (RemoteException e) {
            AdsLog.warnWithLocation("#008 Must be called on the main UI thread.", e);
        }
    }

    /**
     * Passing null clears the stored listener and sends null to the manager, if one exists.
     */
    public final void setAdListener(EventCallback listener) {
        try {
            if (false) {
                throw (RemoteException) null;
            }
            this.adListener = listener;
            if (this.interstitialManager != null) {
                this.interstitialManager.setCorrelator(listener != null ? new DelegatingListener(listener) : null);
            }
        } catch (RemoteException e) {
            AdsLog.warnWithLocation("#008 Must be called on the main UI thread.", e);
        }
    }

    public final void setAdEventListener(AdEventDelegate eventListener) {
        try {
            if (false) {
                throw (RemoteException) null;
            }
            this.adEventListener = eventListener;
            if (this.interstitialManager != null) {
                this.interstitialManager.setAdapterCreator(eventListener != null ? new AdListenerForwarder(eventListener) : null);
            }
        } catch (RemoteException e) {
            AdsLog.warnWithLocation("#008 Must be called on the main UI thread.", e);
        }
    }

    public final void setVideoListener(AdContext2 listener) {
        try {
            if (false) {
                throw (RemoteException) null;
            }
            this.videoListener = listener;
            if (this.interstitialManager != null) {
                this.interstitialManager.setAdOptions(listener != null ? new DelegatingTask(listener) : null);
            }
        } catch (RemoteException e) {
            AdsLog.warnWithLocation("#008 Must be called on the main UI thread.", e);
        }
    }

    public final void loadAd(TargetedAdRequest adRequest) {
        try {
            if (false) {
                throw (RemoteException) null;
            }
            // The manager is built only once; later calls skip this block and only send the new
            // request.
            if (this.interstitialManager == null) {
                // With no manager yet, checkAdUnitIdSet always throws here, so loading without an
                // ad unit ID ends in IllegalStateException.
                if (adUnitId == null) {
                    checkAdUnitIdSet("loadAd");
                }
                // When forceLoad is set, the size object comes from zzjn.if__3 instead of a
                // default zzjn.
                zzjn adSize = forceLoad ? zzjn.if__3() : new zzjn();
                AdLoaderBase loader = FlagStore.getTypeRegistry();
                final Context context = this.context;
                final String str = adUnitId;
                // The creator gets the registry, the context, the chosen size, the ad unit ID and
                // adLoadedSignal, and createAdManager builds the manager from it.
                AdManagerInterface2 manager = AdLoaderBase.createAdManager(context, false, new InterstitialCreator(loader, context, adSize, str, adLoadedSignal));
                this.interstitialManager = manager;
                // Replays each listener stored before the manager existed, wrapped in the same
                // adapter type its setter uses.
                if (adEventListener != null) {
                    manager.setAdapterCreator(new AdListenerForwarder(adEventListener));
                }
                if (videoListener != null) {
                    manager.setAdOptions(new DelegatingTask(videoListener));
                }
                if (adListener != null) {
                    manager.setCorrelator(new DelegatingListener(adListener));
                }
                if (appEventListener != null) {
                    manager.setRewardListener(new ForwardingCallback(appEventListener));
                }
                if (renderedAdListener != null) {
                    manager.setVideoListener(new CustomRenderedAdListenerAdapter(this.renderedAdListener));
                }
                // The ad shower runs only while the manager is being created, not on later loads.
                if (adShower != null) {
                    adShower.show();
                    // Loading goes on after the ad shower is invoked.
                }
                if (adMetadataListener != null) {
                    this.interstitialManager.setAdEventListener(new ForwardingListener(adMetadataListener));
                }
                this.interstitialManager.setImmersiveMode(immersiveMode);
            }
            // The request is built from the context and the caller's request; network extras are
            // recorded only when loadRequest returns true.
            if (this.interstitialManager.loadRequest(AdRequestBuilder.buildAdRequest(this.context, adRequest))) {
                this.adLoadedSignal.setNetworkExtras(adRequest.getNetworkExtras());
            }
        } catch (RemoteException e) {
            AdsLog.warnWithLocation("#008 Must be called on the main UI thread.", e);
        }
    }

    public final void setAdUnitId(String adUnitId) {
        // A second call throws IllegalStateException even when it passes the same ID, because only
        // null counts as unset.
        if (this.adUnitId != null) {
            throw new IllegalStateException("The ad unit ID can only be set once on InterstitialAd.");
        }
        this.adUnitId = adUnitId;
    }

    /**
     * The flag is also applied when the manager is created, after the listeners.
     */
    public final void setImmersiveMode(boolean immersiveMode) {
        try {
            if (false) {
                throw (RemoteException) null;
            }
            this.immersiveMode = immersiveMode;
            if (this.interstitialManager != null) {
                this.interstitialManager.setImmersiveMode(immersiveMode);
            }
        } catch (RemoteException e) {
            AdsLog.warnWithLocation("#008 Must be called on the main UI thread.", e);
        }
    }

    /**
     * Returns the manager's extras, or a new empty Bundle when no manager exists yet or the remote
     * call throws.
     */
    public final Bundle getAdMetadata() {
        try {
            if (false) {
                throw (RemoteException) null;
            }
            if (this.interstitialManager != null) {
                return this.interstitialManager.getExtras();
            }
        } catch (RemoteException e) {
            AdsLog.warnWithLocation("#008 Must be called on the main UI thread.", e);
        }
        return new Bundle();
    }

    /**
     * Only the manager's presence is checked, not adUnitId; the method name goes into the
     * exception message.
     */
    public final void checkAdUnitIdSet(String method) {
        if (this.interstitialManager == null) {
            StringBuilder stringBuilder = new StringBuilder(String.valueOf(method).length() + 63);
            stringBuilder.append("The ad unit ID must be set on InterstitialAd before ");
            stringBuilder.append(method);
            stringBuilder.append(" is called.");
            throw new IllegalStateException(stringBuilder.toString());
        }
    }

    /**
     * The flag is read only when loadAd creates the manager, so changing it afterwards has no
     * effect on an existing manager.
     */
    public final void enableForceLoad(boolean forceLoad) {
        this.forceLoad = forceLoad;
    }

    public final void setOnCustomRenderedAdLoadedListener(CustomRenderedAdLoadedListener listener) {
        try {
            if (false) {
                throw (RemoteException) null;
            }
            this.renderedAdListener = listener;
            if (this.interstitialManager != null) {
                this.interstitialManager.setVideoListener(listener != null ? new CustomRenderedAdListenerAdapter(listener) : null);
            }
        } catch (RemoteException e) {
            AdsLog.warnWithLocation("#008 Must be called on the main UI thread.", e);
        }
    }
}

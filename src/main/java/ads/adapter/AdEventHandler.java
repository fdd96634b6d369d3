package ads.adapter;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzaig;

import ads.formats.AdEventListener4;
import ads.formats.AdParams;
import ads.formats.AdsLog;

/**
 * The ad manager side that runs an ad's tasks (RenderTask): its params hold the context the ad is
 * shown in. Written from RenderTask, its only caller in the build.
 */
public class AdEventHandler {
    public final AdParams params;

    /** The ad listener (IAdListener) the manager's ad events go to; null drops them. */
    public AdEventListener4 adListener;
    /** The last ad metadata (its key and value) the ad gave. */
    public zzaig metadata;

    public AdEventHandler(AdParams params) {
        this.params = params;
    }

    public void setAdListener(AdEventListener4 adListener) {
        this.adListener = adListener;
    }

    /** The ad has loaded. */
    public void notifyAdReady() {
        try {
            if (adListener != null) {
                adListener.onAdLoaded();
            }
        } catch (RemoteException e) {
            AdsLog.warnWithLocation("#007 Could not call remote method.", e);
        }
    }

    /** The ad failed to load; no reason comes with it, so the code is 0 (internal error). */
    public void onAdFailed() {
        try {
            if (adListener != null) {
                adListener.onAdFailedToLoad(0);
            }
        } catch (RemoteException e) {
            AdsLog.warnWithLocation("#007 Could not call remote method.", e);
        }
    }

    public void onAdClosed() {
        try {
            if (adListener != null) {
                adListener.onAdClosedByUser();
            }
        } catch (RemoteException e) {
            AdsLog.warnWithLocation("#007 Could not call remote method.", e);
        }
    }

    public void onAdMetadata(zzaig metadata) {
        this.metadata = metadata;
    }

    public void onAdClicked() {
        try {
            if (adListener != null) {
                adListener.onAdClicked();
            }
        } catch (RemoteException e) {
            AdsLog.warnWithLocation("#007 Could not call remote method.", e);
        }
    }

    public void onAdOpened() {
        try {
            if (adListener != null) {
                adListener.onAdOpened();
            }
        } catch (RemoteException e) {
            AdsLog.warnWithLocation("#007 Could not call remote method.", e);
        }
    }

    public void onAdImpression() {
        try {
            if (adListener != null) {
                adListener.onAdImpression();
            }
        } catch (RemoteException e) {
            AdsLog.warnWithLocation("#007 Could not call remote method.", e);
        }
    }
}

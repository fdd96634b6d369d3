/*
 * Runs a scheduled banner refresh. It refreshes the banner only if the banner still exists and is
 * visible for a freshly built request. Otherwise it reports a failure to the banner's listener.
 */
package ads.adapter;

import com.google.android.gms.internal.ads.zzjj;

import ads.formats.AdsLog;

import java.lang.ref.WeakReference;

public final class AdRefreshTask implements Runnable {
    public final RefreshScheduler adManager;
    /**
     * The AdBanner is held weakly, so a pending task does not keep a discarded banner reachable.
     */
    public final WeakReference adReference;

    public AdRefreshTask(RefreshScheduler adListener, WeakReference weakReference) {
        this.adManager = adListener;
        this.adReference = weakReference;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The flag is cleared before any early return, so it never stays set after this task has
        // run.
        RefreshScheduler.setRefreshing(this.adManager, false);
        AdBanner adBanner = (AdBanner) this.adReference.get();
        if (adBanner == null) {
            return;
        }
        zzjj buildRequest = RefreshScheduler.buildRequest(this.adManager);
        if (adBanner.isVisible(buildRequest)) {
            adBanner.refresh(buildRequest);
            return;
        }
        AdsLog.info("Ad is not visible. Not refreshing ad.");
        adBanner.listener.onAdFailed(buildRequest);
    }
}

package ads.adapter;

import com.google.android.gms.internal.ads.zzjj;

/**
 * An ad manager whose ad refreshes on a schedule (AdRefreshTask): it tells whether its ad can be
 * refreshed now (isVisible), reloads it with a request (refresh), and keeps the scheduler of its
 * next refresh (listener), which a banner that is not visible is handed back to.
 */
public abstract class AdBanner {
    public final RefreshScheduler listener;

    protected AdBanner(long refreshIntervalMillis) {
        this.listener = new RefreshScheduler(this, refreshIntervalMillis);
    }

    public abstract boolean isVisible(zzjj request);

    public abstract void refresh(zzjj request);
}

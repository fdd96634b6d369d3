package ads.adapter;

import ads.formats.ActivityInfo;

import com.google.android.gms.internal.ads.zzjj;

import java.lang.ref.WeakReference;

/**
 * Schedules an ad manager's next refresh: onAdFailed keeps the request and posts an
 * {@link AdRefreshTask} on the main handler after the refresh interval; only one refresh is
 * pending at a time. The task clears the pending flag (setRefreshing) and takes the request back
 * (buildRequest). It holds the banner weakly, so a collected banner is not refreshed.
 */
public final class RefreshScheduler {
    public final AdRefreshTask refreshTask;
    public final long intervalMillis;
    public zzjj request;
    public boolean refreshing;

    public RefreshScheduler(AdBanner banner, long intervalMillis) {
        this.refreshTask = new AdRefreshTask(this, new WeakReference<AdBanner>(banner));
        this.intervalMillis = intervalMillis;
    }

    public static void setRefreshing(RefreshScheduler scheduler, boolean refreshing) {
        scheduler.refreshing = refreshing;
    }

    public static zzjj buildRequest(RefreshScheduler scheduler) {
        return scheduler.request;
    }

    public final void onAdFailed(zzjj request) {
        if (refreshing) {
            return;
        }
        this.request = request;
        this.refreshing = true;
        ActivityInfo.handler.postDelayed(refreshTask, intervalMillis);
    }
}

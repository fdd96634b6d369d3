package ads.formats;

import ads.adapter.NativeAdComponents;

import com.google.android.gms.internal.ads.zzang;

/**
 * What an ad web view tells about its ad and its load: size, visibility, timing records and the
 * text of the response it loaded. Part of the {@link AdWebView3} contract.
 */
public interface StateProbe {
    FetchOutcome getAdSize();

    /** True while at least one shown state counted by updateVisibleCount is open. */
    boolean isVisibleToUser();

    ChainLink getViewCreateTick();

    String getResponseText();

    AdFormat getAdFormat();

    int getViewWidth();

    int getViewHeight();

    AdVideoController getVideoController();

    NativeAdComponents getTimingTracker();

    AdCache2 getLatencyLogger();

    zzang getVersionInfo();
}

package ads.formats;

import com.google.android.gms.internal.ads.zzaef;
import com.google.android.gms.internal.ads.zzaej;
import com.google.android.gms.internal.ads.zzjn;

import org.json.JSONObject;

/**
 * The context of one loaded ad that a request's web-view setup hands on
 * ({@link WebViewSetupTask}): the request parcel sent to the ad request service, the response
 * parcel it answered, and what the load added (orientation, configuration, slot size, times, the
 * response JSON, the ad info, whether the ad is rewarded). {@link AdResponseInfo} is built from it.
 */
public final class AdContext3 {
    public final zzaef request;
    public final zzaej response;
    public final int orientation;
    public final AdConfiguration configuration;
    public final zzjn adSize;
    public final long loadTime;
    public final long delay;
    public final JSONObject json;
    public final AdInfo adInfo;
    public final boolean rewarded;

    public AdContext3(zzaef request, zzaej response, int orientation, AdConfiguration configuration, zzjn adSize,
            long loadTime, long delay, JSONObject json, AdInfo adInfo, boolean rewarded) {
        this.request = request;
        this.response = response;
        this.orientation = orientation;
        this.configuration = configuration;
        this.adSize = adSize;
        this.loadTime = loadTime;
        this.delay = delay;
        this.json = json;
        this.adInfo = adInfo;
        this.rewarded = rewarded;
    }
}

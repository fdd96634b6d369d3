/*
 * Returns true to block an ad request when it is ineligible, there is no network, or it is a
 * blocked test request. When GMS is available, it also blocks unless the fallback flag is on.
 */
package ads.formats;

import android.content.Context;

import com.google.android.gms.internal.ads.zzang;
import gms.common.GmsHelper;

public final class AdRequestGate implements AdRequestPolicy {
    public final Context context;

    public AdRequestGate(Context context) {
        this.context = context;
    }

    @Override
    public final boolean shouldBlockRequest(zzang request) {
        FlagStore.getVersionProvider();
        boolean finalResult = ConnectivityHelper.isNetworkAvailable(context);
        FlagKey<Boolean> requestFlag = Flags2.requestFlag;
        boolean isTestBlocked = FlagStore.getMetricsSink().fetchFlag(requestFlag);
        // A test request counts as blocked only when the request flag is on and request.int__2 is
        // set.
        boolean isTestRequest = isTestBlocked && request.int__2;
        if (AdUtil.isEligible(context, request.int__2) && finalResult && !isTestRequest) {
            // Only reached when the request is eligible, connected and not a blocked test request.
            GmsHelper helper = GmsHelper.helper;
            if (helper.isAvailable(context)) {
                FlagKey<Boolean> fallbackFlag = Flags2.fallbackFlag;
                // With GMS available, the request passes only when the fallback flag is on.
                // Otherwise true is returned.
                boolean isFallbackDisabled = !FlagStore.getMetricsSink().fetchFlag(fallbackFlag);
                if (isFallbackDisabled) {
                    return true;
                }
            }
            // Reached when GMS is unavailable or the fallback flag is on.
            return false;
        }
        return true;
    }
}

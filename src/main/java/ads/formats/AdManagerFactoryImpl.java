package ads.formats;

import android.content.Context;

import com.google.android.gms.internal.ads.zzaej;
import com.google.android.gms.internal.ads.zzang;
import com.google.android.gms.internal.ads.zzaiq;

/**
 * The default {@link AdManagerFactory} of an ad web view's components: the safe-browsing manager
 * for an ad response. An ad response whose safe-browsing configuration is missing or off gets none
 * (null); the reporter that would serve the others, SafeBrowsingReporter, is not in this build, so
 * they get none either and the ad loads without safe browsing.
 */
public final class AdManagerFactoryImpl implements AdManagerFactory {
    public final AdManagerConfig config;

    public AdManagerFactoryImpl(AdManagerConfig config) {
        this.config = config;
    }

    @Override
    public final WebViewBridge createManager(Context context, zzang versionInfo, zzaej adResponse) {
        zzaiq safeBrowsing = adResponse == null ? null : adResponse.parcelableField44;
        if (safeBrowsing == null || !safeBrowsing.trackingEnabled) {
            return null;
        }
        AdsLog.debug("Safe browsing is on for this ad, but no safe-browsing reporter is available.");
        return null;
    }
}

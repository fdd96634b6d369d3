package ads.formats;

import android.content.Context;

import com.google.android.gms.internal.ads.zzang;

/**
 * What AdsManager.initialize makes for the SDK's fetches (AdsManager.getFetcher): the application
 * context and the SDK version info they are made with.
 */
public final class Fetcher {
    public final Context context;
    public final zzang versionInfo;

    public Fetcher(Context context, zzang versionInfo) {
        this.context = context;
        this.versionInfo = versionInfo;
    }
}

/*
 * Creates the video player for an ad slot, or returns null when the hardware check below fails.
 */
package ads.formats;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.google.android.gms.internal.ads.zzaov;
import com.google.android.gms.internal.ads.zzapg;

import com.google.android.gms.common.util.PlatformVersion;

@Keep
public final class VideoControllerFactory extends VideoControllerFactoryBase {
    @Override // ads.formats.VideoControllerFactoryBase
    public final zzapg createVideoPlayer(Context context, VideoHost adSlotParams, int playerIndex, boolean needVideoCache, VideoSlotParams slotIdParams, AdErrorCollector errorTracker) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        // The app must run on Ice Cream Sandwich or later and, if its ApplicationInfo is known,
        // target SDK 11 or higher; for example, targetSdkVersion 10 yields null.
        boolean hardwareAccelerated = PlatformVersion.isAtLeastIceCreamSandwich() && (applicationInfo == null || applicationInfo.targetSdkVersion >= 11);
        if (!hardwareAccelerated) {
            return null;
        }
        return new zzaov(context, needVideoCache, adSlotParams.getPlayerConfig().getMediaUrl(), errorTracker, new VideoPlayerConfig(context, adSlotParams.getAdSlotId(), adSlotParams.getTimeout(), slotIdParams, adSlotParams.getPolicy()));
    }
}

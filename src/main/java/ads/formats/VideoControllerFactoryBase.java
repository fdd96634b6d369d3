package ads.formats;

import android.content.Context;

import com.google.android.gms.internal.ads.zzapg;

/** Makes the video player of an ad web view (NativeAdComponents' video part). */
public abstract class VideoControllerFactoryBase {
    public abstract zzapg createVideoPlayer(Context context, VideoHost host, int playerIndex, boolean needVideoCache,
            VideoSlotParams slotParams, AdErrorCollector errorTracker);
}

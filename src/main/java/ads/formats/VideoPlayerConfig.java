package ads.formats;

import android.content.Context;

/** What a video player (zzaov) is made with besides its media: the slot it plays for and how. */
public final class VideoPlayerConfig {
    public final Context context;
    public final String adSlotId;
    public final long timeoutMs;
    public final VideoSlotParams slotParams;
    public final String policy;

    public VideoPlayerConfig(Context context, String adSlotId, long timeoutMs, VideoSlotParams slotParams, String policy) {
        this.context = context;
        this.adSlotId = adSlotId;
        this.timeoutMs = timeoutMs;
        this.slotParams = slotParams;
        this.policy = policy;
    }
}

package ads.formats;

/**
 * The ad web view a video player is made for, as VideoControllerFactory reads it: its player
 * configuration (the media to play), the ad slot, the load timeout and the playback policy.
 */
public interface VideoHost {
    VideoSlotParams getPlayerConfig();

    String getAdSlotId();

    long getTimeout();

    String getPolicy();
}

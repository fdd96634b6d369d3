package ads.formats;

/** The video part of an ad slot: the media the player plays. */
public interface VideoSlotParams {
    String getMediaUrl();
}

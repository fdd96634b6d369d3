package ads.formats;

import android.os.IInterface;

/**
 * Binder interface for querying and controlling playback of a video ad.
 */
public interface VideoController extends IInterface {
    boolean hasAudio();

    boolean isMuted();

    float getAspectRatio();

    AdEventCallbacks getCallback();

    boolean isPlaying();

    void setCallback(AdEventCallbacks callback);

    float getCurrentTime();

    float getDuration();

    void pause();

    int getPlaybackState();

    void setMuted(boolean muted);

    void play();
}

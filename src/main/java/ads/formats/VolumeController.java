/*
 * Holds a player volume and a mute flag behind synchronized accessors, and reads the device's
 * music stream level as a fraction. getVolume treats a negative stored volume as unset and reports
 * full volume.
 */
package ads.formats;

import android.content.Context;
import android.media.AudioManager;

@Keep
public final class VolumeController {

    /** The player's current volume. */
    public float volume;

    /** Whether the player is currently muted. */
    public boolean muted;

    public VolumeController() {
        this.volume = 1.0f;
        this.muted = false;
    }

    /**
     * Returns the current music stream volume over its maximum; for example, 7 of 15 gives about
     * 0.467. Without an AudioManager it returns 0.
     */
    public static float getDeviceVolume(Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (audioManager == null) {
            return 0;
        }
        int streamMaxVolume =
                audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        int streamVolume =
                audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        // a zero maximum volume yields 0
        return streamMaxVolume != 0 ? streamVolume / (float) streamMaxVolume : 0;
    }

    public final synchronized float getVolume() {

        // A negative volume counts as unset, so 1.0 is returned; for example, after setVolume(-1)
        // getVolume gives 1.0.
        if (hasVolume()) {
            return volume;
        } else {
            return 1.0f;
        }
    }

    /**
     * Stores any value, including negative ones that hasVolume then reports as unset.
     */
    public final synchronized void setVolume(float volume) {

        this.volume = volume;
    }

    public final synchronized boolean hasVolume() {

        return volume >= 0;
    }

    public final synchronized void setMuted(boolean muted) {

        this.muted = muted;
    }

    public final synchronized boolean isMuted() {

        return muted;
    }
}

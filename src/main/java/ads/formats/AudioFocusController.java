/*
 * Tracks whether playback should hold audio focus and whether it does. play, pause, setMuted and
 * setVolume each record a wish and then call updateAudioFocus, which requests or abandons focus
 * only when the wish and the held state differ. The system's own focus changes arrive through
 * onAudioFocusChange, and after each change the callback can read getVolume.
 */
package ads.formats;

import android.annotation.TargetApi;
import android.content.Context;
import android.media.AudioManager;

/**
 * Centralizes audio focus handling for playback logic.
 */
@Keep
@TargetApi(14)
public final class AudioFocusController implements AudioManager.OnAudioFocusChangeListener {
  public final AudioManager audioManager;
  public final FocusCallback callback;
  public boolean muted;
  public boolean playRequested;
  public float volume = 1.0F;
  public boolean hasAudioFocus;

  public AudioFocusController(Context context, FocusCallback callback) {
    this.audioManager = (AudioManager) context.getSystemService("audio");
    this.callback = callback;
  }

  public final float getVolume() {
    // Effective volume is 0 without focus or when muted, otherwise the stored level; for example,
    // volume 0.5 with focus held and not muted gives 0.5.
    return hasAudioFocus ? (muted ? 0.0F : volume) : 0.0F;
  }

  public final void setVolume(float volume) {
    this.volume = volume;
    updateAudioFocus();
  }

  public final void setMuted(boolean muted) {
    this.muted = muted;
    updateAudioFocus();
  }

  public final void pause() {
    this.playRequested = false;
    updateAudioFocus();
  }

  public final void play() {
    this.playRequested = true;
    updateAudioFocus();
  }

  public final void updateAudioFocus() {
    // A zero volume counts like muting, so setVolume(0) gives up focus.
    boolean wantsFocus = playRequested && !muted && volume > 0.0F;

    if ((wantsFocus) && (!this.hasAudioFocus)) {
      if ((this.audioManager != null) &&
          (!this.hasAudioFocus)) {
        boolean gainedFocus =
            this.audioManager.requestAudioFocus(this, 3, 2) == 1;

        this.hasAudioFocus = gainedFocus;
      }
      this.callback.onFocusChanged();
    } else if ((!wantsFocus) && (this.hasAudioFocus)) {
      if ((this.audioManager != null) &&
          (this.hasAudioFocus)) {
        int abandonFocusResult = this.audioManager.abandonAudioFocus(this);

        // 0 is the failure result of abandonAudioFocus, so focus stays marked as held only when
        // abandoning failed.
        boolean lostFocus = abandonFocusResult == 0;

        this.hasAudioFocus = lostFocus;
      }
      this.callback.onFocusChanged();
    }
  }

  @Override
  public final void onAudioFocusChange(int focusChange) {
    // Positive values are focus gains and negative ones are losses.
    this.hasAudioFocus = focusChange > 0;
    this.callback.onFocusChanged();
  }
}

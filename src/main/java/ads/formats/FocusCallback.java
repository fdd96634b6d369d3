package ads.formats;

/**
 * Told by AudioFocusController whenever the audio focus it holds (and so its effective volume)
 * may have changed.
 */
public interface FocusCallback {
    void onFocusChanged();
}

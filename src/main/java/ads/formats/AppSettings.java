package ads.formats;

/**
 * The app settings AdSharedPreferenceManager.getAppSettings hands out: the settings JSON and when
 * it was last updated (milliseconds).
 */
public final class AppSettings {
    public final String json;
    public final long lastUpdateMs;

    public AppSettings(String json, long lastUpdateMs) {
        this.json = json;
        this.lastUpdateMs = lastUpdateMs;
    }
}

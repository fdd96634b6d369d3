package ads.formats;

/**
 * The version info of the app a context belongs to, as {@link ContextCache#getVersionInfo} caches
 * it per context (read by {@link AdRequestTask}).
 */
public final class AdRequestConfig {
    public final String packageName;
    public final int versionCode;
    public final String versionName;

    public AdRequestConfig(String packageName, int versionCode, String versionName) {
        this.packageName = packageName;
        this.versionCode = versionCode;
        this.versionName = versionName;
    }
}

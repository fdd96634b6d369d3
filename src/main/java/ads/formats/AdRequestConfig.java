package ads.formats;

import android.content.Context;

import org.json.JSONObject;

/**
 * The version info of the app a context belongs to, as {@link ContextCache#getVersionInfo} caches
 * it per context (read by {@link AdRequestTask}), and AdServiceConfig's config provider.
 */
public final class AdRequestConfig implements ConfigProvider {
    public final String packageName;
    public final int versionCode;
    public final String versionName;

    public AdRequestConfig(String packageName, int versionCode, String versionName) {
        this.packageName = packageName;
        this.versionCode = versionCode;
        this.versionName = versionName;
    }

    /** The context's version info (AdServiceConfig.create); no caller reads the request transform. */
    public AdRequestConfig(Context context, AsyncFunction<JSONObject, JSONObject> requestTransform) {
        AdRequestConfig info = new AdRequestTask(context).fetch();
        this.packageName = info.packageName;
        this.versionCode = info.versionCode;
        this.versionName = info.versionName;
    }
}

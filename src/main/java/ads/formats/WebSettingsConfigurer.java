/*
 * When called, applies cache, database, DOM storage, zoom and content-access settings to the given
 * WebSettings and returns true. The helper argument is not kept.
 */
package ads.formats;

import android.content.Context;
import android.webkit.WebSettings;

import java.util.concurrent.Callable;

/** Configures cache, storage and zoom on {@code WebSettings}. **/
public final class WebSettingsConfigurer implements Callable {
    public final Context context;
    public final WebSettings settings;

    public WebSettingsConfigurer(WebViewSettingsHelper webViewSettingsHelper, Context context, WebSettings settings) {
        this.context = context;
        this.settings = settings;
    }

    @Override
    public final Object call() {
        // Without a cache directory, all three app-cache calls are skipped; the database and zoom
        // settings below still apply.
        if (context.getCacheDir() != null) {
            settings.setAppCachePath(context.getCacheDir().getAbsolutePath());
            settings.setAppCacheMaxSize(0L);
            settings.setAppCacheEnabled(true);
        }

        // getDatabasePath resolves the fixed name inside the app's databases directory.
        settings.setDatabasePath(context.getDatabasePath("com.google.android.gms.ads.db").getAbsolutePath());
        settings.setDatabaseEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDisplayZoomControls(false);
        settings.setBuiltInZoomControls(true);
        settings.setSupportZoom(true);
        settings.setAllowContentAccess(false);

        return true;
    }
}

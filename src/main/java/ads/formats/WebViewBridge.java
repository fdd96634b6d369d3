/*
 * Contract for an ad web view wrapper: exposes the view, loads URLs with or without headers,
 * attaches views, filters URL lists, reports readiness, and stops or destroys it.
 */
package ads.formats;

import android.view.View;

import com.google.android.gms.internal.ads.zzaiq;

import java.util.Map;

public interface WebViewBridge {
    zzaiq getAdWebView();

    void loadUrl(String url);

    void loadUrlWithHeaders(String url, Map<String, String> headers, int flags);

    void attachView(View view);

    String[] filterUrls(String[] urls);

    boolean isReady();

    void stop();

    void destroy();
}

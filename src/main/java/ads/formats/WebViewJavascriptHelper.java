/*
 * Runs a script in a WebView. It uses evaluateJavascript when the platform has it and a one-time
 * probe shows that it works; otherwise it loads the script as a javascript: URL.
 */
package ads.formats;

import android.annotation.TargetApi;
import android.webkit.WebView;

import com.google.android.gms.common.util.PlatformVersion;

@Keep
public final class WebViewJavascriptHelper {

    // Cached result of probing whether evaluateJavascript works.
    public static Boolean evaluateJavascriptSupported;

    @TargetApi(19)
    public static boolean canEvaluateJavascript(WebView webView) {
        synchronized (WebViewJavascriptHelper.class) {
            // The probe runs only once; later calls, even with a different WebView, reuse the
            // stored answer.
            if (evaluateJavascriptSupported == null) {
                try {
                    // A no-op function is evaluated only to find out whether the call throws.
                    webView.evaluateJavascript("(function(){})()", null);
                    evaluateJavascriptSupported = true;
                } catch (IllegalStateException e) {
                    evaluateJavascriptSupported = false;
                }
            }

            return evaluateJavascriptSupported;
        }
    }

    @TargetApi(19)
    public static void runJavascript(WebView webView, String s) {
        // The version check comes first, so the probe is never attempted below KitKat.
        if (PlatformVersion.isAtLeastKitKat() && canEvaluateJavascript(webView)) {
            webView.evaluateJavascript(s, null);
        } else {
            String script = String.valueOf(s);
            // The script is appended after the javascript: scheme so that loadUrl executes it; an
            // empty script leaves just the scheme.
            webView.loadUrl(script.length() != 0 ? "javascript:".concat(script) : new String("javascript:"));
        }
    }
}

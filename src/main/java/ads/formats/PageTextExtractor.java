/*
 * Runnable that asks a WebView to evaluate a script returning the page body's inner text,
 * delivering the result to a TextCallback built around this instance. Nothing runs while
 * JavaScript is disabled in the view's settings.
 */
package ads.formats;

import android.webkit.ValueCallback;
import android.webkit.WebView;

public final class PageTextExtractor implements Runnable {
    public ValueCallback<String> callback;
    public final Container owner;
    public final FetchState callbackHolder;
    public final WebView webView;
    public final boolean enabled;

    public PageTextExtractor(
            Container owner, FetchState callbackHolder, WebView webView,
            boolean enabled) {
        this.owner = owner;
        this.callbackHolder = callbackHolder;
        this.webView = webView;
        this.enabled = enabled;
        this.callback = new TextCallback(this);
    }

    @Override
    public final void run() {
        if (this.webView.getSettings().getJavaScriptEnabled()) {
            try {
                webView.evaluateJavascript("(function() { return  {text:document.body.innerText}})();", callback);
            } catch (Throwable ignore) {
                // If evaluation throws, the callback is still invoked once, with an empty string.
                callback.onReceiveValue("");
            }
        }
    }
}

/*
 * Runnable that, when run, loads the stored URL into the web view that AdWebView2.getWebView
 * returns for the stored wrapper.
 */
package ads.formats;

public final class UrlLoadTask implements Runnable {
    public final AdWebView2 webView;
    public final String url;

    public UrlLoadTask(AdWebView2 adWebView2, String str) {
        this.webView = adWebView2;
        this.url = str;
    }

    @Override
    public final void run() {
        AdWebView2.getWebView(this.webView).loadUrl(this.url);
    }
}

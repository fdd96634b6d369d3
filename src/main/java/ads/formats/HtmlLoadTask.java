package ads.formats;

/** Loads an HTML page (text/html, UTF-8) into the web view of an {@link AdWebView2}. */
public final class HtmlLoadTask implements Runnable {
    public final AdWebView2 webView;
    public final String html;

    public HtmlLoadTask(AdWebView2 webView, String html) {
        this.webView = webView;
        this.html = html;
    }

    @Override
    public final void run() {
        AdWebView2.getWebView(this.webView).loadData(this.html, "text/html", "UTF-8");
    }
}

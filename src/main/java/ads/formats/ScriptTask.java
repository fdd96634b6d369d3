package ads.formats;

/** Runs a script in the web view of an {@link AdWebView2} (its script runner, onError). */
public final class ScriptTask implements Runnable {
    public final AdWebView2 webView;
    public final String script;

    public ScriptTask(AdWebView2 webView, String script) {
        this.webView = webView;
        this.script = script;
    }

    @Override
    public final void run() {
        AdWebView2.getWebView(this.webView).onError(this.script);
    }
}

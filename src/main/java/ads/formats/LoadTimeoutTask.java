package ads.formats;

/**
 * Task which is scheduled when we start loading a WebView with an ad. If the ad doesn't load
 * in a specified delay, then this task causes the load to be canceled.
 */
public final class LoadTimeoutTask implements Runnable {
    public final LoadingWebView webView;

    public LoadTimeoutTask(LoadingWebView loadingWebView) {
        this.webView = loadingWebView;
    }

    @Override
    public final void run() {
        if (LoadingWebView.isLoadingFinished(webView).get()) {
            return;
        }

        AdsLog.error("Timed out waiting for WebView to finish loading.");
        webView.cancel();
    }
}

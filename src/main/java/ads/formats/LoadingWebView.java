package ads.formats;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A task that loads an ad into a web view ({@link LoadTimeoutTask} cancels it when the timeout
 * comes before its loading-finished flag is set).
 */
public abstract class LoadingWebView extends AbstractTask {
    private final AtomicBoolean loadingFinished = new AtomicBoolean(false);

    public static AtomicBoolean isLoadingFinished(LoadingWebView webView) {
        return webView.loadingFinished;
    }
}

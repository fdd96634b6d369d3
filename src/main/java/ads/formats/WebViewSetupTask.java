/*
 * Runnable that hands the pending result to the manager's web view, then notifies the manager's
 * listener, if one is set, and clears it. Clearing means a later run finds no listener and sends
 * no second notice.
 */
package ads.formats;

public final class WebViewSetupTask implements Runnable {
    public final AdRequestManager parentController;
    public final AdContext3 pendingResult;

    public WebViewSetupTask(AdRequestManager adRequestController, AdContext3 bridgeWebView) {
        this.parentController = adRequestController;
        this.pendingResult = bridgeWebView;
    }

    @Override
    public final void run() {
        // The result is dispatched before the listener is told of completion.
        AdRequestManager.getWebView(parentController).dispatchResult(pendingResult);

        // Notify the listener once, then clear it
        if (AdRequestManager.getListener(parentController) != null) {
            AdRequestManager.getListener(parentController).onComplete();
            AdRequestManager.setListener(parentController, null);
        }
    }
}

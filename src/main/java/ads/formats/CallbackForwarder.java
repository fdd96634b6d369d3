/*
 * Callback that, once the future yields an AdWebView, removes the gmsg handler registered under
 * adUnitId for listenerRef; failures are ignored.
 */
package ads.formats;

import ads.adapter.gmsg.AdResultListener;

public final class CallbackForwarder implements ResultCallback {
    public final String adUnitId;
    public final AdResultListener listenerRef;

    public CallbackForwarder(JsonRequestHandler adClientManager,
                             String adUnitId, AdResultListener listenerRef) {
        this.adUnitId = adUnitId;
        this.listenerRef = listenerRef;
    }

    @Override
    public final void onSuccess(Object result) {
        // The cast assumes the success result is an AdWebView; any other type throws
        // ClassCastException.
        AdWebView webView = (AdWebView) result;
        webView.removeGmsgHandler(adUnitId, listenerRef);
    }

    @Override
    public final void onFailure(Throwable throwable) {
    }
}

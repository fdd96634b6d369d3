/*
 * Passes a WebView's client callbacks on to the ad's handlers, each URL wrapped in a RequestInfo:
 * page loads go to the RequestFilter, resource requests to the ResourceInterceptor, loaded
 * resources to the WebViewEventListener and finished pages to the LoadStateListener. The String
 * and WebResourceRequest overloads of shouldOverrideUrlLoading and shouldInterceptRequest both end
 * in shouldOverride and interceptRequest, so one handler serves either form of the callback. Load
 * and SSL errors are only logged, through a WebErrorHandler the adapter makes for itself.
 */
package ads.formats;

import android.annotation.TargetApi;
import android.net.http.SslError;
import android.view.KeyEvent;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

@Keep
public final class WebViewClientAdapter extends WebViewClient {
    /**
     * Decides whether a URL load is taken over; a true answer keeps the WebView from loading that
     * URL itself.
     */
    public final RequestFilter overrideHandler;
    public final WebErrorHandler errorHandler;
    public final ResourceInterceptor interceptor;
    public final WebViewEventListener resourceListener;
    public final LoadStateListener pageListener;

    public WebViewClientAdapter(RequestFilter overrideHandler, ResourceInterceptor interceptor, WebViewEventListener resourceListener, LoadStateListener pageListener) {
        errorHandler = new WebErrorHandler();
        this.overrideHandler = overrideHandler;
        this.interceptor = interceptor;
        this.resourceListener = resourceListener;
        this.pageListener = pageListener;
    }

    @Override
    public final void onLoadResource(WebView view, String url) {
        // A null URL is dropped before logging, so no RequestInfo is built from it here.
        if (url == null) {
            return;
        }
        String prefix = "Loading resource: ";
        String urlText = String.valueOf(url);
        StringBuilder message = new StringBuilder(prefix.length() + urlText.length());
        message.append(prefix);
        message.append(urlText);
        AdsLog.debug(message.toString());
        // Every non-null resource URL is logged first and then reported.
        resourceListener.onEvent(new RequestInfo(url));
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        if (url == null) {
            return null;
        }
        return interceptRequest(new RequestInfo(url));
    }

    @Override
    public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        errorHandler.handleError(errorCode, failingUrl);
    }

    @Override
    public final void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        errorHandler.handleSslError(error);
        // After logging, the handler is cancelled, so the load that hit the certificate error does
        // not go on.
        handler.cancel();
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        if (url == null) {
            return;
        }
        // A finished page with a null URL is not reported to the page listener.
        pageListener.onPageLoaded(new RequestInfo(url));
    }

    // Media and headset keys are consumed here instead of reaching the page.
    @Override
    public final boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
        switch (event.getKeyCode()) {
            case 79:
            case 85:
            case 86:
            case 87:
            case 88:
            case 89:
            case 90:
            case 91:
            case 126:
            case 127:
            case 128:
            case 129:
            case 130:
            case 222:
                return true;
        }
        return false;
    }

    @Override
    @TargetApi(24)
    public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        // A null response lets the WebView fetch the resource itself. That is the answer for a
        // missing request or URL.
        return ((request == null) || (request.getUrl() == null)) ? null : interceptRequest(new RequestInfo(request));
    }

    @Override
    @TargetApi(24)
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // Returning false lets the WebView load the page as normal. A request without a URL is
        // never passed to the filter.
        return (request == null) || (request.getUrl() == null) ? false : shouldOverride(new RequestInfo(request));
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        return url == null ? false : shouldOverride(new RequestInfo(url));
    }

    public final boolean shouldOverride(RequestInfo request) {
        return overrideHandler.accept(request);
    }

    public final WebResourceResponse interceptRequest(RequestInfo request) {
        return interceptor.interceptRequest(request);
    }
}

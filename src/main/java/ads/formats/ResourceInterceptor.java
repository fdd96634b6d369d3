package ads.formats;

import android.webkit.WebResourceResponse;

/**
 * Answers a web view's resource requests (WebViewClientAdapter.shouldInterceptRequest): a
 * response, or null to let the web view load the URL itself.
 */
public interface ResourceInterceptor {
    WebResourceResponse interceptRequest(RequestInfo request);
}

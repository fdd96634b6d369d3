/*
 * A WebView client for API 21 and later that passes each request's URL text and headers to the
 * inherited interceptRequest logic.
 */
package ads.formats;

import android.annotation.TargetApi;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

@Keep
@TargetApi(21)
public final class InterceptingWebViewClient2 extends AttachHandler
{
    // *********************************** Constructor *********************************** //
    
    
    public InterceptingWebViewClient2(final AdWebView3 chrome, final boolean baseSdk)
    {
        super(chrome, baseSdk);
    }
    
    // *********************************** Interface visible methods *********************************** //
    
    
    @Override
    public final WebResourceResponse shouldInterceptRequest(final WebView view, final WebResourceRequest request)
    {
        // A missing request or URL returns null, which tells the WebView to load the resource
        // itself.
        if (request == null || request.getUrl() == null)
        {
            return null;
        }
        
        // The Uri is converted to a string because the inherited interceptor takes the URL as
        // text.
        return super.interceptRequest(request.getUrl().toString(), request.getRequestHeaders());
    }
}

/*
 * WebView client that sends the string-URL form of request interception to the inherited
 * interceptRequest, with null as its second argument.
 */
package ads.formats;

import android.annotation.TargetApi;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

@Keep
@TargetApi(11)
public final class InterceptingWebViewClient extends AttachHandler {
  public InterceptingWebViewClient(AdWebView3 adWebView3, boolean z) {
    super(adWebView3, z);
  }

  public final WebResourceResponse shouldInterceptRequest(WebView webView, String str) {
    return interceptRequest(str, null);
  }
}

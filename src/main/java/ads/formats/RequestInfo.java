/*
 * Captures a web request's URL, parsed Uri, HTTP method and headers, either from a
 * WebResourceRequest or from a bare URL string.
 */
package ads.formats;

import android.annotation.TargetApi;
import android.net.Uri;
import android.webkit.WebResourceRequest;

import java.util.Collections;
import java.util.Map;

@Keep
public final class RequestInfo {
    public final String url;
    public final Uri uri;
    public final String method;
    public final Map<String, String> headers;

    @TargetApi(value = 21)
    public RequestInfo(WebResourceRequest info) {
        this(info.getUrl().toString(), info.getUrl(), info.getMethod(), info.getRequestHeaders());
    }

    public RequestInfo(String url) {
        this(url, Uri.parse(url), null, null);
    }

    public RequestInfo(String url, Uri uri, String method, Map<String, String> headers) {
        this.url = url;
        this.uri = uri;
        // A null method defaults to GET and null headers to an empty map, so these two fields are
        // never null.
        this.method = method != null ? method : "GET";
        this.headers = headers != null ? headers : Collections.emptyMap();
    }
}

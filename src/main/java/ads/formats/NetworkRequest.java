/*
 * A GET request that passes the raw NetworkResponse to a listener. parseNetworkResponse returns
 * the response unchanged with cache headers parsed from it. deliverResponse then records the
 * headers and status, and the body when debug logging is enabled, in a DebugLogger2 opened at
 * construction, before forwarding the response.
 */
package ads.formats;

import java.util.Map;

public final class NetworkRequest extends Request {
    public final AdListener<NetworkResponse> listener;
    public final Map<String, String> headers = null;
    public final DebugLogger2 httpClient;

    public NetworkRequest(String url, AdListener<NetworkResponse> listener) {
        this(url, (Map<String, String>) null, listener);
    }

    public NetworkRequest(String url, Map<String, String> headers, AdListener<NetworkResponse> listener) {
        // The listener goes to the base class wrapped in ForwardingListener2 and is also kept for
        // deliverResponse.
        super(0, url, new ForwardingListener2(listener));
        this.listener = listener;
        DebugLogger2 httpClient = new DebugLogger2();
        this.httpClient = httpClient;
        httpClient.open(url, "GET", null, null);
    }

    @Override
    public final AdError<NetworkResponse> parseNetworkResponse(NetworkResponse networkResponse) {
        return AdError.success(networkResponse, CacheHeaders.parseCacheHeaders(networkResponse));
    }

    @Override
    public final void deliverResponse(Object obj) {
        NetworkResponse networkResponse = (NetworkResponse) obj;
        DebugLogger2 httpClient = this.httpClient;
        Map<String, String> headers = networkResponse.headers;
        int statusCode = networkResponse.statusCode;
        httpClient.record(headers, statusCode);
        DebugLogger2 httpClient2 = this.httpClient;
        byte[] body = networkResponse.body;
        // The body is recorded only when debug logging is on and a body is present.
        if (DebugLogger2.isEnabled() && body != null) {
            httpClient2.recordBody(body);
        }
        this.listener.set(networkResponse);
    }
}

/*
 * Sends a request through an HttpStack and converts the Apache HttpResponse into an HttpResult
 * holding the status code, the headers copied as Header2 pairs, and, when a body exists, its
 * length as an int and its content stream. Any failure, checked or not, leaves through rethrow
 * without being wrapped.
 */
package ads.formats;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.http.Header;
import org.apache.http.HttpResponse;
import org.apache.http.conn.ConnectTimeoutException;

public final class HttpStackAdapter extends HttpResponseBuilder {
    public final HttpStack httpClient;

    public HttpStackAdapter(HttpStack httpClient2) {
        this.httpClient = httpClient2;
    }

    @Override
    public final HttpResult execute(Request<?> request, Map<String, String> map) {
        try {
            HttpResponse httpResponse;
            try {
                httpResponse = this.httpClient.performRequest(request, map);
            } catch (ConnectTimeoutException e) {
                // Only the message is kept; the connect timeout surfaces as a
                // SocketTimeoutException.
                throw new SocketTimeoutException(e.getMessage());
            }
            int statusCode = httpResponse.getStatusLine().getStatusCode();
            Header[] allHeaders = httpResponse.getAllHeaders();
            List<Header2> headers = new ArrayList<>(allHeaders.length);
            for (Header header : allHeaders) {
                headers.add(new Header2(header.getName(), header.getValue()));
            }
            // With no entity the result carries only status and headers.
            if (httpResponse.getEntity() == null) {
                return new HttpResult(statusCode, headers);
            }
            long contentLength = httpResponse.getEntity().getContentLength();
            // A length that changes under the int cast is refused: 3,000,000,000 casts to a
            // negative int, so the comparison fails and an IOException is thrown, while an unknown
            // length of -1 passes.
            if (((int) contentLength) != contentLength) {
                throw new IOException(new StringBuilder(40).append("Response too large: ").append(contentLength).toString());
            }
            return new HttpResult(statusCode, headers, (int) httpResponse.getEntity().getContentLength(), httpResponse.getEntity().getContent());
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}

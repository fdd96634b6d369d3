/*
 * Sends one request synchronously over HttpURLConnection and wraps the status, headers and open
 * body stream in an HttpResult; any IOException leaves unchecked through rethrow.
 */
package ads.formats;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The HTTP stack that sends a request (Volley's HurlStack), over HttpURLConnection: the request's
 * method (Request method numbers 0 to 6), headers and body, with its retry policy's current timeout
 * for connecting and reading. Nothing in the tree sends a request otherwise.
 */
public final class UrlConnectionStack extends HttpResponseBuilder {
    public static final String[] METHODS = {"GET", "POST", "PUT", "DELETE", "HEAD", "OPTIONS", "TRACE"};

    @Override
    public final HttpResult execute(Request<?> request, Map<String, String> additionalHeaders) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(request.getUrl()).openConnection();
            connection.setConnectTimeout(request.getTimeoutMs());
            connection.setReadTimeout(request.getTimeoutMs());
            connection.setUseCaches(false);
            // The method number indexes METHODS directly, so 1 gives POST, and a number outside 0
            // to 6 throws ArrayIndexOutOfBoundsException.
            connection.setRequestMethod(METHODS[request.getMethod()]);
            Map<String, String> headers = new HashMap<>(request.getHeaders());
            // The extra headers go in last, so where a name repeats they override the request's
            // own value.
            headers.putAll(additionalHeaders);
            for (Map.Entry<String, String> header : headers.entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            byte[] body = request.getBody();
            if (body != null) {
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body);
                }
            }
            int status = connection.getResponseCode();
            List<Header2> responseHeaders = new ArrayList<>();
            for (Map.Entry<String, List<String>> header : connection.getHeaderFields().entrySet()) {
                // The entry with a null key holds the status line, not a header, so it is skipped;
                // a header with several values becomes several Header2 entries.
                if (header.getKey() != null) {
                    for (String value : header.getValue()) {
                        responseHeaders.add(new Header2(header.getKey(), value));
                    }
                }
            }
            // From 400 up the body comes from the error stream, which can be null, and the result
            // then holds only the status and headers.
            InputStream content = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
            if (content == null) {
                return new HttpResult(status, responseHeaders);
            }
            return new HttpResult(status, responseHeaders, connection.getContentLength(), content);
        } catch (IOException e) {
            throw rethrow(e);
        }
    }

    // Rethrows the IOException without declaring it, as HttpStackAdapter does.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased, so the
        // checked exception is thrown unchanged.
        throw (T) th;
    }
}

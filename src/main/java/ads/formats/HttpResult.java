/*
 * Holds an HTTP answer's values exactly as they were passed in, with getters only. The
 * two-argument constructor is for an answer without a body, so its length is -1 and its content
 * stream is null.
 */
package ads.formats;

import java.io.InputStream;
import java.util.List;

/** An HTTP answer as HttpResponseBuilder.execute gives it: status, headers and the body's stream. */
public final class HttpResult {
    public final int statusCode;
    public final List<Header2> headers;
    /**
     * -1 stands for no known length.
     */
    public final int contentLength;
    public final InputStream content;

    public HttpResult(int statusCode, List<Header2> headers) {
        this(statusCode, headers, -1, null);
    }

    public HttpResult(int statusCode, List<Header2> headers, int contentLength, InputStream content) {
        this.statusCode = statusCode;
        this.headers = headers;
        this.contentLength = contentLength;
        this.content = content;
    }

    public final int getStatusCode() {
        return this.statusCode;
    }

    public final List<Header2> getHeaders() {
        return this.headers;
    }

    public final int getContentLength() {
        return this.contentLength;
    }

    public final InputStream getContent() {
        return this.content;
    }
}

/*
 * Decodes a response body to a String using the charset from the Content-Type header, then passes
 * it to a callback. deliverResponse copies the listener under lock2, calls it outside the lock,
 * and skips a null listener.
 */
package ads.formats;

import java.io.UnsupportedEncodingException;
import java.util.Map;

public class StringResponseRequest extends Request<String> {
   public final Object lock2 = new Object();
   public ResultCallback5<String> listener;

    public StringResponseRequest(int method, String url, ResultCallback5<String> listener, ResultListener3 errorListener) {
        super(method, url, errorListener);
        this.listener = listener;
    }

    public void deliverResponse(String response) {
        ResultCallback5<String> listener;
        synchronized (this.lock2) {
            listener = this.listener;
        }
        if (listener != null) {
            listener.onResult(response);
        }
    }

    @Override
    public final AdError<String> parseNetworkResponse(NetworkResponse response) {
        String parsed;
        try {
            byte[] body = response.body;
            Map<String, String> headers = response.headers;
            // Default used when the header is missing or names no charset.
            String charset = "ISO-8859-1";
            String contentType = headers.get("Content-Type");
            if (contentType != null) {
                String[] params = contentType.split(";");
                // Index 0 is the media type; for "text/html; charset=UTF-8" the second part yields
                // the charset UTF-8.
                for (int i = 1; i < params.length; i++) {
                    String[] pair = params[i].trim().split("=");
                    if (pair.length == 2 && pair[0].equals("charset")) {
                        charset = pair[1];
                        break;
                    }
                }
            }
            parsed = new String(body, charset);
        } catch (UnsupportedEncodingException e) {
            byte[] body = response.body;
            parsed = new String(body);
        }
        return AdError.success(parsed, CacheHeaders.parseCacheHeaders(response));
    }
}

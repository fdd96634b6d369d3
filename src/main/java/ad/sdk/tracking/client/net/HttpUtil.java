/*
 * Sends a form-encoded HTTP POST and reads the reply as a JSON object. doPost builds the body from
 * the parameter map and writes it with 10-second connect and read timeouts. It then reads the
 * whole response as UTF-8 and parses it. Every failure is logged and turned into null, and the
 * connection is closed on every path.
 */
package ad.sdk.tracking.client.net;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

import org.json.JSONObject;

public class HttpUtil {

    /**
     * Posts the parameters as a form; the answer as JSON, or null when there is none
     */
    public static JSONObject doPost(String url, Map<String, String> params) {
        HttpURLConnection conn = null;
        try {
            StringBuilder form = new StringBuilder();
            // A null map sends an empty body.
            if (params != null) {
                for (Map.Entry<String, String> entry : params.entrySet()) {
                    if (form.length() > 0) {
                        form.append("&");
                    }
                    // Each key and value is URL-encoded as UTF-8, so {"q": "a b"} becomes q=a+b; a
                    // null value is sent as the text null.
                    form.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append("=")
                            .append(URLEncoder.encode(String.valueOf(entry.getValue()), "UTF-8"));
                }
            }
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = conn.getOutputStream()) {
                out.write(form.toString().getBytes("UTF-8"));
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = conn.getInputStream()) {
                byte[] buffer = new byte[4096];
                // Copies until read signals the end of the stream by returning -1.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    body.write(buffer, 0, n);
                }
            }
            String text = body.toString("UTF-8").trim();
            // A blank body gives null; text that is not valid JSON throws and ends up in the catch
            // below.
            return text.length() == 0 ? null : new JSONObject(text);
        } catch (Exception e) {
            Log.d("qk.ad.sdk.hu", "post " + url + " failed: " + e);
            return null;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}

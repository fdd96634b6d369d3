package ad.sdk.tracking.stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.torrora.android.sdk.stubs.SdkServer;

import d.b.a.a.c.ChunkJoiner;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.Iterator;
import java.util.TreeSet;
import java.util.concurrent.LinkedBlockingQueue;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONObject;

/**
 * Stand-in for the ad-tracking server that PostClient posts to (SdkConfig.baseUrl), on 127.0.0.1.
 * A POST carries the form fields data (the report's JSON, AES/ECB encrypted with the shared key
 * and Base64) and sign (MD5 of the report's key=value& pairs in key order, then the key).
 * It decrypts data, checks sign, keeps each good report with its path in reports, and answers
 * {"result": true, "path", "data": the decoded report}; a bad one gets {"result": false, "error"}.
 * The form reading and the JSON answer are SdkServer's.
 */
public class TrackingServer {
    public final HttpServer server;
    public final LinkedBlockingQueue<JSONObject> reports = new LinkedBlockingQueue<>();

    public TrackingServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            JSONObject answer;
            try {
                answer = report(exchange);
            } catch (Exception e) {
                answer = null;
            }
            SdkServer.answer(exchange, answer);
        });
        server.start();
    }

    /** The address of this server, as SdkConfig.baseUrl. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    JSONObject report(HttpExchange exchange) throws Exception {
        if (!"POST".equals(exchange.getRequestMethod())) {
            return null;
        }
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = exchange.getRequestBody()) {
            in.transferTo(body);
        }
        JSONObject form = new JSONObject();
        SdkServer.read(form, body.toString("UTF-8"));
        String data = form.optString("data", null);
        String sign = form.optString("sign", null);
        if (data == null || sign == null) {
            return new JSONObject().put("result", false).put("error", "data and sign are required");
        }
        String secret = new ChunkJoiner().join();
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(secret.getBytes("UTF-8"), "AES"));
        JSONObject report = new JSONObject(new String(
                cipher.doFinal(Base64.getMimeDecoder().decode(data)), "UTF-8"));

        StringBuilder source = new StringBuilder();
        TreeSet<String> keys = new TreeSet<>();
        for (Iterator<String> it = report.keys(); it.hasNext(); ) {
            keys.add(it.next());
        }
        for (String key : keys) {
            source.append(key).append('=').append(report.get(key)).append('&');
        }
        source.append(secret);
        StringBuilder expected = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(source.toString().getBytes("UTF-8"))) {
            expected.append(String.format("%02x", b));
        }
        if (!expected.toString().equals(sign)) {
            return new JSONObject().put("result", false).put("error", "bad sign");
        }
        String path = exchange.getRequestURI().getPath();
        reports.add(new JSONObject().put("path", path).put("data", report));
        return new JSONObject().put("result", true).put("path", path).put("data", report);
    }
}

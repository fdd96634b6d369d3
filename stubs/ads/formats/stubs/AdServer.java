package ads.formats.stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.torrora.android.sdk.stubs.SdkServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;

/**
 * Stand-in for the ad server (and the tracking hosts) the ads SDK's network stack talks to, on
 * 127.0.0.1 (a free port; url()). Every request counts as a ping of its path (pings) and is kept
 * (received); it is answered with JSON of what it carried: {"method", "path", "query", "headers",
 * "body", "ping": this path's count}. The query says how: status=N answers with status N,
 * delay=MS answers after MS milliseconds, max-age=S sends Cache-Control: max-age=S, reward=TYPE:AMOUNT
 * sends X-Reward: TYPE:AMOUNT (a rewarded ad's reward item), metadata=KEY:VALUE,... sends
 * X-Metadata: KEY:VALUE,... (the ad's metadata). The form
 * reading and the JSON answer are SdkServer's. A path ending in .html is answered with an ad page
 * instead (adHtml): its script opens gmsg://mobileads.google.com/NAME?PARAMS for the query's
 * gmsg=NAME, with the rest of the query as PARAMS, as an ad creative sends its messages. A path
 * ending in .png is answered with a 1x1 PNG image (PNG), as an ad's image host would.
 */
public class AdServer {
    public final HttpServer server;
    public final Map<String, AtomicInteger> pings = new ConcurrentHashMap<>();
    public final LinkedBlockingQueue<JSONObject> received = new LinkedBlockingQueue<>();

    /** The 1x1 PNG image a .png path answers. */
    public static final byte[] PNG = java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");

    public AdServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // delayed answers must not hold up the others
        server.setExecutor(Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "AdServer");
            thread.setDaemon(true);
            return thread;
        }));
        server.createContext("/", exchange -> {
            try {
                serve(exchange);
            } catch (Exception e) {
                SdkServer.answer(exchange, null);
            }
        });
        server.start();
    }

    /** The address of this server, as the base of the SDK's request URLs. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** How many requests reached path. */
    public int pings(String path) {
        AtomicInteger count = pings.get(path);
        return count == null ? 0 : count.get();
    }

    void serve(HttpExchange exchange) throws Exception {
        String path = exchange.getRequestURI().getPath();
        int ping = pings.computeIfAbsent(path, key -> new AtomicInteger()).incrementAndGet();
        JSONObject query = new JSONObject();
        SdkServer.read(query, exchange.getRequestURI().getRawQuery());
        JSONObject headers = new JSONObject();
        for (Map.Entry<String, List<String>> header : exchange.getRequestHeaders().entrySet()) {
            headers.put(header.getKey(), String.join(",", header.getValue()));
        }
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = exchange.getRequestBody()) {
            in.transferTo(body);
        }
        JSONObject request = new JSONObject().put("method", exchange.getRequestMethod()).put("path", path)
                .put("query", query).put("headers", headers).put("body", body.toString("UTF-8")).put("ping", ping);
        received.add(request);
        Thread.sleep(query.optLong("delay", 0));
        if (query.has("max-age")) {
            exchange.getResponseHeaders().set("Cache-Control", "max-age=" + query.getString("max-age"));
        }
        if (query.has("reward")) {
            exchange.getResponseHeaders().set("X-Reward", query.getString("reward"));
        }
        if (query.has("metadata")) {
            exchange.getResponseHeaders().set("X-Metadata", query.getString("metadata"));
        }
        if (path.endsWith(".html") || path.endsWith(".png")) {
            boolean png = path.endsWith(".png");
            byte[] page = png ? PNG : adHtml(exchange.getRequestURI().getRawQuery()).getBytes("UTF-8");
            exchange.getResponseHeaders().set("Content-Type", png ? "image/png" : "text/html; charset=utf-8");
            exchange.sendResponseHeaders(query.optInt("status", 200), page.length);
            try (java.io.OutputStream out = exchange.getResponseBody()) {
                out.write(page);
            }
            return;
        }
        SdkServer.answer(exchange, query.optInt("status", 200), request);
    }

    /** The ad page for a query: gmsg=NAME picks the message, the other fields are its parameters. */
    public static String adHtml(String rawQuery) {
        String name = "";
        StringBuilder params = new StringBuilder();
        for (String field : rawQuery == null ? new String[0] : rawQuery.split("&")) {
            if (field.startsWith("gmsg=")) {
                name = field.substring(5);
            } else if (!field.isEmpty()) {
                params.append(params.length() == 0 ? "" : "&").append(field);
            }
        }
        String message = "gmsg://mobileads.google.com/" + name + "?" + params;
        return "<html><head><script>window.onload = function() { location.href = '" + message
                + "'; };</script></head><body><div id=\"ad\">ad</div></body></html>";
    }
}

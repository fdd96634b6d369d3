package com.torrora.android.sdk.stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.Base64;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stand-in for the game-services SDK server that ConnectManager calls, listening on 127.0.0.1.
 * GET /api/serverlist?host=BASE64 answers the decoded host as the server list (this machine knows
 * no other hosts). A POST to any other path answers {"result": true, "path", "data"} with the
 * parameters it received in the query and the form body; a Play purchase verification
 * (postGooglePlayVerify) always answers unpaid.
 */
public class SdkServer {
    public final HttpServer server;

    public SdkServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/api/serverlist", exchange -> {
            try {
                answer(exchange, serverList(exchange));
            } catch (Exception e) {
                answer(exchange, null);
            }
        });
        server.createContext("/", exchange -> {
            try {
                answer(exchange, post(exchange));
            } catch (Exception e) {
                answer(exchange, null);
            }
        });
        server.start();
    }

    /** The address of this server, e.g. as a base URL of ConnectManager. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    static JSONObject serverList(HttpExchange exchange) throws Exception {
        String query = exchange.getRequestURI().getRawQuery();
        if (!"GET".equals(exchange.getRequestMethod()) || query == null || !query.startsWith("host=")) {
            return null;
        }
        String host = new String(Base64.getMimeDecoder().decode(URLDecoder.decode(
                query.substring(5).replace("+", "%2B"), "UTF-8")), "UTF-8");
        return new JSONObject().put("result", true).put("host", host)
                .put("servers", new JSONArray().put(host));
    }

    static JSONObject post(HttpExchange exchange) throws Exception {
        if (!"POST".equals(exchange.getRequestMethod())) {
            return null;
        }
        JSONObject params = new JSONObject();
        read(params, exchange.getRequestURI().getRawQuery());
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = exchange.getRequestBody()) {
            in.transferTo(body);
        }
        read(params, body.toString("UTF-8"));
        String path = exchange.getRequestURI().getPath();
        if (path.contains("postGooglePlayVerify")) {
            return new JSONObject().put("result", false).put("error", "purchase not verified")
                    .put("data", params);
        }
        return new JSONObject().put("result", true).put("path", path).put("data", params);
    }

    /** Adds the pairs of a form-encoded string (a query or a form body) to params. */
    public static void read(JSONObject params, String form) throws Exception {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
    }

    /** Sends the answer as JSON, or 400 with no body when the request was not one of the server's. */
    public static void answer(HttpExchange exchange, JSONObject answer) throws IOException {
        answer(exchange, 200, answer);
    }

    /** Sends the answer as JSON under status, or 400 with no body when there is no answer. */
    public static void answer(HttpExchange exchange, int status, JSONObject answer) throws IOException {
        if (answer == null) {
            exchange.sendResponseHeaders(400, -1);
        } else {
            byte[] bytes = answer.toString().getBytes("UTF-8");
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
        exchange.close();
    }
}

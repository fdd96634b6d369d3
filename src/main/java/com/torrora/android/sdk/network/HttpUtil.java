/*
 * Sends GET or form-encoded POST requests over HttpURLConnection and parses the reply as a JSON
 * object. The public calls differ only in what they pass to request: get passes a null body, post
 * the encoded parameters, and postWithQuery an empty body after moving the parameters into the
 * URL.
 */
package com.torrora.android.sdk.network;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

import org.json.JSONObject;

/**
 * HTTP calls of ConnectManager. Each gives the server's answer as a JSONObject, or null when no
 * JSON answer came (no connection, an error status or a body that is not JSON).
 */
public class HttpUtil {
    /**
     * Milliseconds, applied separately to connecting and to reading.
     */
    public static final int TIMEOUT = 10000;

    public static JSONObject get(String url) {
        return request("GET", url, null);
    }

    /** POST with the parameters form-encoded in the body. */
    public static JSONObject post(String url, Map<String, String> params) {
        return request("POST", url, encode(params));
    }

    /** POST with the parameters in the query string of the URL. */
    public static JSONObject postWithQuery(String url, Map<String, String> params) {
        // Example: p?x=1 with {a: "b c"} becomes p?x=1&a=b+c; a URL without ? gets ? instead, and
        // empty params leave it unchanged.
        String query = encode(params);
        if (query.length() > 0) {
            url += (url.contains("?") ? "&" : "?") + query;
        }
        // The empty body is non-null, so request still turns on output and the form Content-Type
        // but writes zero bytes.
        return request("POST", url, "");
    }

    public static String encode(Map<String, String> params) {
        StringBuilder builder = new StringBuilder();
        // Null params give an empty string; a null value is encoded as empty; an encoding failure
        // returns what was built so far.
        if (params == null) {
            return "";
        }
        try {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (builder.length() > 0) {
                    builder.append('&');
                }
                builder.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(entry.getValue() == null ? "" : entry.getValue(), "UTF-8"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return builder.toString();
    }

    public static JSONObject request(String method, String url, String body) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod(method);
            connection.setConnectTimeout(TIMEOUT);
            connection.setReadTimeout(TIMEOUT);
            if (body != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.getBytes("UTF-8"));
                }
            }
            int code = connection.getResponseCode();
            // Any other status, including other 2xx codes, yields null without reading the body.
            if (code != HttpURLConnection.HTTP_OK) {
                Log.d("HttpUtil", method + " " + url + " answered " + code);
                return null;
            }
            // All chunks are collected before decoding, so a UTF-8 character split across reads
            // still decodes whole.
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[4096];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    bytes.write(buffer, 0, n);
                }
            }
            // A body that is not a JSON object, such as an array, throws here and ends as null
            // below.
            return new JSONObject(bytes.toString("UTF-8"));
        } catch (Exception e) {
            Log.d("HttpUtil", method + " " + url + " failed: " + e);
            return null;
        } finally {
            // Runs on every path, including the early null returns.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}

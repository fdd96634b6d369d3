/*
 * Sends the SDK's HTTP requests through one shared instance that keeps a list of base addresses
 * and the index of the address that last answered. postRequest retries the active address, then
 * moves through the rest of the list with wrap-around, and stores the index that succeeds so later
 * calls start there. fetchServerList queries a lookup service, keyed by the Base64-encoded primary
 * address. Both methods return a JSON object and build an error object when no response arrives.
 */
package com.torrora.android.sdk.network;

import android.util.Base64;
import android.util.Log;

import com.torrora.android.sdk.QuickGameSDKImpl;
import com.torrora.android.sdk.utils.log.RequestLogger;

import java.util.Map;

import org.json.JSONObject;

/**
 * 封装网络请求的工具类
 */
public class ConnectManager {
    public static String[] baseUrls = { "http://api.sdkhost.example"};
    public static String serverListUrl = "";
    /**
     * Index into baseUrls where postRequest starts; it is updated only after a successful
     * response.
     */
    public int activeUrlIndex = 0;

    public static ConnectManager getInstance() {
        return SingletonHolder.getInstance();
    }

    private static class SingletonHolder {
        /**
         * The holder class is loaded on the first getInstance call, so the instance is created
         * lazily, once.
         */
        public static ConnectManager INSTANCE = new ConnectManager();

        public static ConnectManager getInstance() {
            return INSTANCE;
        }
    }

    public JSONObject fetchServerList() {
        JSONObject result = null;
        Log.d("QGConnectManager", "开始获取备用域名地址...");
        // A system property can replace the default lookup address, and the host checks below
        // override both.
        serverListUrl = System.getProperty("quickgame.serverListUrl", "http://203.0.113.10:89/api/serverlist?host=");

        if(baseUrls[0].contains("peakplay"))
            serverListUrl = "https://servers.peakplay.example/api/serverlist?host=";
        if(baseUrls[0].contains("cheerfulberry"))
            serverListUrl = "http://sdkapi.cheerfulberry.example/api/serverlist?host=";

        // 备用域名查询以Base64编码后的主地址作为host参数
        String replacedString20180323 = Base64.encodeToString(baseUrls[0].getBytes(), Base64.DEFAULT);
        Log.d("QGConnectManager", "Base64---->" + replacedString20180323);

        String url = serverListUrl + replacedString20180323;
        Log.d("QGConnectManager", "final url = " + url);
        result = HttpUtil.get(url);
        // A null from HttpUtil.get is turned into an error object, so callers always get a
        // non-null JSON result.
        if (result == null) {
            Log.d("QGConnectManager", "result is null!");
            try {
                result = new JSONObject();
                result.put("result", false);
                result.put("error", "Connection failed, please check your network.");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }
    /**
     * 发送POST请求，失败时重试并轮换备用地址
     */
    public JSONObject postRequest(String urlSuffix, Map<String, String> params) {
        JSONObject result = null;

        // For these hosts the logger is suspended during verification requests and resumed after
        // the request loop.
        if(urlSuffix.contains("postGooglePlayVerify") && (baseUrls[0].contains("meadowplay") || baseUrls[0].contains("peakplay") || baseUrls[0].contains("sunlitplay"))) {
            RequestLogger.getInstance(QuickGameSDKImpl.getInstance().getContext()).suspend();
        }

        /**在调用ConnectManager的时候打印地址数组*/
        for (int i = 0; i < baseUrls.length; i++) {
            Log.d("Overseas", "ACCESS_URLS = " + baseUrls[i]);
        }

        int tempIndex = activeUrlIndex;
        int count = 0;
        do {
            // Each address is tried twice; with two addresses and an active index of 0, the order
            // is 0, 0, 1, 1, and then the wrap back to 0 ends the loop.
            if (++count > 2) {// 重试次数
                tempIndex++;
                if (tempIndex >= baseUrls.length) {
                    tempIndex = 0;
                }
                if (tempIndex == activeUrlIndex) {
                    break;
                }
                count = 1;
            }
            if (tempIndex >= baseUrls.length) {
                tempIndex = 0;
            }
            String url = String.format("%s%s", baseUrls[tempIndex], urlSuffix);
            Log.d("QGConnectManager", "post request===" + url);
            // These hosts get postWithQuery instead of post.
            if(baseUrls[0].contains("meadowplay") || baseUrls[0].contains("peakplay") || baseUrls[0].contains("sunlitplay")) {
                result = HttpUtil.postWithQuery(url, params);
            } else {
                result = HttpUtil.post(url, params);
            }
        } while (result == null);


        // Still null only when every address failed and the loop broke.
        if (result == null) {
            try {
                result = new JSONObject();
                result.put("result", false);
                result.put("error", "Connection failed, please check your network.");
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            if (tempIndex != activeUrlIndex) {
                activeUrlIndex = tempIndex;
            }
        }

        if(urlSuffix.contains("postGooglePlayVerify") && (baseUrls[0].contains("meadowplay") || baseUrls[0].contains("peakplay") || baseUrls[0].contains("sunlitplay"))) {
            RequestLogger.getInstance(QuickGameSDKImpl.getInstance().getContext()).resume();
        }

        return result;
    }

    /**
     * The private constructor means the instance is only reachable through getInstance.
     */
    private ConnectManager() {
    }
}

/*
 * Sends a POST to SdkConfig.baseUrl plus a path, retrying up to maxRetries times until
 * HttpUtil.doPost returns a non-null response. One shared instance is created through the nested
 * holder class. When every try fails, the caller gets a new object with result set to false.
 */
package ad.sdk.tracking.client.net;

import android.util.Log;

import d.b.a.a.c.SdkConfig;

import java.util.Map;

import org.json.JSONObject;

public class PostClient {

    public final int maxRetries = 3;


    public PostClient() {
    }

    /**
     * Holder idiom: the JVM initializes Holder on the first getInstance call, so creation is lazy
     * and needs no locking.
     */
    private static class Holder {

        public static PostClient instance = new PostClient();

        public static PostClient getInstance() {
            return instance;
        }
    }

    public static PostClient getInstance() {
        return Holder.getInstance();
    }


    public JSONObject post(String url, Map<String, String> params) {

        JSONObject resp = null;

        // The post-increment test runs the body with i equal to 1, 2 and 3, so i is the one-based
        // try number shown in the log.
        for (int i = 0; i++ < maxRetries; ) {

            String fullUrl = String.format("%s%s", SdkConfig.baseUrl, url);

            Log.d("qk.ad.sdk.cm", "post " + url + ", try " + i + " time");
            resp = HttpUtil.doPost(fullUrl, params);

            if (resp != null) {
                break;
            }

        }

        if (resp == null) {
            /**
             * 重新本地改装
             */
            try {
                resp = new JSONObject();
                resp.put("result", false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return resp;

    }


}

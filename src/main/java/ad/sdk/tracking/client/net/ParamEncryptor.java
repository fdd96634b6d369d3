/*
 * Turns a parameter map into the two-field request body used by the reporting calls. The whole map
 * is serialized as JSON, passed to SdkUtils.encryptAesBase64 with the key rebuilt by ChunkJoiner,
 * and stored under data. A signature built by SdkUtils from the raw map is stored under sign. Any
 * exception along the way is swallowed and null is returned, so callers must handle a null result.
 */
package ad.sdk.tracking.client.net;

import android.util.Log;

import d.b.a.a.c.ChunkJoiner;
import d.b.a.a.c.SdkUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public class ParamEncryptor {

    public static Map<String, String> encryptParams(HashMap<String, Object> params) {
        JSONObject jsonObj = new JSONObject();
        try {
            // A null map is replaced by an empty one, so the body then carries an empty JSON
            // object.
            if (params == null) {
                params = new HashMap<String, Object>();
            }
            if (params != null && params.size() != 0) {
                Iterator<String> iterator = params.keySet()
                        .iterator();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    jsonObj.put(key, params.get(key));
                }
            }
            Log.d("qk.ad.sdk.hru", "cr data fields:" + jsonObj.length());

            ChunkJoiner chunkJoiner = new ChunkJoiner();
            String secret = chunkJoiner.join();
            String data = SdkUtils.encryptAesBase64(jsonObj.toString(), secret);

            // sign
            String sign = SdkUtils.buildSignedParams(params);


            Map<String, String> ret = new HashMap<String, String>();
            ret.put("data", data);
            ret.put("sign", sign);
            return ret;
        } catch (Exception e) {
        }
        return null;
    }

}

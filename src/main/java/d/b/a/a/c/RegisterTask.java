/*
 * Runnable that reports a registration. It puts uid and username in a map, adds ReportApi's common
 * parameters, and sends the map as the register request. The context it uses is the one stored in
 * ReportApi.
 */
package d.b.a.a.c;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;

public class RegisterTask implements Runnable {

    public final String uid;
    public final String username;

    public RegisterTask(String uid, String username) {
        this.uid = uid;
        this.username = username;
    }

    @Override
    public void run() {
        Log.d("qk.ad.sdk.aiu", "rs");

        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("uid", uid);
        params.put("username", username);

        /**
         * 增加公共参数
         */
        params = ReportApi.addCommonParams(params);

        // This context comes from ReportApi.setAppContext, which InitTask calls.
        Context context = ReportApi.getAppContext();

        ReportApi.sendRequest(context, "register", params);

    }
}

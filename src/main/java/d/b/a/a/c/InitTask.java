/*
 * Runnable that reports the init event. It records the context in ReportApi, then gathers
 * attributes from the DeviceInfo singleton along with fixed constant values. It adds the common
 * parameters and sends the map as the init request. Of the tasks in this package, only this one
 * calls ReportApi.setAppContext. LoginTask and RegisterTask read that context back.
 */
package d.b.a.a.c;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;

public class InitTask implements Runnable {

    public final Context context;

    public InitTask(Context context) {

        this.context = context;
    }

    @Override
    public void run() {

        Log.d("qk.ad.sdk.aiu", "it");

        // A null context returns before anything is stored or sent.
        if (context == null) {
            Log.d("qk.ad.sdk.aiu", "it context is null error, return");
            return;
        }

        // Stored before anything else so that later tasks can fetch the context from ReportApi.
        ReportApi.setAppContext(context);

        //init 初始化


        DeviceInfo deviceInfo = DeviceInfo.getInstance(context);

        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("deviceName", deviceInfo.getDeviceName());
        params.put("ismobiledevice", deviceInfo.getMobileFlag());
        params.put("isjailbroken", "0");
        params.put("pushToken", "");
        params.put("flashversion", "");
        params.put("countryCode", deviceInfo.getCountryCode());
        params.put("osVersion", deviceInfo.getOsVersion());
        params.put("javasupport", "1");
        params.put("osName", deviceInfo.getOsName());
        params.put("wifimac", deviceInfo.getWifiMac());
        params.put("defaultbrowser", "");
        params.put("osLanguage", deviceInfo.getLanguage2());
        // Density is sent as a string while the screen sizes below go in as Integer objects, which
        // the Object-valued map allows.
        params.put("dpi", String.valueOf(deviceInfo.getDensity()));
        params.put("imsi", "");
        params.put("screenHeight", deviceInfo.getScreenHeight());
        params.put("screenWidth", deviceInfo.getScreenWidth());
        params.put("latitude", "0");
        params.put("longitude", "0");
        params.put("netType", "");
        params.put("packageName", context.getPackageName());

        // The returned map replaces the local one, so the common parameters are included in what
        // is sent.
        params = ReportApi.addCommonParams(params);

        ReportApi.sendRequest(context, "init", params);


    }


}

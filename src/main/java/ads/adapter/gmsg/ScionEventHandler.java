package ads.adapter.gmsg;

import android.content.Context;
import android.os.Bundle;

import ads.adapter.AdServiceLocator;
import ads.formats.AdsLog;

import java.util.Map;

/**
 * gmsg /logScionEvent: an analytics event of the ad ("eventName", the other parameters as its
 * values), registered only while the measurement library is there (Identifier.isEnabled). This app
 * has none, so it is logged.
 */
public final class ScionEventHandler implements AdResultListener<Object> {
    public final Context context;

    public ScionEventHandler(Context context) {
        this.context = context;
    }

    @Override
    public final void onResult(Object source, Map<String, String> params) {
        String eventName = params.get("eventName");
        if (eventName == null || !AdServiceLocator.getIdentifier().isEnabled(context)) {
            return;
        }
        Bundle values = new Bundle();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (!"eventName".equals(entry.getKey())) {
                values.putString(entry.getKey(), entry.getValue());
            }
        }
        AdsLog.debug("Scion event " + eventName + ": " + values);
    }
}

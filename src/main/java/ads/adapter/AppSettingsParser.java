/*
 * When the response reports success, stores its appSettingsJson string in the shared settings
 * state. In every case it completes with an immediate null future.
 */
package ads.adapter;

import ads.formats.AdSharedPreferenceManager;
import ads.formats.Futures;
import ads.formats.JsonConverter;
import ads.formats.ListenableFuture;

import org.json.JSONException;
import org.json.JSONObject;

public final class AppSettingsParser implements JsonConverter {
    public static final JsonConverter INSTANCE = new AppSettingsParser();

    @Override // ads.formats.JsonConverter
    public final ListenableFuture convert(Object obj) throws JSONException {
        JSONObject json = (JSONObject) obj;
        // A missing isSuccessful counts as false, so nothing is stored.
        if (json.optBoolean("isSuccessful", false)) {
            // getString throws JSONException if appSettingsJson is absent, so that response fails
            // instead of completing.
            String string = json.getString("appSettingsJson");
            AdSharedPreferenceManager appInfo = AdServiceLocator.getSettings().getCounterState();
            appInfo.setAppSettingsJsonChecked(string);
        }
        return Futures.immediateFuture(null);
    }
}

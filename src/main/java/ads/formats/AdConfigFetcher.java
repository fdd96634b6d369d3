/*
 * Builds two asynchronous JSON-to-JSON functions when constructed, one bound to
 * "google.afma.request.getAdDictionary" and one to "google.afma.sdkConstants.getSdkConstants". It
 * then serves them as this source's request and response transforms.
 */
package ads.formats;

import android.content.Context;

import ads.adapter.AdServiceLocator;

import com.google.android.gms.internal.ads.zzang;

import org.json.JSONObject;

@Keep
public final class AdConfigFetcher implements JsonTransformSource {
    public AsyncFunction<JSONObject, JSONObject> adDictionary;
    public AsyncFunction<JSONObject, JSONObject> sdkConstants;

    public AdConfigFetcher(Context context) {
        // Each function comes from its own getOrCreate call with the same context and
        // zzang.if__2() argument. ResultCallbacks.defaultCallback fills both callback slots.
        AsyncFunction<JSONObject, JSONObject> adDictionary
                = AdServiceLocator.getViewBinder()
                .getOrCreate(context, zzang.if__2())
                .createFunction("google.afma.request.getAdDictionary", ResultCallbacks.defaultCallback, ResultCallbacks.defaultCallback);
        this.adDictionary = adDictionary;

        AsyncFunction<JSONObject, JSONObject> sdkConstants
                = AdServiceLocator.getViewBinder()
                .getOrCreate(context, zzang.if__2())
                .createFunction("google.afma.sdkConstants.getSdkConstants", ResultCallbacks.defaultCallback, ResultCallbacks.defaultCallback);
        this.sdkConstants = sdkConstants;
    }

    @Override
    public final AsyncFunction<JSONObject, JSONObject> getRequestTransform() {
        // The request transform is the SDK-constants function. The ad-dictionary function is
        // served as the response transform.
        return sdkConstants;
    }

    @Override
    public final AsyncFunction<JSONObject, JSONObject> getResponseTransform() {
        return adDictionary;
    }
}

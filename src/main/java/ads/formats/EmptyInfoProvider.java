package ads.formats;

import android.content.Context;

import org.json.JSONObject;

// InfoProvider that always returns an empty JSON object.
@Keep
public final class EmptyInfoProvider implements InfoProvider {

    @Override
    public final JSONObject getInfo(Context context) {
        // A new object is returned on every call, so callers may modify it.
        return new JSONObject();
    }
}

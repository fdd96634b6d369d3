package ads.formats;

import android.content.Context;

import java.util.Map;
import java.util.Set;

/** Provides a map of string values for a set of keys. **/
public interface ParamsProvider {
    /**
     * The values arrive through the future, looked up for the given keys.
     */
    ListenableFuture<Map<String, String>> getParams(Context context, Set<String> script);
}

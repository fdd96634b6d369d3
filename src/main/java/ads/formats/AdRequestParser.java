/*
 * Turns a JSON ad response and its response context into a ParsedAd subtype T; blocking work may
 * surface as interruption or execution failures.
 */
package ads.formats;

import java.util.concurrent.ExecutionException;

import org.json.JSONException;
import org.json.JSONObject;

public interface AdRequestParser<T extends ParsedAd> {
    T parse(AdResponseContext responseContext, JSONObject json) throws InterruptedException, ExecutionException,
            JSONException;
}

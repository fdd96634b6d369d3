package ads.formats;

import android.content.Context;

import org.json.JSONObject;

/** Produces a JSON object from a {@link Context}. */
public interface InfoProvider {
  /** Creates and returns a {@link JSONObject} from {@code context}. */
  JSONObject getInfo(Context context);
}

/*
 * Callback contract for named events carrying JSON data, and for error messages.
 */
package ads.formats;

import org.json.JSONObject;

public interface EventListener2 {
	void onEvent(String eventType, JSONObject eventData);

	void onError(String message);
}

/*
 * On success, passes the stored event name and JSON payload to the AdWebView3 result. Failures are
 * silently dropped.
 */
package ads.formats;

import org.json.JSONObject;

public final class JsonEventCallback implements ResultCallback {
	public final String eventName;
	public final JSONObject payload;

	public JsonEventCallback(JsonRequestHandler currentSession, String eventName, JSONObject payload) {
		this.eventName = eventName;
		this.payload = payload;
	}

	@Override
	public void onFailure(Throwable t) {
	}

	/**
	 * The cast throws ClassCastException unless the result is an AdWebView3.
	 */
	@Override
	public void onSuccess(Object obj) {
		((AdWebView3) obj).dispatchJsonEvent(eventName, payload);
	}
}

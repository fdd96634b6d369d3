/*
 * Completes a result future from a JavaScript bridge reply. A plain string reply, even null,
 * becomes a JavascriptEngineException, while a JSON reply is parsed by the call's encoder and set
 * as the value. In both cases request.complete runs in finally.
 */
package ads.formats;


import org.json.JSONException;
import org.json.JSONObject;

public final class JsonResultCallback implements JsReplyCallback {
  public final JsBridgeCall call;
  public final AdRequest request;
  public final AdListener callback;

  public JsonResultCallback(JsBridgeCall call, AdRequest request, AdListener callback) {
    this.call = call;
    this.request = request;
    this.callback = callback;
  }

  @Override
  public void onSuccess(String response) {
    try {
      if (response == null) {
        callback.setException(new JavascriptEngineException());
      } else {
        callback.setException(new JavascriptEngineException(response));
      }
    } catch (IllegalStateException ignored) {
      // Ignored.
    } finally {
      request.complete();
    }
  }

  @Override
  public void onJsonSuccess(JSONObject response) {
    try {
      callback.set(JsBridgeCall.getEncoder(call).parse(response));
    } catch (IllegalStateException ignored) {
      // Ignored.
    } catch (RuntimeException ex) {
      // Other runtime failures become the callback's exception; IllegalStateException is caught
      // first, so it is not set.
      callback.setException(ex);
    } finally {
      request.complete();
    }
  }
}

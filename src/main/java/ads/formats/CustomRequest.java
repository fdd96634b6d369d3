/*
 * String request whose body and headers fall back to the superclass values when null was supplied.
 * Every delivered response is handed to a logger first.
 */
package ads.formats;

import java.util.Map;

/** A string request that can replace the headers and body and passes each response to a logger. */
public final class CustomRequest extends StringResponseRequest {
  public final byte[] body;
  public final Map headers;
  public final DebugLogger2 logger;

  public CustomRequest(
      AdContext context,
      int method,
      String url,
      ResultCallback5 listener,
      ResultListener3 errorListener,
      byte[] body,
      Map headers,
      DebugLogger2 logger) {
    super(method, url, listener, errorListener);
    this.body = body;
    this.headers = headers;
    this.logger = logger;
  }

  @Override
  public final Map<String, String> getHeaders() {
    return headers == null ? super.getHeaders() : headers;
  }

  /**
   * Casts the untyped response to String and routes it through the logging deliverResponse. A
   * non-string value throws ClassCastException.
   */
  public final void deliverRawResponse(Object response) {
    deliverResponse((String) response);
  }

  @Override
  public final void deliverResponse(String data) {
    // The logger sees the data before the superclass delivers it.
    logger.log(data);
    super.deliverResponse(data);
  }

  @Override
  public final byte[] getBody() {
    return body == null ? super.getBody() : body;
  }
}

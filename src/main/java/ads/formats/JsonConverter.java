/*
 * Converts an input into a result delivered as a future; conversion can fail with bridge or JSON
 * errors.
 */
package ads.formats;

import org.json.JSONException;

public interface JsonConverter<D, R> {
  ListenableFuture<R> convert(D data) throws BridgeException, JSONException;
}

/*
 * Exception carrying a NetworkResponse, handed unchanged to ExtendedException's constructor.
 */
package ads.formats;

public final class ResponseException extends ExtendedException {

  public ResponseException(NetworkResponse networkResponse) {
    super(networkResponse);
  }
}

/*
 * Wraps a NetworkResponse by passing it to ResponseWrapper, adding no behavior.
 */
package ads.formats;

public final class SimpleWrapper extends ResponseWrapper {
    public SimpleWrapper(NetworkResponse response) {
        super(response);
    }
}

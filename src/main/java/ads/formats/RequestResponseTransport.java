/*
 * Abstract transport that exposes request and response triples and dispatches launch requests to a
 * handler.
 */
package ads.formats;

public abstract class RequestResponseTransport {
    public abstract Triple getRequest();

    public abstract Triple getResponse();

    public abstract void dispatch(LaunchRequest request, ResponseHandler handler);
}

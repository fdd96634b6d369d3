package ads.formats;

/** What RequestResponseTransport.dispatch answers to; it is only passed around. */
public interface ResponseHandler {
}

package ads.adapter.gmsg;

import java.util.Map;

/**
 * A gmsg handler: AttachHandler.dispatchGmsg finds the handlers registered for a gmsg URL's path
 * and calls each with the web view and the URL's query as a map. The one interface for what the
 * files name AdResultListener in ten packages (and GmsgService); written from its callers, under the
 * name the dispatcher calls.
 */
public interface AdResultListener<T> {
    void onResult(T source, Map<String, String> params);
}

/*
 * Callbacks for a Request: a plain response, a response with a Runnable, or a failure as an
 * ExtendedException.
 */
package ads.formats;

public interface RequestCallbacks
{
    void onResponse(final Request<?> p0, final AdError<?> p1);
    
    void onResponseWithCallback(final Request<?> p0, final AdError<?> p1, final Runnable p2);
    
    void onError(final Request<?> p0, final ExtendedException p1);
}

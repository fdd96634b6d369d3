package ads.formats;

/** The queue a request belongs to, told when the request is finished (Request.finish). */
public interface ErrorListener {
    void onRequestFinished(Request<?> request);
}

package ads.formats;

/**
 * Single-method callback that receives the result of a finished request.
 */
public interface ResultCallback3 {
    void onCompleted(RequestResult result);
}

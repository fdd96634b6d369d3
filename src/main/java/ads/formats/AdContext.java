package ads.formats;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import java.util.Map;

/**
 * The ad context a CustomRequest is made for, and the SDK's small HTTP client over the request
 * queue: {@link #post} sends one request (SafeBrowsingReporter's report) and answers its body.
 */
public final class AdContext {
    private static RequestScheduler queue;

    public final Context context;

    public AdContext() {
        this(null);
    }

    public AdContext(Context context) {
        this.context = context;
    }

    /** The one queue of these requests: answers are delivered on its own handler thread. */
    private static synchronized RequestScheduler queue() {
        if (queue == null) {
            HandlerThread delivery = new HandlerThread("AdContextDelivery");
            delivery.setDaemon(true);
            delivery.start();
            queue = new RequestScheduler(null, new UrlConnectionStack(), new RequestDispatcher(new Handler(delivery.getLooper())));
        }
        return queue;
    }

    /**
     * Sends a request (method: 0 GET, 1 POST, as {@link UrlConnectionStack#METHODS}) with the body
     * and headers (null: the request's defaults), not cached; the future gets the answer's body or
     * the request's error.
     */
    public final ListenableFuture<String> post(int method, String url, Map<String, String> headers, byte[] body) {
        AdListener<String> answer = new AdListener<>();
        CustomRequest request = new CustomRequest(this, method, url, value -> answer.set((String) value), answer::setException, body, headers, new DebugLogger2());
        request.cacheEnabled = false;
        queue().add(request);
        return answer;
    }
}

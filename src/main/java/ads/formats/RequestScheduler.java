package ads.formats;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The request queue (Volley's RequestQueue, with one network thread), written from its callers:
 * DeferredAdTask runs each request through requestHandler under lock, and Request.finish tells
 * the queue (its ErrorListener) that the request is done.
 */
public final class RequestScheduler implements ErrorListener {
    public final Object lock = new Object();
    public final RequestHandler requestHandler;
    public final AtomicInteger sequence = new AtomicInteger();
    public final Set<Request<?>> current = new HashSet<>();
    public final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "AdRequests");
        thread.setDaemon(true);
        return thread;
    });

    public RequestScheduler(AdCache cache, HttpResponseBuilder stack, RequestCallbacks delivery) {
        this.requestHandler = new RequestHandler(cache, stack, delivery);
    }

    public final <T> Request<T> add(Request<T> request) {
        request.setErrorListener(this);
        synchronized (this.current) {
            this.current.add(request);
        }
        request.setSequence(this.sequence.incrementAndGet());
        request.addMarker("add-to-queue");
        this.executor.execute(new DeferredAdTask(this, request));
        return request;
    }

    @Override
    public final void onRequestFinished(Request<?> request) {
        synchronized (this.current) {
            this.current.remove(request);
        }
    }
}

package ads.formats;

import android.os.SystemClock;

import java.io.IOException;
import java.io.InputStream;
import java.net.SocketTimeoutException;
import java.util.Collections;

/**
 * Handles one request of a RequestScheduler (Volley's CacheDispatcher, NetworkDispatcher and
 * BasicNetwork in one): a cached answer that has not expired is delivered from the cache; else the
 * request goes to the HTTP stack, a timeout (or a 5xx status when the request's shouldRetry is
 * set) is tried again while its retry policy allows, the answer is parsed, stored in the cache when
 * the request caches and the answer has a cache entry, and delivered, or the error is.
 */
public final class RequestHandler {
    public final AdCache cache;
    public final HttpResponseBuilder stack;
    public final RequestCallbacks delivery;
    public final BufferPool pool = new BufferPool(4096);

    public RequestHandler(AdCache cache, HttpResponseBuilder stack, RequestCallbacks delivery) {
        this.cache = cache;
        this.stack = stack;
        this.delivery = delivery;
    }

    public final void handleRequest(Request<?> request) {
        if (request.isCanceled()) {
            request.finish("network-discard-cancelled");
            request.notifyFinished();
            return;
        }
        CachedResponse entry = request.shouldCache() ? this.cache.get(request.getUrl()) : null;
        if (entry != null && !entry.isExpired()) {
            request.addMarker("cache-hit");
            this.delivery.onResponse(request, request.parseNetworkResponse(new NetworkResponse(entry.body, entry.extras)));
            return;
        }
        try {
            AdError<?> answer = request.parseNetworkResponse(perform(request));
            if (request.shouldCache() && answer.cacheEntry != null) {
                this.cache.put(request.getUrl(), answer.cacheEntry);
                request.addMarker("network-cache-written");
            }
            this.delivery.onResponse(request, answer);
            request.notifyListener(answer);
        } catch (ExtendedException e) {
            this.delivery.onError(request, e);
            request.notifyFinished();
        }
    }

    public final NetworkResponse perform(Request<?> request) throws ExtendedException {
        long start = SystemClock.elapsedRealtime();
        while (true) {
            ExtendedException error;
            try {
                HttpResult result = this.stack.execute(request, Collections.emptyMap());
                int status = result.getStatusCode();
                byte[] body = result.getContent() == null ? new byte[0] : readBody(result);
                NetworkResponse response = new NetworkResponse(status, body, false,
                        SystemClock.elapsedRealtime() - start, result.getHeaders());
                if (status >= 200 && status <= 299) {
                    return response;
                }
                error = new ResponseException(response);
                if (status < 500 || !request.shouldRetry) {
                    throw error;
                }
            } catch (SocketTimeoutException e) {
                error = new ExtendedException(e);
            } catch (IOException e) {
                throw new ExtendedException(e);
            }
            request.addMarker("retry [timeout=" + request.getTimeoutMs() + "]");
            request.getRetryPolicy().retry(error);
        }
    }

    public final byte[] readBody(HttpResult result) throws IOException {
        PooledByteArrayOutputStream out = new PooledByteArrayOutputStream(this.pool, result.getContentLength());
        byte[] buffer = this.pool.get(1024);
        try (InputStream in = result.getContent()) {
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
            return out.toByteArray();
        } finally {
            this.pool.release(buffer);
            out.close();
        }
    }
}

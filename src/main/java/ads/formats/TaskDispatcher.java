package ads.formats;

import com.google.android.gms.internal.ads.zzaef;
import com.google.android.gms.internal.ads.zzaej;

/**
 * Builds an ad request from the load context and posts it to the request handler.
 */
@Keep
public final class TaskDispatcher extends AbstractTask {
    public final AdLoadContext context;
    public final zzaej config;
    public final HtmlLoadListener listener;

    public TaskDispatcher(AdLoadContext context, HtmlLoadListener listener) {
        this.context = context;
        // Captured once, so if context.client is replaced later, config keeps the old value while
        // postEvent still reads the new one through client.
        this.config = context.client;
        this.listener = listener;
    }

    public static HtmlLoadListener getListener(TaskDispatcher dispatcher) {
        return dispatcher.listener;
    }

    @Override
    public final void onDispose() {
        // Nothing to do.
    }

    @Override
    public final void postEvent() {
        AdLoadContext adContext = this.context;
        zzaef params = adContext.requestInfo;
        zzaej config = this.config;
        zzaej client = adContext.client;

        // Arguments are positional. The null, 0 and false values fill slots this dispatcher leaves
        // empty, and moving any argument shifts every later one.
        Request request = new Request(
                params.for__2, null, null, 0, null, null,
                config.this__2,
                config.long__2,
                params.char__2,
                false, null, null, null, null, null,
                config.else__2,
                adContext.clientApiKey,
                config.case__2,
                adContext.connectionTimeout,
                config.break__2,
                config.catch__2,
                adContext.maxRetries,
                null, null, null, null,
                client.boolean__2,
                client.default__2,
                null, null, null,
                adContext.requestId,
                client.transient__2,
                adContext.retryDelay,
                client.instanceof__2,
                null,
                client.a,
                client.b);

        // Only queues the request. DispatchTask runs whenever the handler processes it.
        AdRequestHandler.handler.post(new DispatchTask(this, request));
    }
}

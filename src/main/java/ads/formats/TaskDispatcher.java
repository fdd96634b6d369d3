package ads.formats;

import com.google.android.gms.internal.ads.zzaef;
import com.google.android.gms.internal.ads.zzaej;

/**
 * Builds an ad request from the load context and posts it to the request handler.
 */
@Keep
public final class TaskDispatcher extends AbstractTask {
    public final AdContext3 context;
    public final zzaej config;
    public final HtmlLoadListener listener;

    public TaskDispatcher(AdContext3 context, HtmlLoadListener listener) {
        this.context = context;
        // Captured once, so if context.response is replaced later, config keeps the old value while
        // runTask still reads the new one through client.
        this.config = context.response;
        this.listener = listener;
    }

    public static HtmlLoadListener getListener(TaskDispatcher dispatcher) {
        return dispatcher.listener;
    }

    @Override
    public final void onStop() {
        // Nothing to do.
    }

    @Override
    public final void runTask() {
        AdContext3 adContext = this.context;
        zzaef params = adContext.request;
        zzaej config = this.config;
        zzaej client = adContext.response;

        // Arguments are positional. The null, 0 and false values fill slots this dispatcher leaves
        // empty, and moving any argument shifts every later one.
        AdResponseInfo request = new AdResponseInfo(
                params.for__2, null, null, 0, null, null,
                config.intField12,
                config.longField11,
                params.char__2,
                false, null, null, null, null, null,
                config.longField9,
                adContext.adSize,
                config.longField7,
                adContext.loadTime,
                config.longField14,
                config.stringField15,
                adContext.json,
                null, null, null, null,
                client.booleanField36,
                client.parcelableField37,
                null, null, null,
                adContext.adInfo,
                client.booleanField49,
                adContext.rewarded,
                client.booleanField51,
                null,
                client.booleanField53,
                client.stringField54);

        // Only queues the request. DispatchTask runs whenever the handler processes it.
        ActivityInfo.handler.post(new DispatchTask(this, request));
    }
}

package ads.formats;

import android.content.Context;

import ads.adapter.AdInitParams;

import com.google.android.gms.internal.ads.zzaej;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Runs one native ad load with a 60-second limit. It always posts a LoadCompleteTask, even when
 * the load fails.
 */
@Keep
public final class NativeAdTask extends AbstractTask {
    public Future<AdResponseInfo> pendingFuture;

    public final Object lock = new Object();
    public final AdLoaderFactory requestFactory;
    public final HtmlLoadListener callbacks;
    public final AdContext3 adConfig;
    public final zzaej adResponse;

    public NativeAdTask(Context context, AdInitParams adInitParams, AdContext3 adContext,
                        LoaderSettings loaderSettings, HtmlLoadListener callbacks,
                        RequestParams2 requestParams) {
        this(adContext, callbacks, new AdLoaderFactory(context, adInitParams,
                new AdContext(context), loaderSettings, adContext, requestParams));
    }

    public NativeAdTask(AdContext3 adContext, HtmlLoadListener callbacks, AdLoaderFactory requestFactory) {
        this.adConfig = adContext;
        this.adResponse = adContext.client;
        this.callbacks = callbacks;
        this.requestFactory = requestFactory;
    }

    public static HtmlLoadListener getCallbacks(NativeAdTask task) {
        return task.callbacks;
    }

    @Override
    public final void cancel() {
        // Calling this before execute() has stored a future does nothing.
        synchronized (lock) {
            if (pendingFuture != null) {
                pendingFuture.cancel(true);
            }
        }
    }

    @Override
    public final void execute() {
        AdResponseInfo loadResult = null;
        int errorCode = 0;
        try {
            synchronized (lock) {
                // The future is stored under the lock so that cancel() on another thread sees it.
                pendingFuture = ExecutorPools.submitCallable(requestFactory);
            }
            // Waits up to 60 seconds; -2 marks a finished load, 2 a timeout.
            loadResult = pendingFuture.get(60000L, TimeUnit.MILLISECONDS);
            // This is also set when the future returns null, so the fallback response then carries
            // -2.
            errorCode = -2;
        } catch (TimeoutException e) {
            AdsLog.warn("Timed out waiting for native ad.");
            // Interrupts the load, so a late result is dropped.
            pendingFuture.cancel(true);
            errorCode = 2;
        } catch (ExecutionException | InterruptedException | CancellationException e) {
        }

        // Without a loaded result, an empty response is built from the request configuration.
        if (loadResult == null) {
            // The fallback takes most of its values from adConfig and adResponse, and passes null
            // or false for the rest.
            loadResult = new AdResponseInfo(adConfig.pendingCalls.for__2, null, null, errorCode, null,
                                                 null, adResponse.this__2, adResponse.long__2,
                                                 adConfig.pendingCalls.char__2, false, null, null, null,
                                                 null, null, adResponse.else__2, adConfig.clientApiKey,
                                                 adResponse.case__2, adConfig.connectionTimeout, adResponse.break__2,
                                                 adResponse.catch__2, adConfig.appContext, null, null, null, null,
                                                 adConfig.client.boolean__2, adConfig.client.default__2, null, null,
                                                 adResponse.strictfp__2, adConfig.apiAvailability,
                                                 adConfig.client.transient__2, false, adConfig.client.instanceof__2, null,
                                                 adConfig.client.a, adConfig.client.b);
        }

        // The task is posted rather than run here, so listener callbacks do not run on this worker
        // thread.
        ActivityInfo.pendingCalls.post(new LoadCompleteTask(this, loadResult));
    }
}

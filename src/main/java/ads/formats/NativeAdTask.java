/*
 * Loads a native ad off the calling thread and always hands an AdResponseInfo to a completion
 * task. runTask submits an AdLoaderFactory to ExecutorPools and blocks for its result. When no
 * result arrives, it builds a fallback from the request and response fields. cancel and runTask
 * share pendingFuture under lock, so a cancel made during the wait interrupts the load and ends
 * the wait. The outcome is posted to ActivityInfo.handler as a LoadCompleteTask.
 */
package ads.formats;

import android.content.Context;

import ads.adapter.AdInitParams;

import com.google.android.gms.internal.ads.zzaej;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

@Keep
public final class NativeAdTask extends AbstractTask {
    /**
     * Written by runTask and read by cancel under the same lock; it stays null until runTask
     * submits the load, so a cancel before then has nothing to stop.
     */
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
        this.adResponse = adContext.response;
        this.callbacks = callbacks;
        this.requestFactory = requestFactory;
    }

    public static HtmlLoadListener getCallbacks(NativeAdTask task) {
        return task.callbacks;
    }

    @Override
    public final void cancel() {
        synchronized (lock) {
            if (pendingFuture != null) {
                pendingFuture.cancel(true);
            }
        }
    }

    @Override
    public final void runTask() {
        AdResponseInfo loadResult = null;
        int errorCode = 0;
        try {
            synchronized (lock) {
                pendingFuture = ExecutorPools.submitCallable(requestFactory);
            }
            // Waits up to 60 seconds; -2 marks a finished load, 2 a timeout.
            loadResult = pendingFuture.get(60000L, TimeUnit.MILLISECONDS);
            errorCode = -2;
        } catch (TimeoutException e) {
            AdsLog.warn("Timed out waiting for native ad.");
            // Cancelling with interruption stops the load that is still running on the pool once
            // the wait has given up.
            pendingFuture.cancel(true);
            errorCode = 2;
        } catch (ExecutionException | InterruptedException | CancellationException e) {
            AdsLog.warn("Native ad load failed: " + e);
            // Restores the interrupt flag that catching InterruptedException cleared, so code
            // further up the stack still sees it.
            if (e instanceof InterruptedException) {
                Thread.currentThread().interrupt();
            }
        }

        // Without a loaded result, an empty response is built from the request configuration.
        if (loadResult == null) {
            // A load that finishes but yields null also reaches this point, and the fallback then
            // carries errorCode -2.
            loadResult = new AdResponseInfo(adConfig.request.for__2, null, null, errorCode, null,
                                                 null, adResponse.intField12, adResponse.longField11,
                                                 adConfig.request.char__2, false, null, null, null,
                                                 null, null, adResponse.longField9, adConfig.adSize,
                                                 adResponse.longField7, adConfig.loadTime, adResponse.longField14,
                                                 adResponse.stringField15, adConfig.json, null, null, null, null,
                                                 adConfig.response.booleanField36, adConfig.response.parcelableField37, null, null,
                                                 adResponse.stringField45, adConfig.adInfo,
                                                 adConfig.response.booleanField49, false, adConfig.response.booleanField51, null,
                                                 adConfig.response.booleanField53, adConfig.response.stringField54);
        }

        // Every path posts here, whether the load succeeded or fell back, so completion is handled
        // on that handler's thread rather than on the thread running runTask.
        ActivityInfo.handler.post(new LoadCompleteTask(this, loadResult));
    }
}

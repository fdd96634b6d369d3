/*
 * Runs one mediation adapter load as a task and blocks until the adapter reports a result or the
 * time budget runs out. runTask wires this object into the adapter holder's wrapper, posts either
 * a direct load or an init step to the shared handler, then waits on lock while onAdapterLoaded
 * and onAdapterFailed set state and notify. When the wait ends it stores a Settings2 result with
 * the elapsed time and outcome, detaches its listeners and forwards success or failure to the
 * outer callback. The lock guards state, errorCode and adResult between the callback threads and
 * the waiting task thread.
 */
package ads.formats;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import ads.adapter.AdServiceLocator;
import ads.adapter.listener.AdListener;

import com.google.android.gms.internal.ads.zzjj;

import java.util.concurrent.Future;

@Keep
public final class AdapterLoader extends AbstractTask implements StatusListener, AdapterCallback, AdapterListener {
    public Settings2 adResult;
    public final String adUnitId;
    public final AdContext3 adRequestInfo;
    public final RequestHolder adapterHolder;
    public final String adapterClassName;
    public final AdapterCallback callback;
    public final Context context;
    public Future loadFuture;
    public volatile AdListener listener;
    public final long timeoutMillis;
    public final AdConfig adConfig;
    public final Object lock = new Object();
    /**
     * 0 while pending, 1 after onAdapterLoaded, 2 after onAdapterFailed; runTask stops waiting
     * once it is non-zero.
     */
    public int state = 0;
    /**
     * Replaced by onAdapterFailed or waitForTimeout on every path where runTask reports a failure.
     */
    public int errorCode = 3;

    public AdapterLoader(Context context, String adapterClassName, String adUnitId, AdConfig adConfig, AdContext3 adRequestInfo, RequestHolder adapterHolder, AdapterCallback callback, long timeoutMillis) {
        this.context = context;
        this.adapterClassName = adapterClassName;
        this.adUnitId = adUnitId;
        this.adConfig = adConfig;
        this.adRequestInfo = adRequestInfo;
        this.adapterHolder = adapterHolder;
        this.callback = callback;
        this.timeoutMillis = timeoutMillis;
    }

    public static String getAdUnitId(AdapterLoader loader) {
        return loader.adUnitId;
    }

    /**
     * Registers this loader as the wrapper's status listener first, so a status change during the
     * load ends it as a failure through onStatusChanged. Only the AdMob adapter class gets the
     * config extras, and a RemoteException marks the load failed with code 0.
     */
    public final void loadAd(zzjj adRequest, MediationAdapter adapter) {
        this.adapterHolder.getWrapper().setStatusListener(this);
        try {
            if ("com.google.ads.mediation.admob.AdMobAdapter".equals(this.adapterClassName)) {
                adapter.loadAdWithExtras(adRequest, this.adUnitId, this.adConfig.extras);
            } else {
                adapter.loadAdSimple(adRequest, this.adUnitId);
            }
        } catch (RemoteException e) {
            AdsLog.warnWithThrowable("Fail to load ad from adapter.", e);
            onAdapterFailed(this.adapterClassName, 0);
        }
    }

    // Waits on the lock for the rest of the timeout; on failure stores 4 (timed out) or 5 (interrupted).
    public final boolean waitForTimeout(long startTime) {
        // Must be called while holding lock, since Object.wait needs its monitor. The remaining
        // budget is timeoutMillis minus the time already spent; with timeoutMillis 1000 and 1000
        // ms elapsed it is 0, so no wait happens and code 4 is stored.
        int errorCode = 4;
        long timeout = this.timeoutMillis - (AdServiceLocator.getAppInfo().currentTimeMillis() - startTime);
        if (timeout > 0) {
            try {
                this.lock.wait(timeout);
                // Returns true both when notified and when the wait simply expires; the caller
                // rechecks state and calls again, and that next call finds the budget used up.
                return true;
            } catch (InterruptedException e) {
                // Restores the interrupt flag that InterruptedException cleared, so code further
                // up can still see it.
                Thread.currentThread().interrupt();
                errorCode = 5;
            }
        }
        this.errorCode = errorCode;
        return false;
    }

    public final Settings2 getResult() {
        Settings2 result;
        synchronized (this.lock) {
            result = this.adResult;
        }
        return result;
    }

    public final AdConfig getAdConfig() {
        return this.adConfig;
    }

    @Override // ads.formats.AdapterCallback
    public final void onAdapterFailed(String name, int errorCode) {
        synchronized (this.lock) {
            this.state = 2;
            this.errorCode = errorCode;
            this.lock.notify();
        }
    }

    @Override // ads.formats.AdapterCallback
    public final void onAdapterLoaded(String name) {
        synchronized (this.lock) {
            this.state = 1;
            this.lock.notify();
        }
    }

    @Override // ads.formats.AbstractTask
    public final void onStop() {
    }

    @Override // ads.formats.AdapterListener
    public final void onAdapterEvent(Bundle event) {
        // Reads the volatile field once into a local, so a concurrent setListener(null) cannot
        // cause a null dereference between the check and the call.
        AdListener listener = this.listener;
        if (listener != null) {
            listener.onEvent("", event);
        }
    }

    @Override // ads.formats.StatusListener
    public final void onStatusChanged(int status) {
        // Any status change counts as a failure with code 0.
        onAdapterFailed(this.adapterClassName, 0);
    }

    public final Future getLoadFuture() {
        if (this.loadFuture != null) {
            return this.loadFuture;
        }
        Future future = start();
        this.loadFuture = future;
        return future;
    }

    public final void setListener(AdListener listener) {
        this.listener = listener;
    }

    @Override // ads.formats.StatusListener
    public final void onReady() {
        zzjj adRequest = this.adRequestInfo.request.for__2;
        MediationAdapter adapter = this.adapterHolder.getRequest();
        loadAd(adRequest, adapter);
    }

    @Override // ads.formats.AbstractTask
    public final void runTask() {
        // If the holder, its wrapper or its adapter is missing, the task does nothing: no result
        // is stored and the callback is never called.
        if (this.adapterHolder != null && this.adapterHolder.getWrapper() != null && this.adapterHolder.getRequest() != null) {
            AdapterStateSetter stateSetter = this.adapterHolder.getWrapper();
            // The status listener stays cleared until loadAd sets it, so only status changes after
            // the load begins reach onStatusChanged.
            stateSetter.setStatusListener(null);
            stateSetter.setAdapterListener(this);
            stateSetter.setLoadTarget(this);
            zzjj adRequest = this.adRequestInfo.request.for__2;
            MediationAdapter adapter = this.adapterHolder.getRequest();
            try {
                if (adapter.isInitialized()) {
                    // An initialized adapter is loaded at once; otherwise AdapterInitRunnable is
                    // posted. Both go to ActivityInfo.handler, leaving this thread free to wait.
                    ActivityInfo.handler.post(new LoadTask(this, adRequest, adapter));
                } else {
                    ActivityInfo.handler.post(new AdapterInitRunnable(this, adapter, adRequest, stateSetter));
                }
            } catch (RemoteException e) {
                AdsLog.warnWithThrowable("Fail to check if adapter is initialized.", e);
                // This sets state to 2 before the loop, so the loop ends at once and reports code
                // 0.
                onAdapterFailed(this.adapterClassName, 0);
            }
            boolean loaded = true;
            long start = AdServiceLocator.getAppInfo().currentTimeMillis();
            // Loops only so a wait that returns true rechecks state; every other path stores
            // adResult and breaks.
            while (true) {
                synchronized (this.lock) {
                    if (this.state != 0) {
                        RequestParams builder = new RequestParams();
                        builder.setTimeout(AdServiceLocator.getAppInfo().currentTimeMillis() - start);
                        if (1 != this.state) {
                            loaded = false;
                        }
                        // 6 marks success; otherwise the stored failure code is used.
                        builder.setCount(loaded ? 6 : this.errorCode);
                        builder.setName(this.adapterClassName);
                        builder.setLabel(this.adConfig.label);
                        this.adResult = builder.build();
                    } else {
                        if (waitForTimeout(start)) {
                            continue;
                        }
                        RequestParams builder = new RequestParams();
                        builder.setCount(this.errorCode);
                        builder.setTimeout(AdServiceLocator.getAppInfo().currentTimeMillis() - start);
                        builder.setName(this.adapterClassName);
                        builder.setLabel(this.adConfig.label);
                        this.adResult = builder.build();
                    }
                }
                break;
            }
            // Detaches this loader so later adapter events or status changes no longer reach it.
            stateSetter.setStatusListener(null);
            stateSetter.setAdapterListener(null);
            // After a timeout state is still 0, so that case also goes to onAdapterFailed with
            // code 4 or 5.
            if (this.state == 1) {
                this.callback.onAdapterLoaded(this.adapterClassName);
            } else {
                this.callback.onAdapterFailed(this.adapterClassName, this.errorCode);
            }
        }
    }

    public static void startAdLoad(AdapterLoader loader, zzjj adRequest, MediationAdapter adapter) {
        loader.loadAd(adRequest, adapter);
    }

    public static Context getContext(AdapterLoader loader) {
        return loader.context;
    }
}

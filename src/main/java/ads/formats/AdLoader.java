package ads.formats;

import android.content.Context;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.HandlerThread;
import android.os.RemoteException;

import app.auth.connect.BaseConnectionClient;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.internal.ads.zzaef;
import com.google.android.gms.internal.ads.zzaej;

import java.util.ArrayList;

/**
 * One ad load through the ad request service (action com.google.android.gms.ads.service.START).
 * runTask posts an {@link AdTimeoutTask} on the main handler and starts the request
 * ({@link AdRequestStarter}); the service answers the request parcel with a response parcel, whose
 * error code (field 5: -2 an ad, 3 no fill, 2 network error) goes on with it. The listener hears
 * one {@link AdContext3} on the main thread: the response, or for a failure an empty response,
 * with the error code in AdContext3.orientation (the slot {@link AdResponseInfo} reads it from):
 * 0 when the service could not be reached, 2 on timeout, else the service's code.
 */
@Keep
public final class AdLoader extends AbstractTask {
    /** The code the service gives a response that carries an ad. */
    public static final int NO_ERROR = -2;

    public final Object lock = new Object();
    public final Context context;
    /** The request parcel sent to the service. */
    public final zzaef clientSettings;
    public final ResultListener listener;
    public final long timeoutMillis;
    public final Runnable timeoutTask = new AdTimeoutTask(this);
    public final ValueFuture<zzaej> result = new ValueFuture<>();

    /** The running request; null before it starts and once it has ended. */
    public AdRequestServiceClient response;
    public HandlerThread handlerThread;
    private boolean done;

    public AdLoader(Context context, zzaef request, ResultListener listener, long timeoutMillis) {
        this.context = context;
        this.clientSettings = request;
        this.listener = listener;
        this.timeoutMillis = timeoutMillis;
    }

    public static Object getLock(AdLoader loader) {
        return loader.lock;
    }

    /** The load whose clientSettings hold the request parcel. */
    public static AdLoader getClient(AdLoader loader) {
        return loader;
    }

    public static Runnable getTimeoutTask(AdLoader loader) {
        return loader.timeoutTask;
    }

    /** Reports the failure with its code, once; later answers are dropped. */
    public static void onError(AdLoader loader, int errorCode, String message) {
        AdsLog.warn(message);
        loader.finish(errorCode, emptyResponse(errorCode));
    }

    @Override
    public final void runTask() {
        ActivityInfo.handler.postDelayed(timeoutTask, timeoutMillis);
        // The answer, when it comes, is taken from the future on the thread that completes it.
        result.onFailure(new ResultCallback4<zzaej>() {
            @Override
            public void onResult(zzaej answer) {
                onResponse(answer);
            }
        }, new Task() {
            @Override
            public void run() {
                onError(AdLoader.this, 0, "Could not start the ad request service.");
            }
        });
        new AdRequestStarter(this, result).run();
    }

    @Override
    public final void onStop() {
        synchronized (lock) {
            cancelRequest();
            done = true;
        }
        ActivityInfo.handler.removeCallbacks(timeoutTask);
    }

    /**
     * Connects to the ad request service and asks it with request; its answer completes callback.
     * Returns the connecting client, or null when the service can't be bound.
     */
    public final AdRequestServiceClient sendRequest(final zzaef request, final LoadCallback callback) {
        handlerThread = new HandlerThread("AdRequestClient");
        handlerThread.start();
        final AdRequestServiceClient[] holder = new AdRequestServiceClient[1];
        BaseConnectionClient.ConnectionCallbacks connected = new BaseConnectionClient.ConnectionCallbacks() {
            @Override
            public void onConnected(Bundle connectionHint) {
                try {
                    holder[0].getService().setAdListener(request, new AdResponseListenerStub() {
                        @Override
                        public void onSignal(zzaej answer) {
                            callback.onSuccess(answer);
                        }
                    });
                } catch (RemoteException | IllegalStateException e) {
                    AdsLog.warnWithThrowable("Could not fetch ad response from ad request service.", e);
                    onError(AdLoader.this, 0, "Could not start the ad request service.");
                }
            }

            @Override
            public void onSuspended(int cause) {
                onError(AdLoader.this, 0, "Ad request service disconnected.");
            }
        };
        BaseConnectionClient.OnConnectionFailedListener failed = new BaseConnectionClient.OnConnectionFailedListener() {
            @Override
            public void onConnectionFailed(ConnectionResult result) {
                onError(AdLoader.this, 0, "Could not connect to the ad request service.");
            }
        };
        try {
            holder[0] = new AdRequestServiceClient(context, handlerThread.getLooper(), connected, failed);
            holder[0].connect();
        } catch (RuntimeException e) {
            AdsLog.warnWithThrowable("Could not start the ad request service.", e);
            handlerThread.quit();
            return null;
        }
        return holder[0];
    }

    /** Drops the running request, so a late answer is not reported. */
    public final void cancelRequest() {
        AdRequestServiceClient client = response;
        response = null;
        if (client != null && (client.isConnected() || client.isConnecting())) {
            client.disconnect();
        }
        if (handlerThread != null) {
            handlerThread.quit();
        }
    }

    /** The service's answer: an ad (code -2) or the code of its failure. */
    public final void onResponse(zzaej answer) {
        if (answer.intField5 != NO_ERROR) {
            onError(this, answer.intField5, "Ad request failed with error code " + answer.intField5 + ".");
            return;
        }
        finish(NO_ERROR, answer);
    }

    private void finish(int errorCode, zzaej answer) {
        synchronized (lock) {
            if (done) {
                return;
            }
            done = true;
            cancelRequest();
        }
        ActivityInfo.handler.removeCallbacks(timeoutTask);
        final AdContext3 loaded = new AdContext3(clientSettings, answer, errorCode, null, null,
                System.currentTimeMillis(), 0L, null, null, false);
        ActivityInfo.handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onComplete(loaded);
            }
        });
    }

    /** A response parcel with nothing in it but the error code (field 5). */
    public static zzaej emptyResponse(int errorCode) {
        return new zzaej(0, null, null, new ArrayList<String>(), errorCode, new ArrayList<String>(), -1L, false, -1L,
                new ArrayList<String>(), -1L, -1, null, -1L, null, false, null, null, false, false, false, false,
                false, null, null, null, false, false, null, null, null, false, null, false, null, null, false,
                null, null, null, false, false, null, false, 0, false, null, false, null);
    }
}

/*
 * Connects to a remote ad service on its own handler thread and hands back one DeviceDebugInfo
 * through a blocking queue. The constructor starts the thread and the connection; the connection
 * callbacks then put either the fetched response or a placeholder into the queue and quit the
 * thread, while a caller blocks in pollResponse until an item arrives or the wait runs out.
 */
package ads.formats;

import android.content.Context;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.HandlerThread;

import app.auth.connect.BaseConnectionClient;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.internal.ads.zzatt;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public final class ServiceClient implements BaseConnectionClient.ConnectionCallbacks, BaseConnectionClient.OnConnectionFailedListener {
    public final String appId;
    public final String appVersion;
    public final HandlerThread handlerThread;
    public GassServiceClient client;
    public final LinkedBlockingQueue<DeviceDebugInfo> responseQueue;

    public ServiceClient(Context context, String appId, String appVersion) {
        this.appId = appId;
        this.appVersion = appVersion;
        // The client is built on this thread's looper, and every callback path quits the thread
        // once it is done.
        this.handlerThread = new HandlerThread("GassClient");
        this.handlerThread.start();
        this.client = new GassServiceClient(context, this.handlerThread.getLooper(), this, this);
        this.responseQueue = new LinkedBlockingQueue<>();
        // connect is the last step, so the queue already exists when a callback puts into it.
        this.client.connect();
    }

    @Override // app.auth.connect.BaseConnectionClient.ConnectionCallbacks
    public final void onConnected(Bundle bundle) {
        AdRequestService service = getService();
        if (service != null) {
            try {
                // Any Throwable here, including a null response, queues the placeholder instead so
                // a waiting poller gets an answer.
                DeviceDebugInfo info = service.fetchAdResponse(new zzatt(this.appId, this.appVersion)).getResponse();
                this.responseQueue.put(info);
            } catch (Throwable th) {
                try {
                    this.responseQueue.put(createEmptyResponse());
                } catch (InterruptedException e) {
                }
            } finally {
                disconnectClient();
                this.handlerThread.quit();
            }
        } else {
            // With no service nothing is queued, so pollResponse waits its full 5000 ms and
            // returns the placeholder.
            this.handlerThread.quit();
        }
    }

    public final AdRequestService getService() {
        try {
            return this.client.getService();
        } catch (DeadObjectException | IllegalStateException e) {
            return null;
        }
    }

    @Override // app.auth.connect.BaseConnectionClient.OnConnectionFailedListener
    public final void onConnectionFailed(ConnectionResult result) {
        try {
            this.responseQueue.put(createEmptyResponse());
        } catch (InterruptedException e) {
        }
        this.handlerThread.quit();
    }

    @Override // app.auth.connect.BaseConnectionClient.ConnectionCallbacks
    public final void onSuspended(int cause) {
        try {
            this.responseQueue.put(createEmptyResponse());
        } catch (InterruptedException e) {
        }
        this.handlerThread.quit();
    }

    public final void disconnectClient() {
        if (this.client != null && (this.client.isConnected() || this.client.isConnecting())) {
            this.client.disconnect();
        }
    }

    public final DeviceDebugInfo pollResponse(int rpcCallTimeoutMs) {
        DeviceDebugInfo info = null;
        try {
            // Waits at most 5000 ms; an interrupt or an empty queue both lead to the placeholder
            // response.
            info = this.responseQueue.poll(5000, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
        }
        if (info == null) {
            return createEmptyResponse();
        }
        return info;
    }

    public static DeviceDebugInfo createEmptyResponse() {
        DeviceDebugInfo info = new DeviceDebugInfo();
        // Every failure path in this class queues or returns an object with this resultCode.
        info.resultCode = 32768L;
        return info;
    }
}

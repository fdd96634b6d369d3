/*
 * Manages one connection to a remote cache service and routes requests through it. init saves the
 * application context once and, depending on flags, either connects right away or registers a
 * network listener. connect builds and starts a CacheServiceClient only when a context exists and
 * no client does, and disconnect tears the client down so a later connect can start over. One lock
 * guards the client, the remote service and the context, and requestFromService falls back to an
 * empty zzhi when no remote service is set or the call fails.
 */
package ads.formats;

import android.content.Context;
import android.os.Binder;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzhi;
import com.google.android.gms.internal.ads.zzhl;

import ads.adapter.AdServiceLocator;

@Keep
public final class CacheServiceConnector {
    /**
     * Guards cacheService, remoteService and appContext in connect, init, disconnect and
     * requestFromService; getLock hands it to other classes.
     */
    public final Object lock = new Object();
    
    /**
     * A single instance is reused so that scheduleReconnect can cancel the pending post before
     * adding another.
     */
    public final Runnable reconnectTask = new ReleaseRunnable(this);
    
    public CacheServiceClient cacheService;
    public RemoteRequestService remoteService;
    public Context appContext;
    
    /**
     * Ignores the client argument, always clears the field and returns null.
     */
    public static CacheServiceClient clearCacheService(CacheServiceConnector connector, CacheServiceClient client) {
        connector.cacheService = null;
        return null;
    }
    
    /**
     * Returns the service it stores.
     */
    public static RemoteRequestService setRemoteService(CacheServiceConnector connector, RemoteRequestService service) {
        connector.remoteService = service;
        return service;
    }
    
    public static void disconnectService(CacheServiceConnector connector) {
        connector.disconnect();
    }
    
    public static Object getLock(CacheServiceConnector connector) {
        return connector.lock;
    }
    
    public static void connectService(CacheServiceConnector connector) {
        connector.connect();
    }
    
    public static CacheServiceClient getCacheService(CacheServiceConnector connector) {
        return connector.cacheService;
    }
    
    public final zzhi requestFromService(zzhl request) {
        // The remote call runs under the lock, so disconnect cannot clear remoteService during it.
        synchronized (lock) {
            if (remoteService == null) {
                return new zzhi();
            } else {
                zzhi result;
                try {
                    result = remoteService.handleRequest(request);
                } catch (RemoteException ignore) {
                    AdsLog.errorWithThrowable("Unable to call into cache service.", ignore);
                    return new zzhi();
                }
                return result;
            }
        }
    }
    
    public final void connect() {
        synchronized (lock) {
            // A null context means init has not run, and an existing client means a connection is
            // already made or under way.
            if (appContext != null && cacheService == null) {
                ServiceConnectionCallbacks connectionCallbacks = new ServiceConnectionCallbacks(this);
                ServiceErrorCallbacks errorCallbacks = new ServiceErrorCallbacks(this);
                cacheService = new CacheServiceClient(appContext, AdServiceLocator.getLogger()
                        .getLooper(), connectionCallbacks, errorCallbacks);
                cacheService.connect();
            } else {
                return;
            }
        }
    }
    
    public final void init(Context context) {
        if (context == null) {
            return;
        }
        
        synchronized (lock) {
            // Only the first non-null context counts; later calls return without changing
            // anything.
            if (appContext != null) {
                return;
            }
            // Save application context
            appContext = context.getApplicationContext();
            
            // CACHE_CONNECT_ON_INIT takes precedence over CACHE_DEFERRED_CONNECT; with neither
            // flag set, nothing connects until connect or scheduleReconnect is called.
            if (FlagStore.getMetricsSink().fetchFlag(Flags2.CACHE_CONNECT_ON_INIT).booleanValue()) {
                // Connect right away
                connect();
            } else if (FlagStore.getMetricsSink().fetchFlag(Flags2.CACHE_DEFERRED_CONNECT).booleanValue()) {
                BooleanForwarder networkcb = new BooleanForwarder(this);
                AdServiceLocator.getNetworkInfo().addListener(networkcb);
            }
            
        }
    }
    
    /**
     * Connects and schedules the delayed task
     */
    public final void scheduleReconnect() {
        if (FlagStore.getMetricsSink().fetchFlag(Flags2.CACHE_RECONNECT_ENABLED).booleanValue()) {
            synchronized (lock) {
                connect();
                // Cancel previous tasks scheduled
                AdServiceLocator.getSignalFactory();
                // Removing first keeps at most one reconnectTask pending, so repeated calls
                // restart the delay rather than stacking posts.
                ActivityInfo.handler.removeCallbacks(reconnectTask);
                // Start new task
                AdServiceLocator.getSignalFactory();
                // The delay comes from the CACHE_RECONNECT_DELAY flag, in milliseconds as
                // postDelayed expects.
                ActivityInfo.handler.postDelayed(reconnectTask, FlagStore.getMetricsSink()
                        .fetchFlag(Flags2.CACHE_RECONNECT_DELAY).longValue());
            }
        }
    }
    
    /**
     * Close previous service resources 
     */
    public final void disconnect() {
        synchronized (lock) {
            if (cacheService == null) {
                return;
            }
            if (cacheService.isConnected() || cacheService.isConnecting()) {
                // Disconnect the client
                cacheService.disconnect();
            }
            // Both references are cleared even when the client was neither connected nor
            // connecting, so the next connect builds a new client.
            cacheService = null;
            remoteService = null;
            // Flush pending binder commands
            Binder.flushPendingCommands();
        }
    }
}

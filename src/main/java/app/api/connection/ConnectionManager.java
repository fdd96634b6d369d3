/*
 * Coordinates the connection of a set of API clients behind one lock. The constructor wraps each
 * client in a CompositeApi and keeps the sign-in clients apart, and connect() asks the shared
 * ApiManager to check every client, with per-client results later stored in lastResults. Until
 * then enqueue() parks calls in pendingCalls; flushPending() replays them, while disconnect()
 * cancels them and wakes threads blocked in getConnectionResult(). With shared sign-in enabled,
 * calls to clients whose result is code 4 fail at once, and reconnect() or containsResult()
 * recheck only the sign-in clients.
 */
package app.api.connection;

import com.google.android.gms.common.api.internal.GmsInternals;
import com.google.android.gms.common.api.internal.SignInConnectionListener;
import com.google.android.gms.common.api.internal.BaseImplementation;
import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import com.google.android.gms.common.GoogleApiAvailability;
import api.internal.pending.Api;
import api.internal.pending.ApiSpec;
import com.google.android.gms.common.api.Result;
import d.a.b.b.c.h.a.HandlerExecutor;
import app.auth.connect.ClientSettings;
import d.a.b.b.g.simpler;
import d.a.b.b.g.improves;
import androidx.collection.ArrayMap;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;

public final class ConnectionManager implements ApiClient {
    /**
     * Held by most methods that read or write the connection state; connectedCondition is created
     * from it, so waiters and signalAll share this lock.
     */
    public final Lock lock;
    public final Looper looper;
    public final Condition connectedCondition;
    public final GoogleApiAvailability availability;
    public final ClientSettings clientSettings;
    public final boolean unusedSignIn;
    public final boolean sharedSignInEnabled;
    public final ApiManager sessionHelper;
    public final GoogleApiClientImpl callbacks;
    public final Map<Api.ClientKey<?>, CompositeApi<?>> clientsByKey = new HashMap<>();
    public final Map<Api.ClientKey<?>, CompositeApi<?>> sessionClients = new HashMap<>();
    /**
     * The constructor maps client keys to Apis through this key set and unboxes each Play-services
     * client's flag, so every client's Api must appear here; the flag also feeds findBestFailure
     * and shouldReportFailure.
     */
    public final Map<Api<?>, Boolean> clientRequiresSignIn;
    /**
     * Calls made before connection, drained in FIFO order by flushPending and cancelled by
     * disconnect.
     */
    public final Queue<BaseImplementation.ApiMethodImpl<?, ?>> pendingCalls = new LinkedList<>();
    public boolean connecting;
    /**
     * Non-null marks a failed attempt: isConnected stays false and getConnectionResult returns it.
     */
    public ConnectionResult failureResult;
    /**
     * Null until results arrive; a non-null map with no failureResult is what isConnected treats
     * as connected.
     */
    public Map<ApiKey<?>, ConnectionResult> lastResults;
    /**
     * Filled by reconnect with code 4 for each sign-in client; connect and disconnect reset it to
     * null.
     */
    public Map<ApiKey<?>, ConnectionResult> pendingResults;
    /**
     * Callback of the recheck started by containsResult; connect clears it, and reconnect and
     * disconnect cancel it.
     */
    public PendingRequestCallback activeRequest;

    /**
     * Matches each client to its Api through apisByKey and to its callbacks through adaptersByApi,
     * keyed by each adapter's listener; an Api with no adapter gets a null adapter in its
     * CompositeApi.
     */
    public ConnectionManager(Context context, Lock lock, Looper looper, GoogleApiAvailability availability,
            Map<Api.ClientKey<?>, Api.Client> clients, ClientSettings clientSettings,
            Map<Api<?>, Boolean> clientRequiresSignIn,
            Api.SimpleClientBuilder<? extends simpler, improves> clientBuilder,
            ArrayList<ConnectionCallbacksAdapter> adapters, GoogleApiClientImpl callbacks, boolean signIn) {
        this.lock = lock;
        this.looper = looper;
        this.connectedCondition = lock.newCondition();
        this.availability = availability;
        this.callbacks = callbacks;
        this.clientRequiresSignIn = clientRequiresSignIn;
        this.clientSettings = clientSettings;
        this.sharedSignInEnabled = signIn;
        Map<Api.ClientKey<?>, Api<?>> apisByKey = new HashMap<>();
        for (Api<?> api : clientRequiresSignIn.keySet()) {
            apisByKey.put((Api.ClientKey<?>) api.getClientKey(), api);
        }
        Map<Api<?>, ConnectionCallbacksAdapter> adaptersByApi = new HashMap<>();
        int count = adapters.size();
        for (int index = 0; index < count; index++) {
            ConnectionCallbacksAdapter adapter = adapters.get(index);
            adaptersByApi.put(adapter.listener, adapter);
        }
        boolean hasSharedClient = false;
        boolean hasUnsupportedSharedClient = false;
        boolean allClientsShared = true;
        for (Map.Entry<Api.ClientKey<?>, Api.Client> entry : clients.entrySet()) {
            Api<?> api = apisByKey.get(entry.getKey());
            Api.Client client = entry.getValue();
            if (client.requiresPlayServices()) {
                if (!this.clientRequiresSignIn.get(api).booleanValue()) {
                    hasSharedClient = true;
                }
                hasUnsupportedSharedClient = true;
            } else {
                allClientsShared = false;
            }
            ConnectionCallbacksAdapter connectionCallbacks = adaptersByApi.get(api);
            CompositeApi<?> composite = new CompositeApi<>(context, api, looper, client, connectionCallbacks,
                    clientSettings, clientBuilder);
            this.clientsByKey.put((Api.ClientKey<?>) entry.getKey(), composite);
            if (client.requiresSignIn()) {
                // Only clients that require sign-in go into sessionClients;
                // reconnect, allSucceeded and containsResult act on this subset alone.
                this.sessionClients.put((Api.ClientKey<?>) entry.getKey(), composite);
            }
        }
        // True only when at least one client requires Play services, not every client does, and
        // every such client requires sign-in per clientRequiresSignIn.
        this.unusedSignIn = hasUnsupportedSharedClient && !allClientsShared && !hasSharedClient;
        // This shared ApiManager drives every reconnect, client check and resolution intent below.
        this.sessionHelper = ApiManager.requireInstance();
    }

    /**
     * These static accessors let callback classes read and change manager state; each setter
     * returns the value it stores.
     */
    public static void flushPendingCalls(ConnectionManager manager) {
        manager.flushPending();
    }

    public static GoogleApiClientImpl getCallbacks(ConnectionManager manager) {
        return manager.callbacks;
    }

    public static Condition getConnectedCondition(ConnectionManager manager) {
        return manager.connectedCondition;
    }

    public static Map getSessionClients(ConnectionManager manager) {
        return manager.sessionClients;
    }

    /**
     * Publishes the granted scopes to callbacks: the settings' base scopes plus the implied scopes
     * of each API whose result succeeded. Before results arrive getResultFor returns null, so only
     * base scopes count. Example: base {a}, API X succeeded implying {b}, API Y failed implying
     * {c}, gives {a, b}.
     */
    public final void updateScopes() {
        if (this.clientSettings == null) {
            this.callbacks.scopes = Collections.emptySet();
            return;
        }
        Set scopes = new HashSet<>(this.clientSettings.getScopes());
        Map<Api<?>, ClientSettings.ApiOptions> apiSettings = this.clientSettings.getApiOptions();
        for (Api<?> api : apiSettings.keySet()) {
            ConnectionResult result = getResultFor(api);
            if (result != null && result.isSuccess()) {
                scopes.addAll(apiSettings.get(api).impliedScopes);
            }
        }
        this.callbacks.scopes = scopes;
    }

    /**
     * Each queued call goes back through enqueue, so the code 4 check and the connection check
     * apply again before it is sent; callbacks.onConnected(null) runs once the queue is empty.
     */
    public final void flushPending() {
        while (!this.pendingCalls.isEmpty()) {
            enqueue((BaseImplementation.ApiMethodImpl<?, ?>) this.pendingCalls.remove());
        }
        this.callbacks.onConnected(null);
    }

    // Picks the failure with the lowest priority value; an error code 4 failure is only
    // preferred when its priority value is lower than the best other failure's.
    public final ConnectionResult findBestFailure() {
        ConnectionResult connectionResult = null;
        ConnectionResult sharedResult = null;
        int connectionPriority = 0;
        int sharedPriority = 0;
        Iterator it = this.clientsByKey.values().iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            ApiSpec client = (CompositeApi<?>) it.next();
            Api<?> api = client.getApi();
            ConnectionResult result = lastResults.get(client.getApiKey());
            // A failure counts if the API's flag is false, the result has a resolution, or
            // availability calls its code user-resolvable; successes are skipped.
            if (!result.isSuccess()
                    && (!this.clientRequiresSignIn.get(api).booleanValue() || result.hasResolution()
                            || this.availability.isUserResolvableError(result.getErrorCode()))) {
                // Code 4 failures get their own bucket only when shared sign-in is enabled;
                // otherwise they compete with the rest.
                if (result.getErrorCode() != 4 || !this.sharedSignInEnabled) {
                    int priority = api.getClientBuilder().getPriority();
                    // The strict comparison keeps the first client seen when priorities are equal.
                    if (connectionResult == null || connectionPriority > priority) {
                        connectionResult = result;
                        connectionPriority = priority;
                    }
                } else {
                    int priority = api.getClientBuilder().getPriority();
                    if (sharedResult == null || sharedPriority > priority) {
                        sharedResult = result;
                        sharedPriority = priority;
                    }
                }
            }
        }
        // If only code 4 failures exist, connectionResult is null and null is returned. Example: a
        // failure at priority 3 and a code 4 failure at priority 1 returns the code 4 one; with
        // the priorities swapped, the other.
        if (connectionResult != null && sharedResult != null && connectionPriority > sharedPriority) {
            return sharedResult;
        }
        return connectionResult;
    }

    /**
     * Does nothing while already connecting; otherwise clears old results, failure and recheck,
     * then has the ApiManager check all clients and delivers completion to ConnectionCallbacks
     * through a HandlerExecutor on this looper.
     */
    @Override
    public final void connect() {
        this.lock.lock();
        try {
            if (!this.connecting) {
                this.connecting = true;
                this.lastResults = null;
                this.pendingResults = null;
                this.activeRequest = null;
                this.failureResult = null;
                this.sessionHelper.reconnectAll();
                this.sessionHelper
                        .checkClients(this.clientsByKey.values())
                        .addOnCompleteListener(new HandlerExecutor(this.looper),
                                new ConnectionCallbacks(this, null));
            }
        } finally {
            this.lock.unlock();
        }
    }

    /**
     * With shared sign-in enabled, a ticket whose client has a code 4 result fails at once and is
     * never queued. Before connection the ticket is parked in pendingCalls; once connected it is
     * registered with callbacks.unconsumedCalls and handed, outside the lock, to the CompositeApi
     * for its client key. The same ticket is returned in every case.
     */
    @Override
    public final <A extends com.google.android.gms.common.api.Api.AnyClient, T extends BaseImplementation.ApiMethodImpl<? extends Result, A>> T enqueue(T ticket) {
        Api.ClientKey<?> clientKey = (Api.ClientKey<?>) ticket.getClientKey();
        if (this.sharedSignInEnabled) {
            if (this.failIfSignInRequired(ticket)) {
                return ticket;
            }
        }
        this.lock.lock();
        try {
            if (!isConnected()) {
                this.pendingCalls.add(ticket);
                return ticket;
            }
        } finally {
            this.lock.unlock();
        }
        this.callbacks.unconsumedCalls.addPendingResult(ticket);
        (this.clientsByKey.get(clientKey)).doRead(ticket);
        return ticket;
    }

    /**
     * Restarts through the ApiManager, cancels any recheck, and marks every sign-in client as code
     * 4, copying the marks into lastResults when results exist. Afterwards, with shared sign-in
     * enabled, enqueue fails calls to those clients, while isConnected is unchanged because
     * failureResult is untouched.
     */
    @Override
    public final void reconnect() {
        this.lock.lock();
        try {
            this.sessionHelper.reconnectAll();
            if (this.activeRequest != null) {
                this.activeRequest.cancel();
                this.activeRequest = null;
            }
            if (this.pendingResults == null) {
                this.pendingResults = new ArrayMap<>(sessionClients.size());
            }
            // One ConnectionResult instance is shared by every sign-in client's entry.
            ConnectionResult pendingResult = new ConnectionResult(4);
            for (ApiSpec client : sessionClients.values()) {
                pendingResults.put(client.getApiKey(), pendingResult);
            }
            if (lastResults != null) {
                lastResults.putAll(pendingResults);
            }
        } finally {
            this.lock.unlock();
        }
    }

    /**
     * Returns true after failing the request with a code 4 Status that carries the ApiManager's
     * resolution intent, looked up by the client's api key and the identity hash of callbacks;
     * returns false when there is no result or the code differs.
     */
    public final <T extends BaseImplementation.ApiMethodImpl<? extends Result, ?>> boolean failIfSignInRequired(
            T request) {
        Api.ClientKey<?> clientKey = (Api.ClientKey<?>) request.getClientKey();
        ConnectionResult result = getResultForRequest(clientKey);
        if (result != null && result.getErrorCode() == 4) {
            request.setFailedResult(
                    new Status(4, null,
                            this.sessionHelper
                                    .getResolutionIntent(clientsByKey.get(clientKey).getApiKey(),
                                            System.identityHashCode(callbacks))));
            return true;
        } else {
            return false;
        }
    }

    /**
     * Starts connecting if needed, then waits on connectedCondition while connecting with no
     * results. On interruption the flag is restored and code 15 returned. After disconnect's
     * signalAll, connecting is false, lastResults and failureResult are null, so code 13 is
     * returned.
     */
    @Override
    public final ConnectionResult getConnectionResult() {
        connect();
        while (this.isWaitingForResults()) {
            try {
                this.connectedCondition.await();
            } catch (InterruptedException e2) {
                Thread.currentThread().interrupt();
                return new ConnectionResult(15, null);
            }
        }
        if (isConnected()) {
            return ConnectionResult.RESULT_SUCCESS;
        }
        ConnectionResult failureResult = this.failureResult;
        if (failureResult != null) {
            return failureResult;
        }
        return new ConnectionResult(13, null);
    }

    @Override
    public final boolean isConnected() {
        this.lock.lock();
        try {
            if (this.lastResults != null && failureResult == null) {
                return true;
            }
        } finally {
            this.lock.unlock();
        }
        return false;
    }

    /**
     * True only between connect() and the arrival of results; disconnect ends it by clearing
     * connecting.
     */
    public final boolean isWaitingForResults() {
        this.lock.lock();
        try {
            if (lastResults == null && connecting) {
                return true;
            }
        } finally {
            this.lock.unlock();
        }
        return false;
    }

    /**
     * Stopping leaves the connection state as it is.
     */
    @Override
    public final void onStop() {
    }

    @Override
    public final void dump(String s, FileDescriptor fileDescriptor, PrintWriter printWriter, String[] as) {
    }

    /**
     * True only while connecting with shared sign-in enabled and every sign-in client having a
     * successful result; with no sign-in clients that case is true, and every other case is false.
     */
    public final boolean allSucceeded() {
        this.lock.lock();
        try {
            if (this.connecting && sharedSignInEnabled) {
                for (Api.ClientKey<?> clientKey : this.sessionClients.keySet()) {
                    ConnectionResult sessionResult = getResultForRequest(clientKey);
                    if (sessionResult == null || !sessionResult.isSuccess()) {
                        return false;
                    }
                }
                return true;
            }
        } finally {
            this.lock.unlock();
        }
        return false;
    }

    public static ConnectionResult getFailureResult(ConnectionManager manager) {
        return manager.failureResult;
    }

    public static boolean isUnusedSignIn(ConnectionManager manager) {
        return manager.unusedSignIn;
    }

    /**
     * Clears connecting, results, failure and any recheck, cancels each queued call after clearing
     * its removal callback, then wakes getConnectionResult waiters, which find no results and no
     * failure.
     */
    @Override
    public final void disconnect() {
        this.lock.lock();
        try {
            this.connecting = false;
            this.lastResults = null;
            this.pendingResults = null;
            if (this.activeRequest != null) {
                this.activeRequest.cancel();
                this.activeRequest = null;
            }
            this.failureResult = null;
            while (!pendingCalls.isEmpty()) {
                BasePendingResult<?> request = pendingCalls.remove();
                GmsInternals.setRemovalCallback(request, null);
                request.cancel();
            }
            this.connectedCondition.signalAll();
        } finally {
            this.lock.unlock();
        }
    }

    public static boolean isConnecting(ConnectionManager manager) {
        return manager.connecting;
    }

    public static Map setPendingResults(ConnectionManager manager, Map pendingResults) {
        manager.pendingResults = pendingResults;
        return pendingResults;
    }

    public static Map getLastResults(ConnectionManager manager) {
        return manager.lastResults;
    }

    public static ConnectionResult getBestFailure(ConnectionManager manager) {
        return manager.findBestFailure();
    }

    public static Map getPendingResults(ConnectionManager manager) {
        return manager.pendingResults;
    }

    public static void refreshScopes(ConnectionManager manager) {
        manager.updateScopes();
    }

    public static Map getClientsByKey(ConnectionManager manager) {
        return manager.clientsByKey;
    }

    public final ConnectionResult getResultFor(Api<?> api) {
        return getResultForRequest((Api.ClientKey<?>) api.getClientKey());
    }

    /**
     * Returns null before results arrive or for a key with no client; otherwise the result stored
     * under that client's api key.
     */
    public final ConnectionResult getResultForRequest(Api.ClientKey<?> clientKey) {
        this.lock.lock();
        try {
            ApiSpec client = (CompositeApi<?>) clientsByKey.get(clientKey);
            if (lastResults == null || client == null) {
                return null;
            }
            return lastResults.get(client.getApiKey());
        } finally {
            this.lock.unlock();
        }
    }

    /**
     * While connecting and not all sign-in clients have succeeded, restarts through the
     * ApiManager, rechecks only the sign-in clients with a PendingRequestCallback for listener,
     * and returns true; otherwise false. With shared sign-in disabled allSucceeded is false, so
     * any call while connecting starts a recheck.
     */
    @Override
    public final boolean containsResult(SignInConnectionListener listener) {
        this.lock.lock();
        try {
            if (this.connecting && !allSucceeded()) {
                this.sessionHelper.reconnectAll();
                activeRequest = new PendingRequestCallback(this, listener);
                this.sessionHelper.checkClients(sessionClients.values()).addOnCompleteListener(new HandlerExecutor(this.looper),
                        this.activeRequest);
                return true;
            }
        } finally {
            this.lock.unlock();
        }
        return false;
    }

    /**
     * Every condition must hold: unsuccessful without a resolution, the API's flag set, a client
     * needing Play services, and a user-resolvable code.
     */
    public final boolean shouldReportFailure(CompositeApi<?> client, ConnectionResult result) {
        return !result.isSuccess() && !result.hasResolution()
                && this.clientRequiresSignIn.get(client.getApi()).booleanValue()
                && client.getClient().requiresPlayServices()
                && this.availability.isUserResolvableError(result.getErrorCode());
    }

    public static Lock getLock(ConnectionManager manager) {
        return manager.lock;
    }

    public static Map setLastResults(ConnectionManager manager, Map lastResults) {
        manager.lastResults = lastResults;
        return lastResults;
    }

    public static boolean reportsFailure(ConnectionManager manager, CompositeApi client, ConnectionResult result) {
        return manager.shouldReportFailure(client, result);
    }

    public static ConnectionResult setFailureResult(ConnectionManager manager, ConnectionResult failureResult) {
        manager.failureResult = failureResult;
        return failureResult;
    }

    /**
     * Setting false also ends isWaitingForResults and makes allSucceeded and containsResult return
     * false.
     */
    public static boolean stopConnecting(ConnectionManager manager, boolean connecting) {
        manager.connecting = connecting;
        return connecting;
    }

}

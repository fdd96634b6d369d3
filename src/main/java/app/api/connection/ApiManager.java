/*
 * Runs one process-wide connection manager that keeps a ClientRecord for each ApiKey. Nearly all
 * of its work happens on a single HandlerThread: the public methods post numbered messages, and
 * handleMessage dispatches them to register APIs, queue calls, reconnect, disconnect idle clients,
 * and retry or fail calls that wait on missing features. Each ClientRecord holds its client's
 * queue of pending calls, the ConnectionBatch objects waiting on it, its listener registrations,
 * its last failure and its resume state. Client callbacks that arrive on other threads are
 * reposted to the handler, so this state is touched there. A disconnect counter, copied into each
 * CallRequest, lets sign-out reject calls queued before it, and LOCK guards the singleton, the
 * current SignInRequest and its key set.
 */
package app.api.connection;

import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.util.Log;

import androidx.collection.ArrayMap;
import androidx.collection.ArraySet;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.common.api.internal.GmsInternals;
import com.google.android.gms.common.api.internal.RegisterListenerMethod;

import com.google.android.gms.common.GoogleApiAvailability;

import api.internal.pending.Api;
import api.internal.pending.ApiSpec;
import com.google.android.gms.common.api.GoogleApiClient;
import api.internal.pending.ServiceBrokerProxy;
import com.google.android.gms.common.api.Result;

import app.auth.connect.AccountAccessor;
import app.auth.connect.AvailabilityCache;
import app.auth.connect.BaseConnectionClient;
import app.auth.connect.ObjectHelper;
import com.google.android.gms.common.internal.Preconditions;
import app.auth.connect.TypedServiceClient;

import com.google.android.gms.common.util.PlatformVersion;
import com.google.android.gms.common.util.ArrayUtils;
import d.a.b.b.f.f.LooperHandler;
import d.a.b.b.g.simpler;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * handleMessage is the Handler.Callback entry point; every numbered message posted by the methods
 * below ends up in its switch.
 */
public class ApiManager
        implements Handler.Callback{

    public final Context appContext;
    public final Handler handler;
    public final GoogleApiAvailability apiAvailability;
    public final AvailabilityCache clientSettings;
    /**
     * Status given to calls that are rejected because the disconnect counter moved, and to pending
     * calls failed by disconnectAndClear.
     */
    public static final Status SIGN_OUT_STATUS = new Status(4, "Sign-out occurred while this API call was in progress.");
    /**
     * Status given to every pending call when a connection fails with error code 4 in
     * onConnectionFailed.
     */
    public static final Status SIGN_IN_REQUIRED_STATUS = new Status(4, "The user must be signed in to make this API call.");
    /**
     * Guards instance, signInRequest and requestedScopes; tryForwardToSignIn also takes it from
     * the handler thread.
     */
    public static final Object LOCK = new Object();
    public static ApiManager instance;
    /**
     * Delay for resume retries (message 9) and feature retries (message 15).
     */
    public long defaultDelayMs = 5000L;
    /**
     * Deadline for giving up a resume (message 11) or a missing feature (message 16); 120000 ms
     * versus 5000 ms gives about 24 retry windows.
     */
    public long longDelayMs = 120000L;
    /**
     * Delay before the idle check (message 12). Message 1 sets it to 10000 ms in the foreground
     * and 300000 ms in the background, and message 6 starts it at 300000 when the app is not in
     * the foreground.
     */
    public long reconnectDelayMs = 10000L;
    /**
     * Starts at 1; getAndIncrement in nextRequestId hands out 1, 2, 3 and so on across threads.
     */
    public final AtomicInteger nextRequestId = new AtomicInteger(1);
    /**
     * Bumped by signOut and disconnectAll. enqueueCall copies its value into each CallRequest, so
     * a mismatch on the handler thread marks a call queued before a sign-out.
     */
    public final AtomicInteger disconnectCounter = new AtomicInteger(0);
    /**
     * Read off the handler thread by getResolutionIntent, while writes happen on the handler
     * thread in handleRegisterApi and message 10.
     */
    public final Map<ApiKey<?>, ClientRecord<?>> clientRecords = new ConcurrentHashMap(5, 0.75F, 1);
    /**
     * Current sign-in flow; connection failures for keys in requestedScopes are forwarded to it.
     */
    public SignInRequest signInRequest = null;
    /**
     * Despite its name, it holds ApiKeys copied from signInRequest.getScopes(); tryForwardToSignIn
     * checks a record's key against it.
     */
    public final Set<ApiKey<?>> requestedScopes = new ArraySet();
    /**
     * Keys of records whose client requires sign-in, added in handleRegisterApi; message 10
     * disconnects and drops exactly these.
     */
    public final Set<ApiKey<?>> pendingClients = new ArraySet();

    /**
     * Lazily builds the singleton under LOCK, so concurrent first callers share one instance.
     * HandlerThread.getLooper blocks until the started thread has prepared its looper. Only the
     * application context is kept.
     */
    public static ApiManager getInstance(Context context) {
        synchronized(LOCK) {
            if (instance == null) {
                HandlerThread handlerThread = new HandlerThread("GoogleApiHandler", 9);
                handlerThread.start();
                Looper looper = handlerThread.getLooper();
                instance = new ApiManager(context.getApplicationContext(), looper, GoogleApiAvailability.getInstance());
            }

            return instance;
        }
    }

    public static void disconnectAll() {
        synchronized(LOCK) {
            if (instance != null) {
                ApiManager connectionManager = instance;
                connectionManager.disconnectCounter.incrementAndGet();
                // Posting at the front of the queue makes the disconnect run before calls already
                // waiting in the queue. Those calls carry the old counter value and are then
                // rejected by message 4 if their record requires sign-in.
                connectionManager.handler.sendMessageAtFrontOfQueue(connectionManager.handler.obtainMessage(10));
            }

        }
    }

    /**
     * Message 6 is posted from here, so foreground tracking is set up on the handler thread before
     * any message posted later.
     */
    public ApiManager(Context context, Looper looper, GoogleApiAvailability instance) {
        this.appContext = context;
        this.handler = new LooperHandler(looper, this);
        this.apiAvailability = instance;
        this.clientSettings = new AvailabilityCache(instance);
        Handler handler = this.handler;
        handler.sendMessage(handler.obtainMessage(6));
    }

    /**
     * The counter is read now, on the caller's thread. A sign-out that lands between this post and
     * its handling changes the counter, and the call is then failed instead of run.
     */
    public final <O extends Api.Options> void enqueueCall(ApiSpec<O> apiSpec, int i, BaseImplementation.ApiMethodImpl<? extends Result, ?> call) {
        TypedApiCall call1 = new TypedApiCall(i, call);
        Handler handler = this.handler;
        handler.sendMessage(handler.obtainMessage(4, new CallRequest(call1, this.disconnectCounter.get(), apiSpec)));
    }

    public final void registerApi(ApiSpec<?> apiSpec) {
        Handler handler = this.handler;
        handler.sendMessage(handler.obtainMessage(7, apiSpec));
    }
    /**
     * Same effect as disconnectAll, but the disconnect message joins the back of the queue, so
     * calls posted earlier are handled first.
     */
    public final void signOut() {
        this.disconnectCounter.incrementAndGet();
        Handler handler = this.handler;
        handler.sendMessage(handler.obtainMessage(10));
    }

    /**
     * Message 3 clears each record's last error and calls connect on it; connect does nothing for
     * clients already connected or connecting.
     */
    public final void reconnectAll() {
        Handler handler = this.handler;
        handler.sendMessage(handler.obtainMessage(3));
    }

    /**
     * Switching to a different request discards the keys of the old one; calling again with the
     * same request only adds keys. Example: request A with keys {k1}, then A again with {k2},
     * leaves {k1, k2}; then B with {k3} leaves {k3}.
     */
    public final void setSignInRequest(SignInRequest signInRequest) {
        synchronized(LOCK) {
            if (this.signInRequest != signInRequest) {
                this.signInRequest = signInRequest;
                this.requestedScopes.clear();
            }

            this.requestedScopes.addAll(signInRequest.getScopes());
        }
    }

    /**
     * Only the current request can clear itself, so a stale request ending late does not wipe a
     * newer one.
     */
    public final void clearSignInRequest(SignInRequest r) {
        synchronized (this.LOCK) {
            if (this.signInRequest == r) {
                this.signInRequest = null;
                this.requestedScopes.clear();
            }

        }
    }

    /**
     * The returned task finishes once the batch has received a result for its keys, either
     * straight from message 2 or later from failBatches when a record connects or fails.
     */
    public final Task<Map<ApiKey<?>, String>> checkClients(Iterable<? extends ApiSpec<?>> apiSpecs) {
        ConnectionBatch connectionBatch = new ConnectionBatch(apiSpecs);
        Handler handler = this.handler;
        handler.sendMessage(handler.obtainMessage(2, connectionBatch));
        return connectionBatch.getTask();
    }

    /**
     * Returns null when no record exists for the key or the record has no callbacks (no
     * apiHandler). The code i becomes the PendingIntent request code, and FLAG_UPDATE_CURRENT
     * replaces the extras of a matching existing intent.
     */
    public final PendingIntent getResolutionIntent(ApiKey<?> apiKey, int i) {
        ClientRecord<?> clientRecord = this.clientRecords.get(apiKey);
        if (clientRecord == null) {
            return null;
        } else {
            Api.Client client = clientRecord.getClientCallbacks();
            return client == null ? null : PendingIntent.getActivity(this.appContext, i, client.getSignInIntent(), PendingIntent.FLAG_UPDATE_CURRENT);
        }
    }

    /**
     * If apiAvailability does not handle the result, message 5 carries i in arg1 so the handler
     * can fail the calls of the record with that instance id.
     */
    public final void handleFailure(ConnectionResult connectionResult, int i) {
        if (!showErrorNotification(connectionResult, i)) {
            Handler handler = this.handler;
            handler.sendMessage(handler.obtainMessage(5, i, 0, connectionResult));
        }
    }

    public final boolean showErrorNotification(ConnectionResult connectionResult, int i) {
        return this.apiAvailability.zaa(this.appContext, connectionResult, i);
    }

    /**
     * Ids are unique per process while the int does not wrap.
     */
    public final int nextRequestId() {
        return this.nextRequestId.getAndIncrement();
    }

    /**
     * Returns true for every known message id and false for unknown ones, which lets the Handler
     * treat them as unhandled.
     */
    @Override
    public boolean handleMessage(Message message) {
        ClientRecord<?> clientRecord;
        Iterator<?> items;
        switch (message.what) {
            case 1:
                // Example: obj true gives 10000 ms, false gives 300000 ms. The new delay is
                // applied to the idle checks posted just below.
                reconnectDelayMs = ((Boolean)message.obj).booleanValue() ? 10000L : 300000L;
                // With no object argument this removes pending idle checks for every key; the loop
                // then re-posts one per record with the new delay.
                handler.removeMessages(12);
                items = this.clientRecords.keySet().iterator();

                while(items.hasNext()) {
                    ApiKey next = (ApiKey<?>) items.next();
                    Handler handler = this.handler;
                    handler.sendMessageDelayed(handler.obtainMessage(12, next), reconnectDelayMs);
                }

                return true;
            // For each key in the batch: a missing record reports result 13, a connected client
            // reports success with its endpoint package name, and a stored failure reports that
            // failure. Otherwise the batch is parked on the record and answered by failBatches
            // when the connection succeeds or fails.
            case 2:
                ConnectionBatch connectionBatch = (ConnectionBatch)message.obj;
                Iterator iterator = (Iterator)connectionBatch.getClients().iterator();

                while(iterator.hasNext()) {
                    ApiKey clientKey = (ApiKey) iterator.next();
                    ClientRecord client = (ClientRecord)this.clientRecords.get(clientKey);
                    if (client == null) {
                        connectionBatch.onResultReceived(clientKey, new ConnectionResult(13), null);
                        break;
                    }

                    if (client.isConnected()) {
                        connectionBatch.onResultReceived(clientKey, ConnectionResult.RESULT_SUCCESS, client.getClient().getEndpointPackageName());
                    } else if (client.getLastError() != null) {
                        connectionBatch.onResultReceived(clientKey, client.getLastError(), null);
                    } else {
                        client.addBatch(connectionBatch);
                        client.connect();
                    }
                }

                return true;
            case 3:
                items = this.clientRecords.values().iterator();

                while(items.hasNext()) {
                    clientRecord = (ClientRecord<?>) items.next();
                    clientRecord.clearLastError();
                    clientRecord.connect();
                }

                return true;
            // Three message ids share this path. A record missing for the key is created and
            // connected on demand, so the lookup after handleRegisterApi finds it.
            case 4:
            case 8:
            case 13:
                CallRequest callRequest = (CallRequest)message.obj;
                ClientRecord record = (ClientRecord)this.clientRecords.get(callRequest.api.getApiKey());
                if (record == null) {
                    this.handleRegisterApi(callRequest.api);
                    record = (ClientRecord)this.clientRecords.get(callRequest.api.getApiKey());
                }

                // Example: the call was queued when the counter was 3 and signOut has since raised
                // it to 4. For a record that requires sign-in, the call fails with SIGN_OUT_STATUS
                // and the record is cleared; records that don't need sign-in ignore the counter.
                if (record.requiresSignIn() && this.disconnectCounter.get() != callRequest.counter) {
                    callRequest.call.setFailedResult(SIGN_OUT_STATUS);
                    record.disconnectAndClear();
                } else {
                    record.enqueue(callRequest.call);
                }

                return true;
            // Looks up the record whose instanceId matches arg1; the do/while leaves clientRecord
            // null when the iterator runs out without a match.
            case 5:
                int i = message.arg1;
                ConnectionResult connectionResult = (ConnectionResult)message.obj;
                Iterator iterator1 = this.clientRecords.values().iterator();

                do {
                    if (!iterator1.hasNext()) {
                        clientRecord = null;
                        break;
                    }

                    clientRecord = (ClientRecord<?>)iterator1.next();
                } while(clientRecord.getInstanceId() != i);

                if (clientRecord != null) {
                    String s = this.apiAvailability.getErrorString(connectionResult.getErrorCode());
                    String s1 = connectionResult.getErrorMessage();
                    // The capacity is only a size hint; the builder grows if the strings are
                    // longer.
                    StringBuilder resolutionMessage = new StringBuilder(69 + String.valueOf(s).length() + String.valueOf(s1).length());
                    resolutionMessage.append("Error resolution was canceled by the user, original error message: ").append(s).append(": ").append(s1);
                    clientRecord.failPendingCalls(new Status(17, resolutionMessage.toString()));
                } else {
                    StringBuilder lookupMessage = new StringBuilder(76);
                    lookupMessage.append("Could not find API instance ").append(i).append(" while trying to fail enqueued calls.");
                    // The new Exception is there only to attach a stack trace to the wtf log.
                    Log.wtf("GoogleApiManager", lookupMessage.toString(), new Exception());
                }

                return true;
            case 6:
                // Tracking is only set up when the application context is an Application;
                // otherwise reconnectDelayMs keeps its initial 10000 ms.
                if (PlatformVersion.isAtLeastIceCreamSandwich() && this.appContext.getApplicationContext() instanceof Application) {
                    Application application = (Application)this.appContext.getApplicationContext();
                    ForegroundTracker.register(application);
                    ForegroundTracker.getInstance().addListener(new ForegroundListener(this));
                    if (!ForegroundTracker.getInstance().isForeground(true)) {
                        reconnectDelayMs = 300000L;
                    }
                }

                return true;
            case 7:
                this.handleRegisterApi((ApiSpec<?>) message.obj);
                return true;
            // Retry step of a resume: connect is attempted only while the record is still
            // resuming.
            case 9:
                if (this.clientRecords.containsKey(message.obj)) {
                    this.clientRecords.get(message.obj).resumeConnection();
                }

                return true;
            // Each key is removed from clientRecords as its record is cleared, so the next call
            // for that API builds a fresh record through handleRegisterApi.
            case 10:
                items = this.pendingClients.iterator();

                while(items.hasNext()) {
                    ApiKey next = (ApiKey<?>) items.next();
                    this.clientRecords.remove(next).disconnectAndClear();
                }

                this.pendingClients.clear();
                return true;
            case 11:
                if (this.clientRecords.containsKey(message.obj)) {
                    this.clientRecords.get(message.obj).onResumeTimeout();
                }

                return true;
            // Disconnects the client if it is idle; while results are still pending,
            // disconnectIfIdle(true) posts the next check instead.
            case 12:
                if (this.clientRecords.containsKey(message.obj)) {
                    this.clientRecords.get(message.obj).tryDisconnectIfIdle();
                }

                return true;
            // Completes the task with true only if the record existed and its client was
            // disconnected right now; no follow-up check is scheduled.
            case 14:
                ConnectedCheck connectedCheck = (ConnectedCheck)message.obj;
                ApiKey apiKey1 = connectedCheck.getApiKey();
                if (!this.clientRecords.containsKey(apiKey1)) {
                    connectedCheck.getTaskSource().setResult(false);
                } else {
                    boolean b = ClientRecord.disconnectIfIdle(clientRecords.get(apiKey1), false);
                    connectedCheck.getTaskSource().setResult(b);
                }

                return true;
            // Retry after the feature delay: pending calls are tried again if the key is still
            // being waited on.
            case 15:
                FeatureKey featureKey1 = (FeatureKey)message.obj;
                if (this.clientRecords.containsKey(FeatureKey.getApiKey(featureKey1))) {
                    ClientRecord.checkFeatureKey(this.clientRecords.get(FeatureKey.getApiKey(featureKey1)), featureKey1);
                }

                return true;
            // Deadline for a missing feature: calls that still need it are failed and the key is
            // dropped.
            case 16:
                FeatureKey featureKey = (FeatureKey)message.obj;
                if (this.clientRecords.containsKey(FeatureKey.getApiKey(featureKey))) {
                    ClientRecord.removeFeatureFor(this.clientRecords.get(FeatureKey.getApiKey(featureKey)), featureKey);
                }

                return true;
            default:
                int what = message.what;
                StringBuilder idMessage = new StringBuilder(31);
                idMessage.append("Unknown message id: ").append(what);
                Log.w("GoogleApiManager", idMessage.toString());
                return false;
        }
    }

    /**
     * Registering the same key twice reuses the record. Adding to pendingClients again is harmless
     * because it is a set, and connect does nothing while the client is connected or connecting.
     */
    public final void handleRegisterApi(ApiSpec<?> apiSpec) {
        ApiKey<?> apiKey = apiSpec.getApiKey();
        ClientRecord<?> clientRecord = this.clientRecords.get(apiKey);
        if (clientRecord == null) {
            clientRecord = new ClientRecord(apiSpec);
            this.clientRecords.put(apiKey, clientRecord);
        }

        if (clientRecord.requiresSignIn()) {
            this.pendingClients.add(apiKey);
        }

        clientRecord.connect();
    }

    /**
     * Pairs an ApiKey with a Feature so a missing feature can be tracked per record and carried as
     * the object of messages 15 and 16.
     */
    private static final class FeatureKey {
        public final ApiKey<?> apiKey;
        public final Feature feature;

        public FeatureKey(ApiKey<?> apiKey, Feature feature) {
            this.apiKey = apiKey;
            this.feature = feature;
        }

        // Access constructor; the marker argument is not used.
        public FeatureKey(ApiKey apiKey, Feature feature, ForegroundListener marker) {
            this(apiKey, feature);
        }

        /**
         * Equality on both parts lets featureKeys.indexOf and remove find a stored key from a
         * freshly built one.
         */
        @Override
        public final boolean equals(Object object) {
            if (object != null && object instanceof ApiManager.FeatureKey) {
                ApiManager.FeatureKey featureKey = (ApiManager.FeatureKey)object;
                if (ObjectHelper.equal(this.apiKey, featureKey.apiKey) && ObjectHelper.equal(this.feature, featureKey.feature)) {
                    return true;
                }
            }

            return false;
        }

        /**
         * Hashes the same two fields equals compares, keeping the two consistent.
         */
        @Override
        public final int hashCode() {
            return ObjectHelper.hash(apiKey, feature);
        }

        @Override
        public final String toString() {
            ObjectHelper.ToStringHelper helper = ObjectHelper.toStringHelper(this);
            helper.add("key", this.apiKey);
            helper.add("feature", this.feature);
            return helper.toString();
        }

        public static ApiKey getApiKey(FeatureKey featureKey) {return featureKey.apiKey;}
        public static Feature getFeature(FeatureKey featureKey) {return featureKey.feature;}
    }

    /**
     * Per-API connection state. Most methods assert they run on the manager's handler thread, and
     * callbacks from other threads are reposted there.
     */
    public final class ClientRecord<O extends Api.Options> implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, ConnectionFailureDelegate {
        public final Api.Client client;
        /**
         * The TypedServiceClient's delegate, or the client itself; listener re-registration in
         * onConnectedInternal goes through it.
         */
        public final Api.ApiClient clientBuilder;
        public final ApiManager owner = ApiManager.this;
        public final ApiKey<O> apiKey;
        /**
         * Tracks results already dispatched to the client: suspend cancels them,
         * disconnectAndClear fails them, and disconnectIfIdle waits while any are pending.
         */
        public final ApiResultTracker resultTracker;
        /**
         * Matches this record in message 5, and is passed along with errors to notifications and
         * the sign-in request.
         */
        public final int instanceId;
        /**
         * FIFO of calls not yet executed; calls held back for a missing feature stay here until
         * retried or removed.
         */
        public final Queue<ApiCallBase> pendingCalls = new LinkedList();
        public final Set<ConnectionBatch> pendingBatches = new HashSet();
        public final Map<ListenerHolder.ListenerKey<?>, ListenerRegistration> listenerRegistrations = new HashMap();
        /**
         * Features this record is waiting for; the stored instances are the ones posted with
         * messages 15 and 16.
         */
        public final List<FeatureKey> featureKeys = new ArrayList();
        /**
         * Only set for clients that require sign-in; elsewhere it is null, and the code checks for
         * that or only uses it behind requiresSignIn.
         */
        public final ApiHandler apiHandler;
        /**
         * True between a suspension (or error 18) and either a successful connection or the resume
         * timeout; messages 9 and 11 act only while it is set.
         */
        public boolean resuming;
        /**
         * Failure remembered when it happened with no pending calls; message 2 and enqueue consult
         * it later.
         */
        public ConnectionResult lastError;

        /**
         * The client is built on the manager's looper with this record passed in, so its callbacks
         * can be checked against that looper.
         */
        public ClientRecord(ApiSpec<O> api) {
            this.lastError = null;
            this.client = api.buildClient(ApiManager.this.handler.getLooper(), this);
            Api.Client client = this.client;
            if (client instanceof TypedServiceClient) {
                clientBuilder = ((TypedServiceClient) client).getDelegate();
            } else {
                clientBuilder = client;
            }
            this.apiKey = api.getApiKey();
            this.resultTracker = new ApiResultTracker();
            this.instanceId = api.getInstanceId();
            if (this.client.requiresSignIn()) {
                this.apiHandler = api.createHandler(ApiManager.this.appContext, ApiManager.this.handler);
            } else {
                this.apiHandler = null;
            }
        }

        public final int getInstanceId() {
            return this.instanceId;
        }

        public final Api.Client getClient() { return this.client; }

        public final ConnectionResult getLastError() {
            Preconditions.checkHandlerThread(ApiManager.this.handler);
            return this.lastError;
        }

        public final void clearLastError() {
            Preconditions.checkHandlerThread(ApiManager.this.handler);
            lastError = null;
        }

        /**
         * The api and z arguments are not used; only the result is handled, directly or via a
         * runnable posted to the handler.
         */
        @Override
        public final void notifyConnectionFailed(ConnectionResult connectionResult, Api<?> api, boolean z) {
            if (Looper.myLooper() == ApiManager.this.handler.getLooper()) {
                onConnectionFailed(connectionResult);
            } else {
                ApiManager.this.handler.post(new FailureNotifier(this, connectionResult));
            }
        }

        /**
         * The cause code i is ignored; every suspension goes through suspend on the handler
         * thread.
         */
        @Override
        public final void onConnectionSuspended(int i) {
            if (Looper.myLooper() == ApiManager.this.handler.getLooper()) {
                suspend();
            } else {
                ApiManager.this.handler.post(new StopRunnable(this));
            }
        }

        /**
         * Order matters. Batches are answered first, then error 4 fails all queued calls. Any
         * other error with no queued calls is only remembered. With queued calls, the sign-in
         * request gets the first chance, then the availability notification; if neither takes it,
         * code 18 starts a resume retried after defaultDelayMs, and any other code fails the calls
         * as unavailable.
         */
        @Override
        public final void onConnectionFailed(ConnectionResult connectionResult) {
            Preconditions.checkHandlerThread(ApiManager.this.handler);
            if (this.apiHandler != null) {
                this.apiHandler.release();
            }
            this.clearLastError();
            // Clearing the cache makes the next connect re-run the availability check instead of
            // reusing a stored answer.
            ApiManager.this.clientSettings.clearCache();
            failBatches(connectionResult);
            if (connectionResult.getErrorCode() == 4) {
                this.failPendingCalls(SIGN_IN_REQUIRED_STATUS);
            } else {
                if (this.pendingCalls.isEmpty()) {
                    this.lastError = connectionResult;
                } else {
                    if (!this.tryForwardToSignIn(connectionResult)) {
                        if (!ApiManager.this.showErrorNotification(connectionResult, this.instanceId)) {
                            if (connectionResult.getErrorCode() == 18) {
                                resuming = true;
                            }
                            // resuming may already be true from suspend, in which case any code
                            // reaches the retry branch here.
                            if (resuming) {
                                ApiManager.this.handler.sendMessageDelayed(Message.obtain(ApiManager.this.handler, 9, apiKey), defaultDelayMs);
                            } else {
                                String s = ((ApiKey) this.apiKey).getApiName();
                                StringBuilder unavailableMessage = new StringBuilder(38 + String.valueOf(s).length());
                                unavailableMessage.append("API: ").append(s).append(" is not available on this device.");
                                this.failPendingCalls(new Status(17, unavailableMessage.toString()));
                            }
                        }
                    }
                }
            }
        }

        public final void addBatch(ConnectionBatch connectionBatch) {
            Preconditions.checkHandlerThread(ApiManager.this.handler);
            this.pendingBatches.add(connectionBatch);
        }

        @Override
        public final void onConnected(Bundle bundle) {
            if (Looper.myLooper() == handler.getLooper()) {
                onConnectedInternal();
            } else {
                handler.post(new OnConnectedRunnable(this));
            }
        }

        /**
         * Does nothing while the client is connected or connecting. A non-zero availability code
         * fails synchronously through onConnectionFailed. Each attempt gets a new SignInHandler,
         * which is also handed to apiHandler for clients that require sign-in.
         */
        public final void connect() {
            Preconditions.checkHandlerThread(ApiManager.this.handler);
            if (!this.client.isConnected() && !this.client.isConnecting()) {
                int i = clientSettings.checkAvailability(appContext, this.client);
                if (i != 0) {
                    onConnectionFailed(new ConnectionResult(i, null));
                } else {
                    SignInHandler signInHandler = new SignInHandler(this.client, this.apiKey);
                    if (this.client.requiresSignIn()) {
                        this.apiHandler.setSignInCallbacks(signInHandler);
                    }
                    this.client.connect(signInHandler);
                }

            }
        }

        public final boolean requiresSignIn() {
            return this.client.requiresSignIn();
        }

        /**
         * On a connected client, a call that runs right away pushes the idle check back, and a
         * held-back call joins the queue. Otherwise the call is queued first, so that re-running
         * onConnectionFailed with a resolvable stored error finds a pending call and can reach
         * sign-in or the notification instead of storing the error again.
         */
        public final void enqueue(ApiCallBase call) {
            Preconditions.checkHandlerThread(ApiManager.this.handler);
            if (this.client.isConnected()) {
                if (this.tryExecute(call)) {
                    this.scheduleReconnect();
                } else {
                    this.pendingCalls.add(call);
                }
            } else {
                this.pendingCalls.add(call);
                ConnectionResult connectionResult = this.lastError;
                if (connectionResult != null && connectionResult.hasResolution()) {
                    this.onConnectionFailed(this.lastError);
                } else {
                    this.connect();
                }
            }

        }

        /**
         * Returns true only when the call was handed to the client. False means it was held back
         * for a missing feature, or failed with ServiceBrokerProxy.
         */
        public final boolean tryExecute(ApiCallBase call) {
            // Only FeatureCheckCall instances are checked against the client's features; all other
            // calls run right away.
            if (!(call instanceof FeatureCheckCall)) {
                this.executeCall(call);
                return true;
            } else {
                FeatureCheckCall featureCheckCall = (FeatureCheckCall)call;
                Feature feature1 = this.findMissingFeature(featureCheckCall.getRequiredFeatures(this));
                if (feature1 == null) {
                    this.executeCall(call);
                    return true;
                } else if (featureCheckCall.isSupported(this)) {
                    FeatureKey featureKey = new FeatureKey(apiKey, feature1, null);
                    int index = this.featureKeys.indexOf(featureKey);
                    if (index >= 0) {
                        FeatureKey featureKey2 = this.featureKeys.get(index);
                        handler.removeMessages(15, featureKey2);
                        handler.sendMessageDelayed(Message.obtain(handler, 15, featureKey2), defaultDelayMs);
                    } else {
                        this.featureKeys.add(featureKey);
                        handler.sendMessageDelayed(Message.obtain(handler, 15, featureKey), defaultDelayMs);
                        handler.sendMessageDelayed(Message.obtain(handler, 16, featureKey), longDelayMs);
                        ConnectionResult connectionResult = new ConnectionResult(2, null);
                        if (!tryForwardToSignIn(connectionResult)) {
                            showErrorNotification(connectionResult, this.instanceId);
                        }
                    }
                    return false;
                } else {
                    // Not supported at all: the call is failed at once with a ServiceBrokerProxy
                    // naming the feature, and it is not queued.
                    ServiceBrokerProxy missingFeatureException = new ServiceBrokerProxy(feature1);
                    ((FeatureCheckCall)call).onRuntimeError(missingFeatureException);
                    return false;
                }
            }
        }

        public final void resumeConnection() {
            Preconditions.checkHandlerThread(ApiManager.this.handler);
            if (this.resuming) {
                this.connect();
            }

        }

        /**
         * Example: suspend posts this at 120000 ms. If no connection has cleared resuming by then,
         * the pending calls fail with status 8, and the message text depends on whether
         * availability now reports 18.
         */
        public final void onResumeTimeout() {
            Preconditions.checkHandlerThread(ApiManager.this.handler);
            if (this.resuming) {
                this.cancelResume();
                Status status;
                if (ApiManager.this.apiAvailability.isGooglePlayServicesAvailable(ApiManager.this.appContext) == 18) {
                    status = new Status(8, "Connection timed out while waiting for Google Play services update to complete.");
                } else {
                    status = new Status(8, "API failed to connect while resuming due to an unknown error.");
                }

                this.failPendingCalls(status);
                this.client.disconnect();
            }

        }

        /**
         * Removes the pending retry and timeout posted with this.apiKey; removeMessages only
         * matches that same object, which suspend and onConnectionFailed also post.
         */
        public final void cancelResume() {
            if (this.resuming) {
                handler.removeMessages(11, this.apiKey);
                handler.removeMessages(9, this.apiKey);
                this.resuming = false;
            }

        }

        /**
         * Starts a resume: a reconnect attempt after defaultDelayMs (5000) and a give-up after
         * longDelayMs (120000). Results already dispatched are cancelled, and the availability
         * cache is cleared so the retry checks again.
         */
        public final void suspend() {
            this.clearLastError();
            this.resuming = true;
            this.resultTracker.cancelAll();
            Handler handler = ApiManager.this.handler;
            handler.sendMessageDelayed(Message.obtain(handler, 9, this.apiKey), defaultDelayMs);
            handler = ApiManager.this.handler;
            handler.sendMessageDelayed(Message.obtain(handler, 11, this.apiKey), longDelayMs);
            clientSettings.clearCache();
        }

        /**
         * Only acts if the key was still tracked. Matching calls are collected first and removed
         * afterwards, so pendingCalls is not changed while it is being iterated.
         */
        public final void removeFeature(FeatureKey featureKey) {
            if (this.featureKeys.remove(featureKey)) {
                handler.removeMessages(15, featureKey);
                handler.removeMessages(16, featureKey);
                Feature feature = featureKey.feature;
                ArrayList arrayList = new ArrayList(this.pendingCalls.size());
                Iterator iterator = this.pendingCalls.iterator();

                while(iterator.hasNext()) {
                    ApiCallBase call = (ApiCallBase)iterator.next();

                    Feature[] features;
                    if (call instanceof FeatureCheckCall && (features = ((FeatureCheckCall)call).getRequiredFeatures(this)) != null && ArrayUtils.contains(features, feature)) {
                        arrayList.add(call);
                    }
                }
                iterator = arrayList.iterator();

                while(iterator.hasNext()) {
                    ApiCallBase call = (ApiCallBase)iterator.next();
                    this.pendingCalls.remove(call);
                    call.onRuntimeError(new ServiceBrokerProxy(feature));
                }
            }

        }

        /**
         * Iterates a copy because tryExecute can fail calls and the live queue is edited inside
         * the loop. It stops as soon as the client is no longer connected, for example after a
         * DeadObjectException in executeCall; held-back calls stay queued.
         */
        public final void processPendingCalls() {
            ArrayList pendingCalls = new ArrayList(this.pendingCalls);
            int i = 0;

            for(int size = pendingCalls.size(); i < size; ++i) {
                Object call = pendingCalls.get(i);
                ApiCallBase call1 = (ApiCallBase)call;
                if (!this.client.isConnected()) {
                    return;
                }

                if (tryExecute(call1)) {
                    this.pendingCalls.remove(call1);
                }
            }
        }

        /**
         * The call is registered with resultTracker before it runs. A DeadObjectException from the
         * remote side is handled as a suspension followed by a disconnect.
         */
        public final void executeCall(ApiCallBase call) {
            call.dispatchResult(this.resultTracker, this.requiresSignIn());

            try {
                call.execute(this);
            } catch (DeadObjectException deadObjectException) {
                this.onConnectionSuspended(1);
                client.disconnect();
            }
        }

        /**
         * Fails queued and tracked calls with the sign-out status. It then queues one
         * FeatureCheckCall per listener key, answers waiting batches with code 4, and releases a
         * connected client with a ReadyNotifier.
         */
        public final void disconnectAndClear() {
            Preconditions.checkHandlerThread(ApiManager.this.handler);
            this.failPendingCalls(ApiManager.SIGN_OUT_STATUS);
            this.resultTracker.failAll();
            // Keys are copied to an array first, so calls made inside the loop never iterate the
            // live map.
            Object[] keys = this.listenerRegistrations.keySet().toArray(new ListenerHolder.ListenerKey[this.listenerRegistrations.size()]);

            for(int i = 0; i < keys.length; ++i) {
                ListenerHolder.ListenerKey listenerKey = (ListenerHolder.ListenerKey)keys[i];
                this.enqueue(new FeatureCheckCall(listenerKey, new TaskCompletionSource<>()));
            }

            this.failBatches(new ConnectionResult(4));
            if (this.client.isConnected()) {
                Api.Client client = this.client;
                client.release(new ReadyNotifier(this));
            }

        }

        /**
         * Returns true only when a sign-in request is active and this record's key is among its
         * keys; the request then owns the error.
         */
        public final boolean tryForwardToSignIn(ConnectionResult connectionResult) {
            synchronized(ApiManager.this.LOCK) {
                if (ApiManager.this.signInRequest != null && ApiManager.this.requestedScopes.contains(this.apiKey)) {
                    ApiManager.this.signInRequest.onConnectionFailure(connectionResult, this.instanceId);
                    return true;
                }
            }

            return false;
        }

        /**
         * Every queued call gets the same status, and the queue is emptied afterwards.
         */
        public final void failPendingCalls(Status status) {
            Preconditions.checkHandlerThread(ApiManager.this.handler);
            Iterator iterator = this.pendingCalls.iterator();

            while(iterator.hasNext()) {
                ApiCallBase call = (ApiCallBase)iterator.next();
                call.setFailedResult(status);
            }

            this.pendingCalls.clear();
        }

        /**
         * The endpoint package name is only reported on success; every other result carries null.
         * Batches are dropped after being told.
         */
        public final void failBatches(ConnectionResult connectionResult) {
            Iterator batches = this.pendingBatches.iterator();

            while(true) {
                while(batches.hasNext()) {
                    ConnectionBatch apiBatch = (ConnectionBatch)batches.next();
                    String endpointPackageName = null;
                    if (ObjectHelper.equal(connectionResult, ConnectionResult.RESULT_SUCCESS)) {
                        endpointPackageName = this.client.getEndpointPackageName();
                    }

                    apiBatch.onResultReceived(this.apiKey, connectionResult, endpointPackageName);
                }

                this.pendingBatches.clear();
                return;
            }
        }

        public final boolean isConnected() { return this.client.isConnected(); }

        public final Map<ListenerHolder.ListenerKey<?>, ListenerRegistration> getListenerRegistrations() { return listenerRegistrations; }

        /**
         * Example: a connected client with no listeners and no pending results is disconnected and
         * true is returned. With results pending, false is returned and, if scheduleReconnect is
         * set, another idle check is queued. A disconnected client or one with listeners also
         * returns false.
         */
        public final boolean disconnectIfIdle(boolean scheduleReconnect) {
            Preconditions.checkHandlerThread(ApiManager.this.handler);
            if (!this.client.isConnected() || this.listenerRegistrations.size() != 0) {
                return false;
            } else if (this.resultTracker.hasPending()) {
                if (scheduleReconnect) {
                    this.scheduleReconnect();
                }

                return false;
            } else {
                this.client.disconnect();
                return true;
            }
        }

        /**
         * Order matters: stored error and resume state are cleared and waiting batches get success
         * before listeners are re-registered. Only then are pending calls replayed and the idle
         * check scheduled.
         */
        public final void onConnectedInternal() {
            clearLastError();
            failBatches(ConnectionResult.RESULT_SUCCESS);
            cancelResume();
            Iterator registrations = this.listenerRegistrations.values().iterator();

            while(registrations.hasNext()) {
                ListenerRegistration listenerRegistration = (ListenerRegistration)registrations.next();
                if (findMissingFeature(listenerRegistration.registerMethod.getRequiredFeatures()) == null) {
                    try {
                        GmsInternals.register((RegisterListenerMethod) listenerRegistration.registerMethod, this.clientBuilder, new TaskCompletionSource<>());
                    } catch (DeadObjectException deadObjectException) {
                        this.onConnectionSuspended(1);
                        client.disconnect();
                        break;
                    } catch (RemoteException remoteException) {
                        // Registrations that fail or need features the client lacks are dropped
                        // through the iterator, which is the only way to remove from the map
                        // inside this loop.
                        registrations.remove();
                    }
                } else {
                    registrations.remove();
                }
            }
            processPendingCalls();
            scheduleReconnect();
        }

        /**
         * Returns the first required feature that the client lacks or offers only in an older
         * version, or null when nothing is missing or none is required. Example: the client offers
         * ("x", 2) and the call requires ("x", 3), so ("x", 3) is returned because 2 < 3.
         */
        public final Feature findMissingFeature(Feature[] features) {
            if (features != null && features.length != 0) {
                Feature[] availableFeatures = this.client.getAvailableFeatures();
                if (availableFeatures == null) {
                    // A client that reports null features is treated as offering none, so any
                    // required feature counts as missing.
                    availableFeatures = new Feature[0];
                }

                Map<String, Long> arrayMap = new ArrayMap(availableFeatures.length);
                Feature[] array2 = availableFeatures;
                int i = availableFeatures.length;

                int j;
                for(j = 0; j < i; ++j) {
                    Feature feature1 = array2[j];
                    arrayMap.put(feature1.getName(), feature1.getVersion());
                }

                array2 = features;
                j = features.length;

                for(i = 0; i < j; ++i) {
                    Feature feature = array2[i];
                    if (!arrayMap.containsKey(feature.getName()) || arrayMap.get(feature.getName()) < feature.getVersion()) {
                        return feature;
                    }
                }
            }

            return null;
        }

        /**
         * Despite its name, it posts the idle-disconnect check (message 12). Removing the earlier
         * one first keeps a single pending check per key, and each new call pushes it back by
         * reconnectDelayMs.
         */
        public final void scheduleReconnect() {
            ApiManager.this.handler.removeMessages(12, this.apiKey);
            Handler handler = ApiManager.this.handler;
            handler.sendMessageDelayed(handler.obtainMessage(12, this.apiKey), reconnectDelayMs);
        }

        /**
         * Ignored once the key has been removed or while a resume is in progress; otherwise
         * pending calls are retried on a connected client, or a connection is started.
         */
        public final void checkFeatureKey(FeatureKey featureKey) {
            if (this.featureKeys.contains(featureKey)) {
                if (!this.resuming) {
                    if (this.client.isConnected()) {
                        this.processPendingCalls();
                    } else {
                        this.connect();
                    }

                }
            }
        }

        public final boolean tryDisconnectIfIdle() { return disconnectIfIdle(true); }

        /**
         * Null for clients that don't require sign-in, since apiHandler is only created for those.
         */
        public final simpler getClientCallbacks() {
            return this.apiHandler == null ? null : this.apiHandler.getCallbacks();
        }

        /**
         * The client is disconnected before the failure runs through the normal onConnectionFailed
         * path.
         */
        public final void handleSignInFailure(ConnectionResult connectionResult) {
            Preconditions.checkHandlerThread(handler);
            client.disconnect();
            onConnectionFailed(connectionResult);
        }

        public static Api.Client getClientOf(ClientRecord clientRecord) {return clientRecord.client;}

        public static void removeFeatureFor(ClientRecord clientRecord, FeatureKey featureKey) {clientRecord.removeFeature(featureKey);}

        public static void suspendClient(ClientRecord clientRecord) {clientRecord.suspend();}

        public static boolean disconnectIfIdle(ClientRecord clientRecord, boolean scheduleReconnect) {return clientRecord.disconnectIfIdle(scheduleReconnect);}

        public static void checkFeatureKey(ClientRecord clientRecord, FeatureKey featureKey) {clientRecord.checkFeatureKey(featureKey);}

        public static void onConnectedInternal(ClientRecord clientRecord) {clientRecord.onConnectedInternal();}
    }
    /**
     * Created once per connect attempt. It holds the account and scopes from sign-in until the
     * connection reports ready, then requests the remote service.
     */
    final class SignInHandler implements AuthCallbacks2, BaseConnectionClient.ConnectionProgressCallbacks {
        public final ApiKey<?> apiKey;
        public final Api.Client client;
        public AccountAccessor accountAccessor = null;
        public Set<Scope> scopes = null;
        public boolean ready = false;

        /**
         * A null account or scope set is logged and handled as a failure with ConnectionResult(4)
         * instead of being stored.
         */
        @Override
        public final void onSignInSuccess(AccountAccessor accountAccessor, Set<Scope> set) {
            if (accountAccessor != null && set != null) {
                this.accountAccessor = accountAccessor;
                this.scopes = set;
                this.deliverSignInIfReady();
            } else {
                Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
                this.onSignInFailure(new ConnectionResult(4));
            }

        }

        /**
         * Looks up the record by key at the time of failure rather than holding one.
         */
        @Override
        public final void onSignInFailure(ConnectionResult connectionResult) {
            ((ClientRecord)clientRecords.get(apiKey)).handleSignInFailure(connectionResult);
        }

        /**
         * Only posts a runnable to the handler; the result is handled there, off the caller's
         * thread.
         */
        @Override
        public final void onConnectionResult(ConnectionResult connectionResult) {
            handler.post(new ConnectionResultRunnable(this, connectionResult));
        }


        /**
         * Needs both the ready flag and a stored account. Whichever of setReady or onSignInSuccess
         * arrives second triggers the request, and the first one does nothing.
         */
        public final void deliverSignInIfReady() {
            if (this.ready && this.accountAccessor != null) {
                this.client.getRemoteService(this.accountAccessor, this.scopes);
            }

        }

        public static ApiKey<?> getApiKey(SignInHandler signInHandler) {return signInHandler.apiKey;}
        /**
         * Returns the value just assigned.
         */
        public static boolean setReady(SignInHandler signInHandler, boolean ready) {return signInHandler.ready = ready;}
        public static void deliverSignIn(SignInHandler signInHandler) {signInHandler.deliverSignInIfReady();}
        public static Api.Client getClient(SignInHandler signInHandler) {return signInHandler.client;}

        public SignInHandler(Api.Client client, ApiKey<?> apiKey) {
            this.client = client;
            this.apiKey = apiKey;
        }

    }
    public static GoogleApiAvailability getAvailability(ApiManager connectionManager) {return connectionManager.apiAvailability;}
    public static AvailabilityCache getClientSettings(ApiManager connectionManager) {return connectionManager.clientSettings;}
    public static Context getAppContext(ApiManager connectionManager) {return connectionManager.appContext;}
    public static SignInRequest getSignInRequest(ApiManager connectionManager) {return connectionManager.signInRequest;}
    public static Handler getHandler(ApiManager connectionManager) {return connectionManager.handler;}
    public static Map getClientRecords(ApiManager connectionManager) {return connectionManager.clientRecords;}
    public static Object getLock() { return LOCK; }
    public static Set getRequestedScopes(ApiManager connectionManager) {return connectionManager.requestedScopes;}
    public static long getDefaultDelayMs(ApiManager connectionManager) {return connectionManager.defaultDelayMs;}
    public static long getLongDelayMs(ApiManager connectionManager) {return connectionManager.longDelayMs;}
    public static Status getSignInRequiredStatus() {return SIGN_IN_REQUIRED_STATUS;}
    /**
     * Unlike getInstance it never creates the manager; checkNotNull fails with the given message
     * if getInstance has not run yet.
     */
    public static ApiManager requireInstance() {
        synchronized(LOCK) {
            Preconditions.checkNotNull(instance, "Must guarantee manager is non-null before using getInstance");
            return instance;
        }
    }

    public static long getReconnectDelayMs(ApiManager connectionManager) {return connectionManager.reconnectDelayMs;}
}

/*
 * Implements GoogleApiClient as a front that hands connection work and API calls to one connection
 * delegate. That delegate is picked in setSignInMode from the sign-in mode and the requiresSignIn
 * and isReady flags of the configured clients. connect(), connect(int) and blockingConnect settle
 * the mode, build the delegate once and start it, and enqueue forwards calls to it, all under the
 * shared lock. The delegate reports back through onConnected, onConnectionFailed and
 * notifySuspended, which pass events to callbackManager for the registered listeners. A suspension
 * with cause 1 starts a resuming state with two delayed handler messages, and new calls are failed
 * until stopResuming ends it.
 */
package app.api.connection;

import com.google.android.gms.common.api.internal.BaseImplementation;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.common.api.internal.GmsInternals;
import com.google.android.gms.common.api.internal.ListenerHolders;
import com.google.android.gms.common.api.internal.SignInConnectionListener;
import com.google.android.gms.common.api.internal.zacm;
import com.google.android.gms.common.api.internal.zabq;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Lock;

import com.google.android.gms.common.GoogleApiAvailability;
import api.internal.pending.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.internal.GmsClientEventManager;
import app.auth.connect.ClientSettings;
import com.google.android.gms.common.internal.Preconditions;
import d.a.b.b.c.d.b.CommonApis;
import com.google.android.gms.common.util.PlatformVersion;
import d.a.b.b.g.simpler;
import d.a.b.b.g.improves;

// Sign-in modes: 1 = required, 2 = optional, 3 = none.
public final class GoogleApiClientImpl extends GoogleApiClient implements ConnectionCallbacks2 {
    /**
     * Released in disconnect, before the queued calls are cancelled.
     */
    public final ListenerHolders clientCallbacks;
    /**
     * Created in notifySuspended below Android O when resuming starts, and unregistered and
     * cleared by stopResuming; null otherwise.
     */
    public zabq signInClient;
    /**
     * False from the constructor. When true, setSignInMode builds a ConnectionManager in place of
     * the CompositeClient for mode 2, and in place of ConnectionManager2 for the other modes when
     * no client reports isReady.
     */
    public boolean signInModeBound;

    public final Context context;
    /**
     * Held by the connect, enqueue, disconnect and transform methods, and also passed to each
     * delegate built in setSignInMode.
     */
    public final Lock lock;
    public final ClientSettings clientSettings;
    public final Map<Api<?>, Boolean> requestedApis;
    public final Map<Api.ClientKey<?>, Api.Client> clientsByApi;
    public final Api.SimpleClientBuilder<? extends simpler, improves> clientBuilder;
    /**
     * Null until the first setSignInMode call builds it. setSignInMode builds one only while it is
     * null, and disconnect leaves it in place, so later connects reuse the same delegate.
     */
    public ApiClient connectionDelegate = null;
    public final GmsClientEventManager callbackManager;
    /**
     * Calls waiting for the delegate: onConnected re-enqueues them, enqueue drains and fails them
     * while resuming, and disconnect cancels them.
     */
    public final Queue<BaseImplementation.ApiMethodImpl<?, ?>> workQueue;
    public final Looper looper;
    public final ClientHandler handler;
    public final GoogleApiAvailability availability;
    /**
     * Delay before handler message 1 once resuming starts; the constructor sets it per platform.
     */
    public long connectionTimeoutMs;
    /**
     * Delay before handler message 2 once resuming starts.
     */
    public long resumeTimeoutMs;
    /**
     * Volatile because onConnectionFailed and notifySuspended read and write it without taking
     * lock.
     */
    public volatile boolean resuming;
    public Set<Scope> scopes;
    /**
     * Constructor argument s. When it is zero or more, signInMode is preset from i, and connect()
     * and blockingConnect() skip deriving the mode.
     */
    public final int signInModeSetting;
    public final GmsClientEventManager.GmsClientEventState statusListener;
    public final ArrayList<ConnectionCallbacksAdapter> pendingListeners;

    /**
     * Null until chosen. Once setSignInMode has stored a value, a call with a different mode
     * throws.
     */
    public Integer signInMode;
    /**
     * Created lazily by zaa; a null set and an empty set both count as no pending transforms.
     */
    public Set<zacm> pendingTransforms;

    /**
     * Receives the calls failed while resuming. notifySuspended calls its cancelAll, disconnect
     * tells it of the disconnect first, and dump prints its size.
     */
    public final PendingResultManager unconsumedCalls;

    /**
     * i becomes the sign-in mode only when s is zero or more. The two listener lists are
     * registered with callbackManager in their iteration order.
     */
    public GoogleApiClientImpl(Context appContext,
                               Lock lock,
                               Looper looper,
                               ClientSettings clientSettings,
                               GoogleApiAvailability api,
                               Api.SimpleClientBuilder<? extends simpler, improves> signInBuilder,
                               Map<Api<?>, Boolean> apiMap,
                               List<GoogleApiClient.ConnectionCallbacks> connectionCallbacks,
                               List<GoogleApiClient.OnConnectionFailedListener> connectionFailedListeners,
                               Map<Api.ClientKey<?>, Api.Client> clients,
                               int s, int i, ArrayList<ConnectionCallbacksAdapter> pendingListeners, boolean m) {
        connectionDelegate = null;
        workQueue = new LinkedList<>();
        // Timeout for message 1: 10000 ms on Android O and later, 120000 ms before.
        if (PlatformVersion.isAtLeastO()) {
            connectionTimeoutMs = 10000L;
        } else {
            connectionTimeoutMs = 120000L;
        }
        resumeTimeoutMs = 5000L;
        scopes = new HashSet();
        clientCallbacks = new ListenerHolders();
        signInMode = null;
        pendingTransforms = null;
        // statusListener must exist before callbackManager, which is built with it a few lines
        // below.
        statusListener = new ConnectionAdapter(this);
        context = appContext;
        this.lock = lock;
        this.signInModeBound = false;
        callbackManager = new GmsClientEventManager(looper, statusListener);
        this.looper = looper;
        handler = new ClientHandler(this, looper);
        availability = api;
        this.signInModeSetting = s;
        if (this.signInModeSetting >= 0) {
            this.signInMode = i;
        }
        requestedApis = apiMap;
        clientsByApi = clients;
        this.pendingListeners = pendingListeners;
        unconsumedCalls = new PendingResultManager(clientsByApi);
        Iterator iterator = connectionCallbacks.iterator();

        GoogleApiClient.ConnectionCallbacks ccbs;
        while (iterator.hasNext()) {
            ccbs = (GoogleApiClient.ConnectionCallbacks) iterator.next();
            this.callbackManager.registerConnectionCallbacks(ccbs);
        }

        GoogleApiClient.OnConnectionFailedListener fcbs;
        // The registration sits in the loop's update clause, so it runs once per listener right
        // after the body has read it; an empty list registers nothing.
        for (iterator = connectionFailedListeners.iterator(); iterator.hasNext(); this.callbackManager.registerConnectionFailedListener(fcbs)) {
            fcbs = (GoogleApiClient.OnConnectionFailedListener) iterator.next();
        }

        this.clientSettings = clientSettings;
        this.clientBuilder = signInBuilder;
    }

    /**
     * Returns true only when it actually ended a resume, and only then does it remove the pending
     * timeout messages 1 and 2 and drop signInClient. cancelResumeAndReconnect reconnects only on
     * true.
     */
    public final boolean stopResuming() {
        if (!resuming) {
            return false;
        } else {
            resuming = false;
            handler.removeMessages(2);
            handler.removeMessages(1);
            if (signInClient != null) {
                signInClient.unregister();
                signInClient = null;
            }

            return true;
        }
    }

    @Override
    public final Looper getLooper() {
        return this.looper;
    }

    /**
     * False while no delegate exists, that is, before the sign-in mode has first been set.
     */
    @Override
    public final boolean isConnected() {
        ApiClient c = this.connectionDelegate;
        return c != null && c.isConnected();
    }

    /**
     * A null set and an empty set both give false. The check runs under lock so it sees changes
     * made by zaa and zab.
     */
    public final boolean hasPendingTransforms() {
        lock.lock();

        final boolean hasTransforms;
        try {
            if (pendingTransforms == null) {
                return false;
            }

            hasTransforms = !pendingTransforms.isEmpty();
        } finally {
            this.lock.unlock();
        }

        return hasTransforms;
    }

    /**
     * Asks the delegate to reconnect, and does nothing before a delegate exists.
     */
    @Override
    public final void maybeSignOut() {
        if (connectionDelegate != null) {
            connectionDelegate.reconnect();
        }

    }

    /**
     * Collects the output of dump in memory, using an empty prefix and a null descriptor and
     * arguments.
     */
    public final String dumpToString() {
        StringWriter writer = new StringWriter();
        dump("", null, new PrintWriter(writer), null);
        return writer.toString();
    }

    /**
     * Rejects calls with no client key and calls whose key is not among clientsByApi, then needs a
     * delegate to exist. While resuming, the call comes back failed instead of being passed on.
     */
    @Override
    public final <A extends com.google.android.gms.common.api.Api.AnyClient, R extends Result, T extends BaseImplementation.ApiMethodImpl<R, A>> T enqueue(T call) {
        Preconditions.checkArgument(call.getClientKey() != null,
                "This task can not be executed (it's probably a Batch or malformed)");
        boolean containsKey = clientsByApi.containsKey(call.getClientKey());
        String apiName;
        if (call.getApi() != null) {
            apiName = call.getApi().getName();
        } else {
            apiName = "the API";
        }
        // Presizes the message: the fixed text is 41 plus 24 characters, so for "the API" (7
        // characters) the capacity is 72.
        int length = String.valueOf(apiName).length() + 65;
        Preconditions.checkArgument(containsKey,
                new StringBuilder(length).append("GoogleApiClient is not configured to use ").append(apiName)
                .append(" required for this call.").toString());
        lock.lock();
        try {
            // Calls made before the mode is set and the delegate built fail here rather than being
            // queued.
            if (connectionDelegate == null) {
                throw new IllegalStateException("GoogleApiClient is not connected yet.");
            }
            // While resuming nothing reaches the delegate. This call and every queued one are
            // tracked as unconsumed and failed with Status.RESULT_INTERNAL_ERROR, and the call is returned
            // already failed.
            if (resuming) {
                workQueue.add(call);
                while (!workQueue.isEmpty()) {
                    BaseImplementation.ApiMethodImpl pending = workQueue.remove();
                    unconsumedCalls.addPendingResult(pending);
                    pending.setFailedResult(Status.RESULT_INTERNAL_ERROR);
                }
                return call;
            }
            // Otherwise the delegate decides how to run or hold the call, and returns it.
            return connectionDelegate.enqueue(call);
        } finally {
            lock.unlock();
        }
    }

    /**
     * Full teardown, then connect. The stored sign-in mode stays, so if it was 2 while
     * signInModeSetting is negative, the connect() step throws.
     */
    @Override
    public final void reconnect() {
        this.disconnect();
        this.connect();
    }

    @Override
    public final void connect() {
        lock.lock();

        try {
            boolean flag = true;
            // A non-negative signInModeSetting means the mode was preset in the constructor, so
            // derivation and the mode-2 check are skipped.
            if (signInModeSetting >= 0) {
                flag = false;
            }

            if (flag) {
                if (signInMode == null) {
                    // With canSkipService false the result is 1 if some client requires sign-in
                    // and 3 otherwise, never 2.
                    signInMode = determineSignInMode(clientsByApi.values(), false);
                } else if (signInMode == 2) {
                    throw new IllegalStateException("Cannot call connect() when SignInMode is set to SIGN_IN_MODE_OPTIONAL. Call connect(SIGN_IN_MODE_OPTIONAL) instead.");
                }
            }

            Integer mode = signInMode;
            if (mode != null) {
                flag = true;
            } else {
                flag = false;
            }

            StringBuilder message = new StringBuilder(74);
            message.append("Sign-in mode should have been set explicitly by auto-manage.");
            Preconditions.checkState(flag, message.toString());
            // For example, one client requiring sign-in and none ready gives mode 1, and
            // setSignInMode then builds ConnectionManager2 when signInModeBound is false.
            this.connect(signInMode);
        } finally {
            lock.unlock();
        }

    }

    @Override
    public final PendingResult<Status> clearDefaultAccountAndReconnect() {
        Preconditions.checkState(this.isConnected(), "GoogleApiClient is not connected yet.");
        Preconditions.checkState(this.signInMode != 2, "Cannot use clearDefaultAccountAndReconnect with GOOGLE_SIGN_IN_API");
        // The same res is returned to the caller and handed to the listeners created below.
        StatusPendingResult res = new StatusPendingResult(this);
        // If this client already has the Auth client, the side-load runs through it. Otherwise a
        // temporary client with only CommonApis.commonApi is built on the same handler.
        if (clientsByApi.containsKey(CommonApis.clientHolder)) {
            enqueueSignInSideLoad(this, res, false);
        } else {
            // The callback needs the temporary client, which exists only after build, so it gets
            // an AtomicReference that is filled in before connect() starts it.
            AtomicReference<GoogleApiClient> atomicApiClient = new AtomicReference<>();
            ConnectedCallback cbs = new ConnectedCallback(this, atomicApiClient, res);
            FailureListener fls = new FailureListener(this, res);
            GoogleApiClient.Builder builder = new GoogleApiClient.Builder(context);
            builder.addApi(com.google.android.gms.common.internal.service.Common.API);
            builder.addConnectionCallbacks(cbs);
            builder.addOnConnectionFailedListener(fls);
            // Callbacks of the temporary client run on this client's handler.
            builder.setHandler(handler);
            GoogleApiClient apiClient = builder.build();
            atomicApiClient.set(apiClient);
            apiClient.connect();
        }

        return res;
    }

    @Override
    public final void disconnect() {
        lock.lock();

        try {
            // Unconsumed calls are told first, then the delegate is torn down, then queued calls
            // lose their removal callback, are cancelled and the queue emptied.
            unconsumedCalls.onClientDisconnected();
            if (this.connectionDelegate != null) {
                this.connectionDelegate.disconnect();
            }

            clientCallbacks.release();
            Iterator iterator = workQueue.iterator();

            while (iterator.hasNext()) {
                BasePendingResult result = (BaseImplementation.ApiMethodImpl) iterator.next();
                // The removal callback is cleared first, so cancel runs with none attached.
                GmsInternals.setRemovalCallback(result, null);
                result.cancel();
            }

            workQueue.clear();
            // With no delegate, the steps below are skipped and the resuming and callback state
            // are left as they are.
            if (this.connectionDelegate == null) {
                return;
            }

            // Ending a resume removes its timeout messages. Callbacks are then disabled until
            // reconnectClient enables them again.
            stopResuming();
            callbackManager.disableCallbacks();
        } finally {
            lock.unlock();
        }
    }

    /**
     * While resuming, this starts the delegate's connect again without ending the resuming state;
     * otherwise it does nothing.
     */
    public final void onStop() {
        lock.lock();

        try {
            if (resuming) {
                reconnectClient();
            }
        } finally {
            lock.unlock();
        }

    }

    /**
     * Listener registration and lookup go straight to callbackManager, which also holds the
     * listeners the constructor registered.
     */
    @Override
    public final void registerConnectionFailedListener(GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
        callbackManager.registerConnectionFailedListener(connectionFailedListener);
    }

    @Override
    public final Context getContext() {
        return this.context;
    }

    @Override
    public final void unregisterConnectionFailedListener(GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
        callbackManager.unregisterConnectionFailedListener(connectionFailedListener);
    }

    @Override
    public final boolean isConnectionFailedListenerRegistered(GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
        return callbackManager.isConnectionFailedListenerRegistered(connectionFailedListener);
    }

    @Override
    public final void registerConnectionCallbacks(GoogleApiClient.ConnectionCallbacks connectionCallbacks) {
        callbackManager.registerConnectionCallbacks(connectionCallbacks);
    }

    @Override
    public final boolean isConnectionCallbacksRegistered(GoogleApiClient.ConnectionCallbacks connectionCallbacks) {
        return callbackManager.isConnectionCallbacksRegistered(connectionCallbacks);
    }

    @Override
    public final void unregisterConnectionCallbacks(GoogleApiClient.ConnectionCallbacks connectionCallbacks) {
        callbackManager.unregisterConnectionCallbacks(connectionCallbacks);
    }

    /**
     * Only ConnectionManager2 has a connecting state of its own; the other delegates report
     * connected or not.
     */
    @Override
    public final boolean isConnecting() {
        ApiClient c = this.connectionDelegate;
        return c instanceof ConnectionManager2 && ((ConnectionManager2) c).isConnecting();
    }

    /** A served Api is looked up by its key among this client's clients. */
    @Override
    public final boolean hasConnectedApi(com.google.android.gms.common.api.Api<?> api) {
        Api.Client c = clientsByApi.get(api.getClientKey());
        return c != null && c.isConnected();
    }

    /** The delegates keep no per-API results: there is none to give. */
    @Override
    public final ConnectionResult getConnectionResult(com.google.android.gms.common.api.Api<?> api) {
        throw new UnsupportedOperationException("getConnectionResult(Api) is not supported by this client");
    }

    /** The delegates have no timed connect: there is none to wait for. */
    @Override
    public final ConnectionResult blockingConnect(long time, TimeUnit unit) {
        throw new UnsupportedOperationException("blockingConnect(long, TimeUnit) is not supported by this client");
    }

    /** This client is not managed through an activity's lifecycle. */
    @Override
    public final void stopAutoManage(android.support.v4.app.FragmentActivity activity) {
        throw new IllegalStateException("Called stopAutoManage but automatic lifecycle management is not enabled.");
    }

    /**
     * Callbacks are enabled before the delegate connects so that its events reach listeners.
     * connectionDelegate must already be set, or this throws NullPointerException.
     */
    public final void reconnectClient() {
        callbackManager.enableCallbacks();
        connectionDelegate.connect();
    }

    /**
     * Reconnects only when a resume was actually ended, so a call while not resuming does nothing.
     */
    public final void cancelResumeAndReconnect() {
        lock.lock();

        try {
            if (stopResuming()) {
                reconnectClient();
            }
        } finally {
            lock.unlock();
        }

    }

    /**
     * The first call fixes the mode, and repeating the same mode is allowed. A different mode
     * throws: for example, 1 then 2 gives "Cannot use sign-in mode: SIGN_IN_MODE_OPTIONAL. Mode
     * was already set to SIGN_IN_MODE_REQUIRED", with 51 reserved for the fixed text.
     */
    public final void setSignInMode(int mode) {
        if (signInMode == null) {
            signInMode = mode;
        } else {
            if (signInMode != mode) {
                String requested = signInModeToString(mode);
                String current = signInModeToString(signInMode);
                StringBuilder message = new StringBuilder(requested.length() + 51 + current.length());
                message.append("Cannot use sign-in mode: ");
                message.append(requested);
                message.append(". Mode was already set to ");
                message.append(current);
                throw new IllegalStateException(message.toString());
            }
        }

        // The delegate is built only once; later calls keep the existing one whatever the mode.
        if (this.connectionDelegate == null) {
            boolean hasSelfManaged = false;
            boolean hasSelfAuthenticating = false;
            Iterator iterator = clientsByApi.values().iterator();

            boolean selfManaged;
            boolean selfAuthenticating;
            // The copies are taken before the hasNext test, so at the break they hold the final
            // flags: selfManaged if any client requires sign-in, selfAuthenticating if any client
            // is ready.
            while (true) {
                selfManaged = hasSelfManaged;
                selfAuthenticating = hasSelfAuthenticating;
                if (!iterator.hasNext()) {
                    break;
                }

                Api.Client c = (Api.Client) iterator.next();
                if (c.requiresSignIn()) {
                    hasSelfManaged = true;
                }

                if (c.isReady()) {
                    hasSelfAuthenticating = true;
                }
            }

            // Mode 1 only validates, then continues after the switch, as do mode 2 without a
            // sign-in client and mode 3. Only mode 2 with a sign-in client returns from inside the
            // switch.
            switch (signInMode) {
                case 1:
                    if (!selfManaged) {
                        throw new IllegalStateException("SIGN_IN_MODE_REQUIRED cannot be used on a GoogleApiClient that does not contain any authenticated APIs. Use connect() instead.");
                    }

                    if (selfAuthenticating) {
                        throw new IllegalStateException("Cannot use SIGN_IN_MODE_REQUIRED with GOOGLE_SIGN_IN_API. Use connect(SIGN_IN_MODE_OPTIONAL) instead.");
                    }
                    break;
                case 2:
                    if (!selfManaged) {
                        break;
                    }

                    if (this.signInModeBound) {
                        Context context = this.context;
                        Lock lock = this.lock;
                        Looper looper = this.looper;
                        GoogleApiAvailability availability = this.availability;
                        Map clients = clientsByApi;
                        ClientSettings settings = clientSettings;
                        Map apis = requestedApis;
                        Api.SimpleClientBuilder clientBuilder = this.clientBuilder;
                        ArrayList listeners = pendingListeners;
                        // Bound mode 2 gets a ConnectionManager with its last argument true; the
                        // unbound case gets the CompositeClient.
                        this.connectionDelegate = new ConnectionManager(context, lock, looper, availability, clients, settings, apis, clientBuilder, listeners, this, true);
                        return;
                    }

                    this.connectionDelegate = CompositeClient.create(this.context, this, this.lock, this.looper, this.availability, this.clientsByApi, this.clientSettings, this.requestedApis, this.clientBuilder, this.pendingListeners);
                    return;
            }

            // For example, mode 3 with signInModeBound false gives ConnectionManager2, while bound
            // with no ready client gives ConnectionManager with false.
            if (!this.signInModeBound || selfAuthenticating) {
                this.connectionDelegate = new ConnectionManager2(this.context, this, this.lock, this.looper, this.availability, this.clientsByApi, this.clientSettings, this.requestedApis, this.clientBuilder, this.pendingListeners, this);
            } else {
                Context context = this.context;
                Lock lock = this.lock;
                Looper looper = this.looper;
                GoogleApiAvailability availability = this.availability;
                Map clients = clientsByApi;
                ClientSettings settings = clientSettings;
                Map apis = requestedApis;
                Api.SimpleClientBuilder clientBuilder = this.clientBuilder;
                ArrayList listeners = pendingListeners;
                this.connectionDelegate = new ConnectionManager(context, lock, looper, availability, clients, settings, apis, clientBuilder, listeners, this, false);
            }
        }
    }

    /**
     * Throws when the key was not configured. The cast to C is unchecked and relies on the key's
     * type matching the stored client.
     */
    public final <C extends Api.Client> C getClient(Api.ClientKey<C> key) {
        Api.Client c = clientsByApi.get(key);
        Preconditions.checkNotNull(c, "Appropriate Api was not requested.");
        return (C) c;
    }

    /**
     * Only 1, 2 and 3 pass, so connect(4) fails with "Illegal sign-in mode: 4". A valid mode is
     * stored, the delegate is built if needed, and then it is started.
     */
    @Override
    public final void connect(int mode) {
        this.lock.lock();

        try {
            boolean validMode;
            if (mode != 3
                    && mode != 1
                    && mode != 2) {
                validMode = false;
            } else {
                validMode = true;
            }

            Preconditions.checkArgument(validMode, new StringBuilder(33).append("Illegal sign-in mode: ").append(mode).toString());
            this.setSignInMode(mode);
            this.reconnectClient();
        } finally {
            this.lock.unlock();
        }
    }

    /**
     * Must run off the main looper, and mode resolution matches connect(). Callbacks are then
     * enabled, and the delegate's getConnectionResult is returned, read while the lock is held.
     */
    @Override
    public final ConnectionResult blockingConnect() {
        boolean flag;
        if (Looper.myLooper() != Looper.getMainLooper()) {
            flag = true;
        } else {
            flag = false;
        }

        Preconditions.checkState(flag, "blockingConnect must not be called on the UI thread");
        lock.lock();

        ConnectionResult connectionResult;
        try {
            boolean modeSet = true;
            if (signInModeSetting >= 0) {
                flag = false;
            } else {
                flag = true;
            }

            if (flag) {
                if (signInMode == null) {
                    signInMode = determineSignInMode(clientsByApi.values(), false);
                } else if (signInMode == 2) {
                    throw new IllegalStateException("Cannot call blockingConnect() when sign-in mode is set to SIGN_IN_MODE_OPTIONAL. Call connect(SIGN_IN_MODE_OPTIONAL) instead.");
                }
            }

            Integer mode = signInMode;
            if (mode != null) {
                flag = modeSet;
            } else {
                flag = false;
            }

            StringBuilder message = new StringBuilder(74);
            message.append("Sign-in mode should have been set explicitly by auto-manage.");
            Preconditions.checkState(flag, message.toString());
            this.setSignInMode(signInMode);
            this.callbackManager.enableCallbacks();
            connectionResult = connectionDelegate.getConnectionResult();
        } finally {
            lock.unlock();
        }

        return connectionResult;
    }

    /**
     * These static forwarders let other classes in the package reach this client's members.
     */
    public static final void cancelResumeAndReconnectStatic(GoogleApiClientImpl client) {
        client.cancelResumeAndReconnect();
    }

    public static final Context getContext(GoogleApiClientImpl client) {
        return client.context;
    }

    public static final void onStopStatic(GoogleApiClientImpl client) {
        client.onStop();
    }

    /**
     * Runs CommonApis.serviceApi on the given client, which is either this one or the temporary
     * client from clearDefaultAccountAndReconnect. ResultListener then handles the outcome with
     * res and the flag.
     */
    public final void enqueueSignInSideLoad(final GoogleApiClient client, final StatusPendingResult res, final boolean authForNormalSignIn) {
        CommonApis.serviceApi.execute(client).setResultCallback(new ResultListener(this, res, authForNormalSignIn, client));
    }

    @Override
    public final void onConnected(Bundle connectionHint) {
        // Queued calls go to enqueue before listeners hear of the connection, so they reach the
        // delegate first; if still resuming, enqueue fails them instead.
        while (!workQueue.isEmpty()) {
            this.enqueue((BaseImplementation.ApiMethodImpl) workQueue.remove());
        }

        callbackManager.onConnectionSuccess(connectionHint);
    }

    @Override
    public final void onConnectionFailed(ConnectionResult result) {
        int resultCode = result.getErrorCode();
        // When Play services may be updating, the resume continues and the failure is not reported
        // yet; any other error code ends the resume first.
        boolean isUserResolvable = availability.isPlayServicesPossiblyUpdating(this.context, resultCode);
        if (!isUserResolvable) {
            stopResuming();
        }

        // A reported failure also disables callbacks until the next reconnectClient.
        if (!resuming) {
            callbackManager.onConnectionFailure(result);
            callbackManager.disableCallbacks();
        }
    }

    @Override
    public final void notifySuspended(int cause, boolean go) {
        // Only a cause-1 suspension without go, while not already resuming, starts a resume; a
        // repeat while resuming does not reschedule the timeouts.
        if (cause == 1 && !go && !resuming) {
            resuming = true;
            // Only below Android O, and only if no signInClient is registered yet.
            if (signInClient == null && !PlatformVersion.isAtLeastO()) {
                signInClient = availability.zaa(this.context.getApplicationContext(), new ConnectionRequest(this));
            }

            // Message 1 fires after connectionTimeoutMs (10 s or 120 s) and message 2 after
            // resumeTimeoutMs (5 s); stopResuming removes both.
            Message message = handler.obtainMessage(1);
            handler.sendMessageDelayed(message, connectionTimeoutMs);
            message = handler.obtainMessage(2);
            handler.sendMessageDelayed(message, resumeTimeoutMs);
        }

        // For every cause, unconsumed calls are cancelled and listeners are notified and then
        // disabled; cause 2 also reconnects at once.
        unconsumedCalls.cancelAll();
        callbackManager.onUnintentionalDisconnection(cause);
        callbackManager.disableCallbacks();
        if (cause == 2) {
            this.reconnectClient();
        }

    }

    @Override
    public final boolean maybeSignIn(SignInConnectionListener listener) {
        // False before a delegate exists; otherwise the delegate decides.
        ApiClient c = this.connectionDelegate;
        return c != null && c.containsResult(listener);
    }

    /** Keeps a transform of this client's results until it is done and removes itself (zab). */
    @Override
    public final void zaa(zacm transform) {
        this.lock.lock();

        try {
            if (pendingTransforms == null) {
                pendingTransforms = new HashSet<>();
            }
            pendingTransforms.add(transform);
        } finally {
            lock.unlock();
        }
    }

    /**
     * Logs rather than throwing when the set is missing or lacks the transform. When the last
     * transform is removed, the delegate's onStop runs. hasPendingTransforms takes lock again
     * here, so the lock must let the holding thread re-enter.
     */
    @Override
    public final void zab(zacm transform) {
        this.lock.lock();

        try {
            if (pendingTransforms == null) {
                Log.wtf("GoogleApiClientImpl", "Attempted to remove pending transform when no transforms are registered.", new Exception());
            } else if (!pendingTransforms.remove(transform)) {
                Log.wtf("GoogleApiClientImpl", "Failed to remove pending transform - this may lead to memory leaks!", new Exception());
            } else if (!hasPendingTransforms()) {
                connectionDelegate.onStop();
            }
        } finally {
            lock.unlock();
        }

    }

    /**
     * Prints the context on its own line, then resuming and the queue and unconsumed-call sizes on
     * one line, then the delegate's own dump with the same prefix.
     */
    @Override
    public final void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        writer.append(prefix).append("mContext=").println(context);
        writer.append(prefix).append("mResuming=").print(resuming);
        writer.append(" mWorkQueue.size()=").print(workQueue.size());
        PendingResultManager calls = unconsumedCalls;
        writer.append(" mUnconsumedApiCalls.size()=").println(calls.pendingResults.size());
        ApiClient delegate = this.connectionDelegate;
        if (delegate != null) {
            delegate.dump(prefix, fd, writer, args);
        }

    }

    /**
     * An empty collection gives 3. Any client reporting requiresSignIn gives 1, or 2 only when
     * canSkipService is true and some client also reports isReady.
     */
    public static final int determineSignInMode(Iterable<Api.Client> clients, boolean canSkipService) {
        boolean hasSelfManaged = false;
        boolean hasSelfAuthenticating = false;
        Iterator iterator = clients.iterator();

        boolean selfManaged;
        boolean selfAuthenticating;
        while (true) {
            selfManaged = hasSelfManaged;
            selfAuthenticating = hasSelfAuthenticating;
            if (!iterator.hasNext()) {
                break;
            }

            Api.Client c = (Api.Client) iterator.next();
            if (c.requiresSignIn()) {
                hasSelfManaged = true;
            }

            if (c.isReady()) {
                hasSelfAuthenticating = true;
            }
        }

        if (selfManaged) {
            // For example, one client requiring sign-in plus another that is ready gives 2 when
            // canSkipService is true and 1 when it is false.
            return !selfAuthenticating || !canSkipService ? 1 : 2;
        } else {
            return 3;
        }
    }

    public static final void enqueueSignInSideLoadStatic(GoogleApiClientImpl thiz, GoogleApiClient client, StatusPendingResult res, boolean authForNormalSignIn) {
        thiz.enqueueSignInSideLoad(client, res, authForNormalSignIn);
    }

    /**
     * Names used in error messages; any value other than 1, 2 or 3 gives UNKNOWN.
     */
    public static String signInModeToString(int mode) {
        if (mode != 1) {
            if (mode != 2) {
                if (mode != 3) {
                    return "UNKNOWN";
                }
                return "SIGN_IN_MODE_NONE";
            }
            return "SIGN_IN_MODE_OPTIONAL";
        }
        return "SIGN_IN_MODE_REQUIRED";
    }
}

/*
 * Drives a client connection through two steps, tracked by currentStep. In step 0, each API client
 * is wrapped for ConnectionStepTask, and when a client requires sign-in a separate remote client
 * runs sign-in. In step 1, every client without a recorded error is handed to a CallbackNotifier
 * task, and its onConnected or onConnectionFailed callback is awaited. remainingConnections is
 * reset to the number of API clients at the start of each step and counted down through
 * decrementAndCheck. The last count-down either completes the connection or fails it with the kept
 * failure. checkStep fails everything when a callback arrives for the wrong step, and outcomes go
 * to clientSettings.callbacks.
 */
package app.api.connection;

import com.google.android.gms.common.api.internal.BaseImplementation;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.ResolveAccountResponse;
import com.google.android.gms.signin.internal.zaj;

import com.google.android.gms.common.GoogleApiAvailability;
import api.internal.pending.Api;
import com.google.android.gms.common.api.Result;
import d.a.b.b.g.simpler;
import d.a.b.b.g.improves;
import app.auth.connect.AccountAccessor;
import app.auth.connect.ClientSettings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Future;
import java.util.concurrent.locks.Lock;

public final class ClientConnectionManager implements ConnectionState {

    public final Lock lock;

    public final Context context;

    public final GoogleApiAvailability apiAvailability;

    /**
     * Holds 0 during binding and sign-in and 1 while step-1 callbacks are awaited. checkStep
     * compares each callback against it.
     */
    public int currentStep;

    public final ConnectionManager2 clientSettings;

    public final Bundle signInBundle;

    /**
     * A true value marks an API as optional. An optional sign-in client joins signInClients, and a
     * required one clears step1Ready.
     */
    public final Map<Api<?>, Boolean> clientStepMap;

    public final ClientSettings settings;

    public final Api.SimpleClientBuilder<? extends simpler, improves> clientBuilder;

    /**
     * Callbacks still awaited in the current step. Both startConnecting and startNextStep set it
     * to apiClients.size().
     */
    public int remainingConnections;

    public boolean signInSucceeded;

    /**
     * Optional clients that require sign-in. markMissingSignIn gives each of them an error result,
     * so step 1 skips calling them.
     */
    public final Set<Api.ClientKey> signInClients;

    public simpler remoteClient;

    public AccountAccessor signInResponseSource;

    /**
     * Copied from the account response. When true, completeConnection passes signInResponseSource
     * and signInAllowNull to do__3 on the remote client.
     */
    public boolean signInNeedsRefresh;

    public boolean signInAllowNull;

    /**
     * True while a sign-in remote client is in use. While it is set, startNextStep waits for
     * signInSucceeded.
     */
    public boolean connecting;

    /**
     * Failure chosen by recordResult. decrementAndCheck fails the connection with it once the
     * count reaches zero, and failureStep holds that API's priority value.
     */
    public ConnectionResult failureResult;

    public int failureStep;

    /**
     * False once a required API needs sign-in. shouldRetryConnection then never lets a failed
     * sign-in fall back.
     */
    public boolean step1Ready;

    /**
     * Futures from the shared executor. cancelFutures cancels them on failure or update.
     */
    public ArrayList<Future<?>> pendingFutures;

    public ClientConnectionManager(ConnectionManager2 clientSettings, ClientSettings settings, Map<Api<?>, Boolean> clientStepMap, GoogleApiAvailability apiAvailability, Api.SimpleClientBuilder<? extends simpler, improves> clientBuilder, Lock lock, Context context) {
        this.currentStep = 0;

        this.signInBundle = new Bundle();
        this.signInClients = new HashSet<>();
        this.pendingFutures = new ArrayList<>();
        this.clientSettings = clientSettings;
        this.settings = settings;
        this.clientStepMap = clientStepMap;
        this.apiAvailability = apiAvailability;
        this.clientBuilder = clientBuilder;
        this.lock = lock;
        this.context = context;
    }

    @Override
    public final void connect() {

    }

    /**
     * Stops pending tasks and the sign-in client, then clears the recorded failure. It always
     * returns true.
     */
    @Override
    public final boolean update() {
        cancelFutures();
        disconnectRemote(true);
        this.clientSettings.setFailure(null);
        return true;
    }

    /**
     * Counts one callback down, and any count still above zero returns false. Example with three
     * clients: the third call reaches zero and returns true, unless a failure was kept. In that
     * case sessionId gets failureStep and the connection fails. A fourth call drops to -1 and
     * fails with code 8.
     */
    public final boolean decrementAndCheck() {
        this.remainingConnections--;
        if (this.remainingConnections > 0) {
            return false;
        }
        if (this.remainingConnections < 0) {
            Log.w("GoogleApiClientConnecting", this.clientSettings.signInRequest.dumpToString());
            Log.wtf("GoogleApiClientConnecting", "GoogleApiClient received too many callbacks for the given step. Clients may be in an unexpected state; GoogleApiClient will now disconnect.", new Exception());
            failConnection(new ConnectionResult(8, null));
            return false;
        } else if (this.failureResult != null) {
            this.clientSettings.sessionId = this.failureStep;
            failConnection(this.failureResult);
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final void onConnectionSuspended(int cause) {
        failConnection(new ConnectionResult(8, null));
    }

    @Override
    public final void onConnected(Bundle bundle) {
        if (!checkStep(1)) {
            return;
        }
        // Extras from every connected client are merged into one bundle that is later passed to
        // onConnected. A later key overwrites an earlier one.
        if (bundle != null) {
            this.signInBundle.putAll(bundle);
        }
        if (decrementAndCheck()) {
            completeConnection();
        }
    }

    @Override
    public final void startConnecting() {
        this.clientSettings.errors.clear();
        this.connecting = false;
        this.failureResult = null;
        this.currentStep = 0;
        this.step1Ready = true;
        this.signInSucceeded = false;
        this.signInNeedsRefresh = false;
        boolean anyVersionCheckNeeded = false;
        Map clients = new HashMap();
        for (Api<?> api : this.clientStepMap.keySet()) {
            Api.Client client = this.clientSettings.apiClients.get(api.getClientKey());
            // Becomes true, and stays true, once any API builder reports priority 1.
            anyVersionCheckNeeded |= api.getClientBuilder().getPriority() == 1;
            boolean optional = this.clientStepMap.get(api).booleanValue();
            if (client.requiresSignIn()) {
                this.connecting = true;
                if (optional) {
                    this.signInClients.add((Api.ClientKey) api.getClientKey());
                } else {
                    this.step1Ready = false;
                }
            }
            clients.put(client, new ClientCallback(this, api, optional));
        }
        // Sign-in is skipped when any API's builder reports priority 1.
        if (anyVersionCheckNeeded) {
            this.connecting = false;
        }
        if (this.connecting) {
            // The session id comes from the identity hash of the sign-in request. It is set before
            // the remote client is built from these settings.
            this.settings.setSessionId(System.identityHashCode(this.clientSettings.signInRequest));
            ConnectionListener listener = new ConnectionListener(this, null);
            // The same ConnectionListener serves as both callback arguments.
            this.remoteClient = this.clientBuilder.buildClient(this.context, this.clientSettings.signInRequest.getLooper(), this.settings, this.settings.getClientOptions(), listener, listener);
        }
        // The count covers every entry in apiClients, not only the APIs listed in clientStepMap.
        this.remainingConnections = this.clientSettings.apiClients.size();
        this.pendingFutures.add(ExecutorHolder.getExecutor().submit(new ConnectionStepTask(this, clients)));
    }

    /**
     * Advances only when the step-0 count is zero and sign-in is either unused or finished. Both
     * the step-0 callbacks and onSignInComplete can therefore call it, and the later caller moves
     * to step 1.
     */
    public final void startNextStep() {
        if (this.remainingConnections != 0) {
            return;
        }
        if (!this.connecting || this.signInSucceeded) {
            ArrayList needingGmsCore = new ArrayList();
            this.currentStep = 1;
            this.remainingConnections = this.clientSettings.apiClients.size();
            for (Api.ClientKey client : this.clientSettings.apiClients.keySet()) {
                // A client that already failed in step 0 counts down at once. Example: with three
                // clients, one of them errored, the count goes from 3 to 2 and two clients go to
                // CallbackNotifier. If all three had errors, the loop itself reaches zero and
                // completes or fails the connection.
                if (!this.clientSettings.errors.containsKey(client)) {
                    needingGmsCore.add(this.clientSettings.apiClients.get(client));
                } else if (decrementAndCheck()) {
                    completeConnection();
                }
            }
            if (!needingGmsCore.isEmpty()) {
                this.pendingFutures.add(ExecutorHolder.getExecutor().submit(new CallbackNotifier(this, needingGmsCore)));
            }
        }
    }

    /**
     * do__3 has to run before disconnectRemote, because disconnectRemote clears
     * signInResponseSource.
     */
    public final void completeConnection() {
        this.clientSettings.setConnected();
        ExecutorHolder.getExecutor().execute(new CompletionTask(this));
        if (this.remoteClient != null) {
            if (this.signInNeedsRefresh) {
                this.remoteClient.do__3(this.signInResponseSource, this.signInAllowNull);
            }
            disconnectRemote(false);
        }
        // Clients that failed are disconnected even though the connection as a whole succeeds.
        for (Api.ClientKey client : this.clientSettings.errors.keySet()) {
            this.clientSettings.apiClients.get(client).disconnect();
        }
        // An empty bundle is reported as null.
        this.clientSettings.callbacks.onConnected(this.signInBundle.isEmpty() ? null : this.signInBundle);
    }

    /**
     * Shared by every failure path, including a wrong step and too many callbacks. Pending tasks
     * are cancelled before clientSettings records the failure and the callbacks are told.
     */
    public final void failConnection(ConnectionResult result) {
        cancelFutures();
        // The serialize flag given to disconnectRemote is the opposite of hasResolution.
        disconnectRemote(!result.hasResolution());
        this.clientSettings.setFailure(result);
        this.clientSettings.callbacks.onConnectionFailed(result);
    }

    /**
     * onSignInComplete uses this to choose between dropping sign-in and failing outright.
     */
    public final boolean shouldRetryConnection(ConnectionResult result) {
        // A failed sign-in may fall back only when no required client needs sign-in and hasResolution is
        // false.
        if (this.step1Ready && !result.hasResolution()) {
            return true;
        }
        return false;
    }

    /**
     * remoteClient becomes null only when settings.isAllowBinding() is true; otherwise the
     * instance stays and is seen again by later null checks. signInResponseSource is cleared in
     * both cases.
     */
    public final void disconnectRemote(boolean serialize) {
        if (this.remoteClient != null) {
            if (this.remoteClient.isConnected() && serialize) {
                this.remoteClient.connect();
            }
            this.remoteClient.disconnect();
            if (this.settings.isAllowBinding()) {
                this.remoteClient = null;
            }
            this.signInResponseSource = null;
        }
    }

    /**
     * Ignored unless the manager is in step 0, since checkStep fails the connection otherwise. A
     * failed result falls back or fails, and a successful one is accepted only if its
     * ResolveAccountResponse also succeeds.
     */
    public final void onSignInComplete(zaj response) {
        if (checkStep(0)) {
            ConnectionResult connectionResult = response.getConnectionResult();
            if (!connectionResult.isSuccess()) {
                if (shouldRetryConnection(connectionResult)) {
                    markMissingSignIn();
                    startNextStep();
                    return;
                }
                failConnection(connectionResult);
                return;
            }
            ResolveAccountResponse accountResponse = response.zacw();
            ConnectionResult responseConnectionResult = accountResponse.getConnectionResult();
            if (responseConnectionResult.isSuccess()) {
                this.signInSucceeded = true;
                // A missing accessor binder yields a null signInResponseSource rather than an
                // error.
                this.signInResponseSource = AccountAccessor.Stub.asInterface(accountResponse.getAccountAccessor() == null ? null : accountResponse.getAccountAccessor().asBinder());
                this.signInNeedsRefresh = accountResponse.getSaveDefaultAccount();
                this.signInAllowNull = accountResponse.isFromCrossClientAuth();
                startNextStep();
                return;
            }
            String resultText = String.valueOf(responseConnectionResult);
            Log.wtf("GoogleApiClientConnecting", "Sign-in succeeded with resolve account failure: " + resultText, new Exception());
            failConnection(responseConnectionResult);
        }
    }

    /**
     * Clearing connecting lets startNextStep proceed without sign-in. Each optional sign-in client
     * gets a code 17 result, so step 1 counts it down at once instead of calling it. A client with
     * an existing error keeps that error.
     */
    public final void markMissingSignIn() {
        this.connecting = false;
        this.clientSettings.signInRequest.scopes = Collections.emptySet();
        for (Api.ClientKey clientKey : this.signInClients) {
            if (!this.clientSettings.errors.containsKey(clientKey)) {
                this.clientSettings.errors.put(clientKey, new ConnectionResult(17, null));
            }
        }
    }

    /**
     * cancel(true) may interrupt a task that is already running. The list is emptied afterwards.
     */
    public final void cancelFutures() {
        Iterator iterator = this.pendingFutures.iterator();
        while (iterator.hasNext()) {
            ((Future) iterator.next()).cancel(true);
        }
        this.pendingFutures.clear();
    }

    /**
     * Starts from a copy of the settings' scopes, so that set is not altered. It then adds implied
     * scopes only for APIs whose client has no recorded error. With no settings, the result is an
     * empty set.
     */
    public final Set<Scope> getRequiredScopes() {
        if (this.settings == null) {
            return Collections.emptySet();
        }
        Set<Scope> scopes = new HashSet(this.settings.getScopes());
        Map<Api<?>, ClientSettings.ApiOptions> apis = this.settings.getApiOptions();
        for (Api<?> api : apis.keySet()) {
            if (!this.clientSettings.errors.containsKey(api.getClientKey())) {
                scopes.addAll(apis.get(api).impliedScopes);
            }
        }
        return scopes;
    }

    @Override
    public final <A extends com.google.android.gms.common.api.Api.AnyClient, T extends BaseImplementation.ApiMethodImpl<? extends Result, A>> T request(T apiMethodImpl) {
        throw new IllegalStateException("GoogleApiClient is not connected yet.");
    }

    @Override
    public final void onConnectionFailed(ConnectionResult result, Api<?> api, boolean studio) {
        if (checkStep(1)) {
            recordResult(result, api, studio);
            if (decrementAndCheck()) {
                completeConnection();
            }
        }
    }

    /**
     * A mismatch logs the state and fails the connection, so callers simply return on false.
     */
    public final boolean checkStep(int step) {
        if (this.currentStep == step) {
            return true;
        }
        Log.w("GoogleApiClientConnecting", this.clientSettings.signInRequest.dumpToString());
        Log.w("GoogleApiClientConnecting", "Unexpected callback in " + String.valueOf(this));
        Log.w("GoogleApiClientConnecting", "mRemainingConnections=" + this.remainingConnections);
        String stepA = stepName(this.currentStep);
        String stepB = stepName(step);
        Log.wtf("GoogleApiClientConnecting", "GoogleApiClient connecting is in step " + stepA + " but received callback for step " + stepB, new Exception());
        failConnection(new ConnectionResult(8, null));
        return false;
    }

    // Keeps the failure of the API with the lowest priority value.
    public final void recordResult(ConnectionResult result, Api<?> api, boolean studio) {
        int priority = api.getClientBuilder().getPriority();
        // A result can be kept if studio is false, it has a resolution, or a resolution intent exists for its code.
        // It replaces the kept failure only at a strictly lower priority, so on a tie the first
        // one stays. Example: kept at 2, a result at 1 replaces it, and a later result at 1 does
        // not. Every result is still written to errors.
        if ((!studio || result.hasResolution() || this.apiAvailability.getErrorResolutionIntent(result.getErrorCode()) != null) && (this.failureResult == null || priority < this.failureStep)) {
            this.failureResult = result;
            this.failureStep = priority;
        }
        this.clientSettings.errors.put((Api.ClientKey<?>) api.getClientKey(), result);
    }

    /**
     * Labels steps in the checkStep log only. Any value other than 0 or 1 gives UNKNOWN.
     */
    public static String stepName(int step) {
        switch (step) {
            case 0:
                return "STEP_SERVICE_BINDINGS_AND_SIGN_IN";
            case 1:
                return "STEP_GETTING_REMOTE_SERVICE";
            default:
                return "UNKNOWN";
        }
    }

    /**
     * These static forwarders give any holder of a manager reference access to its fields and
     * steps.
     */
    public static Context getContext(ClientConnectionManager clientConnectionManager) {
        return clientConnectionManager.context;
    }

    public static ClientSettings getSettings(ClientConnectionManager clientConnectionManager) {
        return clientConnectionManager.settings;
    }

    public static GoogleApiAvailability getApiAvailability(ClientConnectionManager clientConnectionManager) {
        return clientConnectionManager.apiAvailability;
    }

    public static void failConnectionStatic(ClientConnectionManager clientConnectionManager, ConnectionResult result) {
        clientConnectionManager.failConnection(result);
    }

    public static boolean shouldRetryStatic(ClientConnectionManager clientConnectionManager, ConnectionResult result) {
        return clientConnectionManager.shouldRetryConnection(result);
    }

    public static void recordResultStatic(ClientConnectionManager clientConnectionManager, ConnectionResult result, Api api, boolean studio) {
        clientConnectionManager.recordResult(result, api, studio);
    }

    public static Set getRequiredScopesStatic(ClientConnectionManager clientConnectionManager) {
        return clientConnectionManager.getRequiredScopes();
    }

    public static simpler getRemoteClient(ClientConnectionManager clientConnectionManager) {
        return clientConnectionManager.remoteClient;
    }

    public static AccountAccessor getSignInResponseSource(ClientConnectionManager clientConnectionManager) {
        return clientConnectionManager.signInResponseSource;
    }

    public static boolean decrementAndCheckStatic(ClientConnectionManager clientConnectionManager) {
        return clientConnectionManager.decrementAndCheck();
    }

    public static void startNextStepStatic(ClientConnectionManager clientConnectionManager) {
        clientConnectionManager.startNextStep();
    }

    public static void onSignInCompleteStatic(ClientConnectionManager clientConnectionManager, zaj response) {
        clientConnectionManager.onSignInComplete(response);
    }

    public static boolean checkStepStatic(ClientConnectionManager clientConnectionManager, int step) {
        return clientConnectionManager.checkStep(step);
    }

    public static void markMissingSignInStatic(ClientConnectionManager clientConnectionManager) {
        clientConnectionManager.markMissingSignIn();
    }

    public static Lock getLock(ClientConnectionManager clientConnectionManager) {
        return clientConnectionManager.lock;
    }

    public static ConnectionManager2 getClientSettings(ClientConnectionManager clientConnectionManager) {
        return clientConnectionManager.clientSettings;
    }

    public static boolean isConnectingStatic(ClientConnectionManager clientConnectionManager) {
        return clientConnectionManager.connecting;
    }
}

/*
 * Drives the connection lifecycle of a set of API clients as a state machine; the current
 * ConnectionState receives connect, disconnect, calls and client callbacks. The state is switched
 * by three setters: startConnecting installs a ClientConnectionManager, setConnected a
 * ConnectedState and setFailure a DisconnectedState. Each setter holds the shared lock, calls the
 * new state's startConnecting and signals the condition so threads blocked in getConnectionResult
 * re-check. Deferred GuardedTasks and exceptions travel as messages to a StateHandler on the given
 * looper.
 */
package app.api.connection;

import com.google.android.gms.common.api.internal.BaseImplementation;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.SignInConnectionListener;

import com.google.android.gms.common.GoogleApiAvailability;
import api.internal.pending.Api;
import api.internal.pending.Api.Client;
import api.internal.pending.Api.ClientKey;
import com.google.android.gms.common.api.Result;
import app.auth.connect.ClientSettings;
import d.a.b.b.g.simpler;
import d.a.b.b.g.improves;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;

public final class ConnectionManager2 implements ApiClient, ConnectionFailureDelegate
{
    public final Context context;
    public final Lock lock;
    public final ClientSettings clientSettings;
    public final GoogleApiAvailability apiAvailability;
    public final Map<ClientKey<?>, Client> apiClients;
    public final Map<Api<?>, Boolean> requestedApis;
    public final Api.SimpleClientBuilder<? extends simpler, improves> clientBuilder;
    /**
     * Receives the messages sent by postTask and postException on the looper passed to the
     * constructor.
     */
    public final StateHandler handler;
    /**
     * Made from the shared lock; getConnectionResult awaits it and each of the three state setters
     * signals it.
     */
    public final Condition condition;
    public final GoogleApiClientImpl signInRequest;
    public final ConnectionCallbacks2 callbacks;
    /**
     * Per-client errors: ConnectedState fails calls for disconnected clients listed here, and a
     * disconnect that succeeds clears the map.
     */
    public final Map<ClientKey<?>, ConnectionResult> errors = new HashMap<>();
    /**
     * Last value given to setFailure; it is null after a failure-free disconnect, which makes
     * getConnectionResult fall back to code 13.
     */
    public ConnectionResult connectionResult = null;
    public int sessionId;
    /**
     * Volatile so that connect, isConnected and isConnecting can read it without the lock; the
     * setters write it under the lock.
     */
    public volatile ConnectionState state;

    public ConnectionManager2(Context context, GoogleApiClientImpl signInRequest, Lock lock, Looper looper, GoogleApiAvailability apiAvailability, Map<ClientKey<?>, Client> apiClients, ClientSettings clientSettings, Map<Api<?>, Boolean> requestedApis, Api.SimpleClientBuilder<? extends simpler, improves> clientBuilder, ArrayList<ConnectionCallbacksAdapter> connectionCallbacks, ConnectionCallbacks2 callbacks)
    {
        this.context = context;
        this.lock = lock;
        this.apiAvailability = apiAvailability;
        this.apiClients = apiClients;
        this.clientSettings = clientSettings;
        this.requestedApis = requestedApis;
        this.clientBuilder = clientBuilder;
        this.signInRequest = signInRequest;
        this.callbacks = callbacks;

        int i = 0;
        for (int size = connectionCallbacks.size(); i < size; ++i)
        {
            connectionCallbacks.get(i).setDelegate(this);
        }

        handler = new StateHandler(this, looper);
        condition = lock.newCondition();
        // The initial state is installed without the lock, without a startConnecting call and
        // without a signal, unlike the later switches.
        state = new DisconnectedState(this);
    }

    @Override
    public final void connect()
    {
        state.connect();
    }

    @Override
    public final void disconnect()
    {
        // A true result from update means the state disconnected; only then are the stored
        // per-client errors dropped.
        if (state.update())
        {
            errors.clear();
        }
    }

    @Override
    public final void reconnect()
    {
    }

    @Override
    public final boolean containsResult(SignInConnectionListener result)
    {
        return false;
    }

    /**
     * @return whether the current state is connected
     */
    @Override
    public final boolean isConnected()
    {
        return state instanceof ConnectedState;
    }

    /**
     * @return whether connecting is in progress
     */
    public final boolean isConnecting()
    {
        return state instanceof ClientConnectionManager;
    }

    @Override
    public final void onStop()
    {
        if (isConnected())
        {
            ((ConnectedState)state).onSignInComplete();
        }
    }

    /**
     * Starts connecting and blocks until connecting has finished.
     *
     * @return the connection result
     */
    @Override
    public final ConnectionResult getConnectionResult()
    {
        // The caller must already hold lock, since Condition.await throws
        // IllegalMonitorStateException otherwise; the thread then waits as long as the state is a
        // ClientConnectionManager.
        connect();

        while (isConnecting())
        {
            try
            {
                condition.await();
            } catch (InterruptedException ex)
            {
                // Restores the interrupt flag for the caller and gives up with code 15 instead of
                // waiting further.
                Thread.currentThread().interrupt();

                return new ConnectionResult(15, null);
            }
        }

        // Example: if connecting ends in setConnected, RESULT_SUCCESS is returned; if it ends in
        // setFailure(result), that result is returned; if it ends in setFailure(null), code 13 is
        // returned.
        if (isConnected())
        {
            return ConnectionResult.RESULT_SUCCESS;
        }

        return connectionResult != null ? connectionResult : new ConnectionResult(13, null);
    }

    @Override
    public final <A extends com.google.android.gms.common.api.Api.AnyClient, T extends BaseImplementation.ApiMethodImpl<? extends Result, A>> T enqueue(T call)
    {
        // call.zau() is invoked before the current state handles the call, and whatever the
        // state's request returns goes back to the caller.
        call.zau();

        return state.request(call);
    }

    /**
     * Switches to {@link ClientConnectionManager} while the clients are connecting.
     */
    public final void startConnecting()
    {
        lock.lock();

        try
        {
            // Each attempt gets a fresh ClientConnectionManager built from the settings, requested
            // APIs, availability and builder given at construction.
            state = new ClientConnectionManager(this, clientSettings, requestedApis, apiAvailability, clientBuilder, lock, context);
            state.startConnecting();
            condition.signalAll(); // wake threads waiting in getConnectionResult
        } finally
        {
            lock.unlock();
        }
    }

    /**
     * Switches to {@link ConnectedState}.
     */
    public final void setConnected()
    {
        lock.lock();

        try
        {
            signInRequest.stopResuming();
            state = new ConnectedState(this);
            state.startConnecting();
            condition.signalAll(); // wake threads waiting in getConnectionResult
        } finally
        {
            lock.unlock();
        }
    }

    /**
     * Stores the failure and switches to {@link DisconnectedState}.
     *
     * @param connectionResult the failure, may be null
     */
    public final void setFailure(ConnectionResult connectionResult)
    {
        lock.lock();

        try
        {
            // Stored before the switch, so waiters woken by signalAll read the new result.
            this.connectionResult = connectionResult;
            state = new DisconnectedState(this);
            state.startConnecting();
            condition.signalAll(); // wake threads waiting in getConnectionResult
        } finally
        {
            lock.unlock();
        }
    }

    @Override
    public final void onConnected(Bundle bundle)
    {
        // The client callbacks take the lock, so none can interleave with a state switch or a
        // GuardedTask run.
        lock.lock();

        try
        {
            state.onConnected(bundle);
        } finally
        {
            lock.unlock();
        }
    }

    @Override
    public final void onConnectionSuspended(int cause)
    {
        lock.lock();

        try
        {
            state.onConnectionSuspended(cause);
        } finally
        {
            lock.unlock();
        }
    }

    @Override
    public final void notifyConnectionFailed(ConnectionResult result, Api<?> api, boolean flag)
    {
        lock.lock();

        try
        {
            state.onConnectionFailed(result, api, flag);
        } finally
        {
            lock.unlock();
        }
    }

    public final void postTask(GuardedTask task)
    {
        // Tasks use message code 1 and exceptions from postException use code 2, so the handler
        // receives them as distinct kinds.
        Message message = handler.obtainMessage(1, task);
        handler.sendMessage(message);
    }

    public final void postException(RuntimeException ex)
    {
        Message message = handler.obtainMessage(2, ex);
        handler.sendMessage(message);
    }

    @Override
    public final void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args)
    {
        // Child dumps are indented two spaces past the prefix; a null prefix becomes "null" in
        // both the capacity and the text.
        String indent = (new StringBuilder(String.valueOf(prefix).length() + 2)).append(prefix).append("  ").toString();
        writer.append(prefix).append("mState=").println(state);

        for (Api<?> api : requestedApis.keySet())
        {
            writer.append(prefix).append(api.getName()).println(":");
            apiClients.get(api.getClientKey()).dump(indent, fd, writer, args);
        }
    }

    /**
     * Static accessors through which GuardedTask reaches the current state and the lock.
     */
    public static ConnectionState getState(ConnectionManager2 manager)
    {
        return manager.state;
    }

    public static Lock getLock(ConnectionManager2 manager)
    {
        return manager.lock;
    }
}

/*
 * Binds a client to a service through a broker and tracks a five-valued connection state: 1
 * disconnected, 2 remote connecting, 3 local connecting, 4 connected, 5 disconnecting. connect()
 * sets state 2, which binds through ConnectionManagerBase. The bound broker is stored and message
 * 7 runs ErrorConnectTask, whose success path calls getRemoteService. The broker's reply returns
 * as message 1, where BinderConnectTask checks the descriptor, builds T and sets state 4. Each
 * step is posted to ClientHandler stamped with sequenceNumber, so bumping it makes late messages
 * stale. State and service are guarded by stateLock, the broker by serviceBrokerLock.
 */
package app.auth.connect;

import com.google.android.gms.common.internal.Preconditions;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.GetServiceRequest;
import com.google.android.gms.common.internal.GetServiceRequestFields;
import com.google.android.gms.common.internal.zzb;

import d.a.b.b.f.f.LooperHandler;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Subclasses supply the service interface, its descriptor and the bind action; the other
 * overridable methods are hooks with defaults.
 */
public abstract class BaseConnectionClient<T extends IInterface> {
    /**
     * Shared empty array, returned by the default getRequiredFeatures and sent as the first
     * feature list in getRemoteService.
     */
    public static final Feature[] EMPTY_FEATURES = new Feature[0];
    public static final String[] SERVICE_NAMES = {"service_esmobile", "service_googleme"};
    public final Context context;
    public final Looper looper;
    public final ConnectionManagerBase connectionSupervisor;
    public final GoogleApiAvailabilityLight apiAvailability;
    public final Handler handler;
    /**
     * Guards connectState and service; setState does its bind and unbind work while holding it.
     */
    public final Object stateLock;
    /**
     * Guards serviceBroker, which the binder connection callbacks and disconnect write and
     * getRemoteService, getBinder and dump read.
     */
    public final Object serviceBrokerLock;
    /**
     * Wall-clock millis of the last onSuspended; it stays 0 until the first suspension, and dump
     * skips the line while it is 0.
     */
    public long lastSuspendedTime;
    /**
     * Holders still waiting to be delivered; disconnect clears each one before emptying the list,
     * so a later delivery finds a null listener and goes to onListenerUnavailable.
     */
    public final ArrayList<ListenerHolder<?>> listeners;
    /**
     * Broker from the bound service; null before binding, after onServiceDisconnected and after
     * disconnect.
     */
    public ServiceCallbacks serviceBroker;
    /**
     * One of 1 to 5, named in dump; starts at 1 and only setState writes it.
     */
    public int connectState;
    /**
     * Error kept from message 4 so a later failure can report it; BinderConnectTask clears it on
     * success.
     */
    public ConnectionResult failureResult;
    public boolean disconnecting;
    /**
     * Set from the broker's onServiceConnectedWithInfo reply; volatile because
     * getAvailableFeatures reads it without a lock.
     */
    public volatile zzb connectionInfo;
    /**
     * Generation counter: each handler message carries in arg1 the value current when it was
     * built, and ClientHandler drops messages whose value no longer matches. disconnect and a
     * rebind over a live connection increment it.
     */
    public AtomicInteger sequenceNumber;
    /**
     * Interface built from the service's binder; non-null exactly in state 4, as setState checks.
     */
    public T service;
    /**
     * Connection of the current bind; kept so setState can unbind it later.
     */
    public ServiceConnectionImpl serviceConnection;
    /**
     * Receives the outcome of each connection step; connect(callbacks) and connectWithResolution
     * set it before posting any step.
     */
    public ConnectionProgressCallbacks connectionProgressCallbacks;
    /**
     * Passed to the GetServiceRequest constructor in getRemoteService.
     */
    public final int clientVersion;
    public final ConnectionCallbacks connectionCallbacks;
    public final OnConnectionFailedListener connectionFailedListener;
    public final String clientClassName;
    /**
     * Action, package and version of the last bind; unbindService is called with the same values.
     */
    public ServiceInfo connectionRequest;
    /**
     * lastSuspendedCause, lastConnectedTime, lastFailedStatus and lastFailedTime are read in this
     * class only by dump; the times come from System.currentTimeMillis and are 0 until first set.
     */
    public int lastSuspendedCause;
    public long lastConnectedTime;
    public int lastFailedStatus;
    public long lastFailedTime;

    /**
     * Gets the outcome of a connection phase; ConnectionProgressCallbacksImpl turns success into
     * getRemoteService.
     */
    public interface ConnectionProgressCallbacks {
        void onConnectionResult(ConnectionResult result);
    }

    /**
     * Connection for one bind attempt; connectionId is the sequenceNumber at creation, so events
     * from a connection replaced by disconnect or a rebind arrive stale.
     */
    public final class ServiceConnectionImpl implements ServiceConnection {
        public final int connectionId;

        public ServiceConnectionImpl(int connectionId) {
            this.connectionId = connectionId;
        }

        @Override
        public final void onServiceConnected(ComponentName name, IBinder service) {
            // A null binder counts as a failed connection: dispatchDisconnect posts message 4 or 5
            // with error 16.
            if (service == null) {
                triggerResolutionFailure(BaseConnectionClient.this, 16);
                return;
            }
            synchronized (getServiceBrokerLock(BaseConnectionClient.this)) {
                BaseConnectionClient gmsClient = BaseConnectionClient.this;
                ServiceCallbacks iInterface;
                if (service == null) {
                    iInterface = null;
                } else {
                    // A broker in the same process returns its own object from
                    // queryLocalInterface; otherwise calls go through a ServiceBrokerProxy
                    // wrapping the binder.
                    IInterface queryLocalInterface = service.queryLocalInterface("com.google.android.gms.common.internal.IGmsServiceBroker");
                    if (queryLocalInterface == null || !(queryLocalInterface instanceof ServiceCallbacks)) {
                        iInterface = new ServiceBrokerProxy(service);
                    } else {
                        iInterface = (ServiceCallbacks) queryLocalInterface;
                    }
                }
                setServiceBroker(gmsClient, iInterface);
            }
            // Status 0 makes the ErrorConnectTask of message 7 take its success path, which asks
            // the broker just stored for the service.
            sendErrorMessage(0, null, this.connectionId);
        }

        @Override
        public final void onServiceDisconnected(ComponentName name) {
            synchronized (getServiceBrokerLock(BaseConnectionClient.this)) {
                // With the broker cleared, a getRemoteService that runs afterwards logs and skips
                // the call instead of using the old broker.
                setServiceBroker(BaseConnectionClient.this, null);
            }
            Handler handler = BaseConnectionClient.this.handler;
            // Message 6 with cause 1, which dump names CAUSE_SERVICE_DISCONNECTED; the handler
            // passes through state 5 and back to 1.
            handler.sendMessage(handler.obtainMessage(6, this.connectionId, 1));
        }
    }

    /**
     * Runs posted connection steps one at a time on the client's looper.
     */
    final class ClientHandler extends LooperHandler {
        public ClientHandler(Looper looper) {
            super(looper);
        }

        /**
         * Used for messages that can't be acted on: tells the holder its listener is unavailable
         * and drops the holder from listeners.
         */
        public void sendConnectionStatusCallback(Message message) {
            ListenerHolder listenerHolder = (ListenerHolder) message.obj;
            listenerHolder.onListenerUnavailable();
            listenerHolder.removeSelf();
        }

        /**
         * Messages 1, 2 and 7 are the ones treated as carrying a ListenerHolder in obj.
         */
        public static boolean respectsDisconnect(Message message) {
            return message.what == 2 || message.what == 1 || message.what == 7;
        }

        @Override
        public final void handleMessage(Message msg) {
            PendingIntent pendingIntent = null;
            // arg1 holds an older sequenceNumber, so the message belongs to an earlier connection;
            // listener-carrying ones still report unavailability, the others are dropped silently.
            if (BaseConnectionClient.this.sequenceNumber.get() != msg.arg1) {
                if (respectsDisconnect(msg)) {
                    sendConnectionStatusCallback(msg);
                    return;
                }
                return;
            }
            // Messages 1, 5 and 7, and 4 unless allowsLocalFallback is true, are acted on only in
            // state 2 or 3; outside those they go to sendConnectionStatusCallback. Messages 2, 3,
            // 6, and 4 with fallback allowed, are handled in any state.
            if (((msg.what != 1 && msg.what != 7 && (msg.what != 4 || BaseConnectionClient.this.allowsLocalFallback())) && msg.what != 5) || BaseConnectionClient.this.isConnecting()) {
                if (msg.what == 4) {
                    // arg2 is the error code; as posted by dispatchDisconnect it is 16.
                    setConnectionResult(BaseConnectionClient.this, new ConnectionResult(msg.arg2));
                    // A usable local service lets the client switch to state 3, which rebinds to
                    // the local action in the app's own package. Example: a failed remote bind
                    // posts 7 with status 16, ErrorConnectTask.onFailure calls dispatchDisconnect,
                    // and message 4 stores ConnectionResult(16) here before trying local.
                    if (isLocalServiceUsableFor(BaseConnectionClient.this) && !isDisconnecting(BaseConnectionClient.this)) {
                        setConnectState(BaseConnectionClient.this, 3, null);
                        return;
                    }
                    // No local retry: the connection fails with the stored error.
                    ConnectionResult connectionResult = BaseConnectionClient.this.failureResult != null ? BaseConnectionClient.this.failureResult : new ConnectionResult(8);
                    BaseConnectionClient.this.connectionProgressCallbacks.onConnectionResult(connectionResult);
                    BaseConnectionClient.this.recordFailure(connectionResult);
                } else if (msg.what == 5) {
                    ConnectionResult connectionResult2 = BaseConnectionClient.this.failureResult != null ? BaseConnectionClient.this.failureResult : new ConnectionResult(8);
                    BaseConnectionClient.this.connectionProgressCallbacks.onConnectionResult(connectionResult2);
                    BaseConnectionClient.this.recordFailure(connectionResult2);
                } else if (msg.what == 3) {
                    if (msg.obj instanceof PendingIntent) {
                        pendingIntent = (PendingIntent) msg.obj;
                    }
                    ConnectionResult connectionResult3 = new ConnectionResult(msg.arg2, pendingIntent);
                    BaseConnectionClient.this.connectionProgressCallbacks.onConnectionResult(connectionResult3);
                    BaseConnectionClient.this.recordFailure(connectionResult3);
                } else if (msg.what == 6) {
                    // Enter state 5, in which getConnectedService throws DeadObjectException, run
                    // both suspend callbacks, then return to 1 only if the state is still 5
                    // afterwards.
                    setConnectState(BaseConnectionClient.this, 5, null);
                    if (BaseConnectionClient.this.connectionCallbacks != null) {
                        BaseConnectionClient.this.connectionCallbacks.onSuspended(msg.arg2);
                    }
                    BaseConnectionClient.this.onSuspended(msg.arg2);
                    setStateIfMatchOf(BaseConnectionClient.this, 5, 1, null);
                } else if (msg.what == 2 && !BaseConnectionClient.this.isConnected()) {
                    sendConnectionStatusCallback(msg);
                } else if (respectsDisconnect(msg)) {
                    ((ListenerHolder) msg.obj).invokeListener();
                } else {
                    // Unknown codes are logged with a stack trace; capacity 45 covers the
                    // 34-character text plus the longest int, 11 characters.
                    int i = msg.what;
                    StringBuilder sb = new StringBuilder(45);
                    sb.append("Don't know how to handle message: ").append(i);
                    Log.wtf("GmsClient", sb.toString(), new Exception());
                }
            } else {
                // A connection-only message arriving outside states 2 and 3.
                sendConnectionStatusCallback(msg);
            }
        }
    }

    /**
     * Default callbacks: on success request the service with getScopes and no account accessor; on
     * failure tell the failed listener, if one was given.
     */
    public class ConnectionProgressCallbacksImpl implements ConnectionProgressCallbacks {
        @Override
        public void onConnectionResult(ConnectionResult result) {
            if (result.isSuccess()) {
                getRemoteService(null, BaseConnectionClient.this.getScopes());
            } else if (BaseConnectionClient.this.connectionFailedListener != null) {
                BaseConnectionClient.this.connectionFailedListener.onConnectionFailed(result);
            }
        }
    }

    /**
     * Binder callback for one getService request; requestId is the sequenceNumber at the time of
     * the request, so a reply after disconnect is dropped as stale.
     */
    public static final class GetServiceCallback extends ServiceCallbacks2.Stub {
        public BaseConnectionClient client;
        public final int requestId;

        public GetServiceCallback(BaseConnectionClient client, int clientId) {
            this.client = client;
            this.requestId = clientId;
        }

        @Override
        public final void onPostInitComplete(int i, IBinder service, Bundle bundle) {
            // client is nulled after the first reply, so a second reply fails this check instead
            // of posting again.
            Preconditions.checkNotNull(this.client, "onPostInitComplete can be called only once per call to getRemoteService");
            // Hands the status, service binder and extras to the handler as message 1.
            this.client.sendPostInitMessage(i, service, bundle, requestId);
            this.client = null;
        }

        @Override
        public final void onAuxiliaryResult(int i, Bundle bundle) {
            // This callback is logged and otherwise ignored.
            Log.wtf("GmsClient", "received deprecated onAccountValidationComplete callback, ignoring", new Exception());
        }

        @Override
        public final void onServiceConnectedWithInfo(int i, IBinder binder, zzb connectionInfo) {
            // Stores the connection info, the source of getAvailableFeatures, before the normal
            // post-init path nulls client.
            Preconditions.checkNotNull(this.client, "onPostInitCompleteWithConnectionInfo can be called only once per call togetRemoteService");
            Preconditions.checkNotNull(connectionInfo);
            BaseConnectionClient.assignConnectionInfo(this.client, connectionInfo);
            onPostInitComplete(i, binder, GetServiceRequestFields.getExtras(connectionInfo));
        }
    }

    /**
     * Holds one listener for delivery on the handler; the listener can be cleared from another
     * thread, so it is read and written under the holder's own monitor.
     */
    protected abstract class ListenerHolder<TListener> {
        public TListener listener;
        /**
         * Set after a delivery; a second invokeListener only logs a warning and still delivers.
         */
        public boolean wasUsed;

        public ListenerHolder(TListener listener) {
            this.listener = listener;
            this.wasUsed = false;
        }

        public abstract void deliverListener(TListener tlistener);

        public abstract void onListenerUnavailable();

        public final void clear() {
            synchronized (this) {
                this.listener = null;
            }
        }

        /**
         * Clears the listener, then removes the holder from listeners; the two locks are taken one
         * after the other, never nested.
         */
        public final void removeSelf() {
            clear();
            synchronized (BaseConnectionClient.getListeners(BaseConnectionClient.this)) {
                BaseConnectionClient.getListeners(BaseConnectionClient.this).remove(this);
            }
        }

        /**
         * Takes the listener under the holder's lock but calls deliverListener outside it, then
         * marks the holder used and removes it.
         */
        public final void invokeListener() {
            TListener tlistener;
            synchronized (this) {
                tlistener = this.listener;
                if (this.wasUsed) {
                    String sb = "Callback proxy " +
                            this +
                            " being reused. This is not safe.";
                    Log.w("GmsClient", sb);
                }
            }
            if (tlistener != null) {
                try {
                    deliverListener(tlistener);
                } catch (RuntimeException e) {
                    onListenerUnavailable();
                    throw e;
                }
            } else {
                // Listener already cleared by disconnect or clear().
                onListenerUnavailable();
            }
            synchronized (this) {
                this.wasUsed = true;
            }
            removeSelf();
        }
    }

    public interface ConnectionCallbacks {
        void onSuspended(int cause);

        void onConnected(Bundle connectionHint);
    }

    public interface OnConnectionFailedListener {
        void onConnectionFailed(ConnectionResult result);
    }

    public interface Releasable {
        void release();
    }

    /**
     * Connection step whose listener is just true, so it is delivered unless cleared; resultCode
     * picks the branch.
     */
    private abstract class ConnectTask extends ListenerHolder<Boolean> {
        public final Bundle extras;
        public final int resultCode;

        public ConnectTask(int status, Bundle data) {
            // If disconnect clears this holder, invokeListener calls onListenerUnavailable, which
            // does nothing here.
            super(true);
            this.resultCode = status;
            this.extras = data;
        }

        @Override
        public final void deliverListener(Boolean bool) {
            PendingIntent pendingIntent = null;
            Boolean bool2 = bool;
            if (bool2 == null) {
                setConnectState(BaseConnectionClient.this, 1, null);
            } else {
                switch (this.resultCode) {
                    // 0 is success: tryConnect finishes the step; if it returns false, the client
                    // drops to state 1 and reports error 8.
                    case 0:
                        if (!tryConnect()) {
                            setConnectState(BaseConnectionClient.this, 1, null);
                            onFailure(new ConnectionResult(8, null));
                            return;
                        }
                        return;
                    // 10 is treated as a fatal developer error: state resets to 1, then the
                    // exception names the class, start action and descriptor.
                    case 10:
                        setConnectState(BaseConnectionClient.this, 1, null);
                        throw new IllegalStateException(String.format("A fatal developer error has occurred. Class name: %s. Start service action: %s. Service Descriptor: %s. ", getClass().getSimpleName(), BaseConnectionClient.this.getStartServiceAction(), BaseConnectionClient.this.getServiceDescriptor()));
                    // Any other code: back to state 1 and report it, with the resolution
                    // PendingIntent read from extras under "pendingIntent" when extras exist.
                    default:
                        setConnectState(BaseConnectionClient.this, 1, null);
                        if (this.extras != null) {
                            pendingIntent = (PendingIntent) this.extras.getParcelable("pendingIntent");
                        }
                        onFailure(new ConnectionResult(this.resultCode, pendingIntent));
                        return;
                }
            }
        }

        public abstract void onFailure(ConnectionResult connectionResult);

        public abstract boolean tryConnect();

        @Override
        public final void onListenerUnavailable() {
        }
    }

    /**
     * Step for the broker's getService reply, posted as message 1; binder is the service's binder,
     * null when getRemoteService failed.
     */
    protected final class BinderConnectTask extends ConnectTask {
        public final IBinder binder;

        public BinderConnectTask(int status, IBinder binder, Bundle data) {
            super(status, data);
            this.binder = binder;
        }

        @Override
        public final void onFailure(ConnectionResult result) {
            if (getConnectionFailedListener(BaseConnectionClient.this) != null) {
                getConnectionFailedListener(BaseConnectionClient.this).onConnectionFailed(result);
            }
            // Failures reported here bypass connectionProgressCallbacks and go straight to the
            // failed listener.
            BaseConnectionClient.this.recordFailure(result);
        }

        @Override
        public final boolean tryConnect() {
            String interfaceDescriptor;
            try {
                interfaceDescriptor = this.binder.getInterfaceDescriptor();
            } catch (RemoteException e) {
                // A dead remote while reading the descriptor fails the step, which ConnectTask
                // reports as error 8.
                Log.w("GmsClient", "service probably died");
                return false;
            }
            // A binder with a different interface descriptor is not the expected service; the step
            // fails with 8.
            if (!BaseConnectionClient.this.getServiceDescriptor().equals(interfaceDescriptor)) {
                String descriptor = BaseConnectionClient.this.getServiceDescriptor();
                // 34 is the length of the fixed text, "service descriptor mismatch: " plus " vs.
                // ".
                StringBuilder sb = new StringBuilder(String.valueOf(descriptor).length() + 34 + String.valueOf(interfaceDescriptor).length());
                sb.append("service descriptor mismatch: ").append(descriptor).append(" vs. ").append(interfaceDescriptor);
                Log.e("GmsClient", sb.toString());
                return false;
            }
            // Moves to state 4 from whichever connecting state is current; if the state changed
            // meanwhile, say disconnect set 1, the new interface is dropped and the step fails
            // with 8.
            T connectedService = BaseConnectionClient.this.createServiceInterface(this.binder);
            if (connectedService != null && (setStateIfMatchOf(BaseConnectionClient.this, 2, 4, connectedService)
                    || setStateIfMatchOf(BaseConnectionClient.this, 3, 4, connectedService))) {
                // Success clears the error kept from a failed remote attempt.
                setConnectionResult(BaseConnectionClient.this, null);
                Bundle connectionHint = BaseConnectionClient.this.getConnectionHint();
                if (getConnectionCallbacks(BaseConnectionClient.this) != null) {
                    getConnectionCallbacks(BaseConnectionClient.this).onConnected(connectionHint);
                }
                return true;
            }
            return false;
        }
    }

    /**
     * Step posted as message 7 after a bind: status 0 from onServiceConnected, 16 when binding
     * fails. It passes null extras to ConnectTask, so no PendingIntent reaches onFailure.
     */
    protected final class ErrorConnectTask extends ConnectTask {
        public ErrorConnectTask(int status, Bundle data) {
            super(status, null);
        }

        @Override
        public final void onFailure(ConnectionResult result) {
            // With fallback allowed and a local service usable, the failure goes through
            // dispatchDisconnect, so message 4 or 5 can start or end a local attempt.
            if (BaseConnectionClient.this.allowsLocalFallback() && isLocalServiceUsableFor(BaseConnectionClient.this)) {
                triggerResolutionFailure(BaseConnectionClient.this, 16);
                return;
            }
            BaseConnectionClient.this.connectionProgressCallbacks.onConnectionResult(result);
            BaseConnectionClient.this.recordFailure(result);
        }

        @Override
        public final boolean tryConnect() {
            // Bound with a broker: report success, which the default callbacks turn into
            // getRemoteService.
            BaseConnectionClient.this.connectionProgressCallbacks.onConnectionResult(ConnectionResult.RESULT_SUCCESS);
            return true;
        }
    }

    /**
     * Static accessors used by the nested classes to reach the client's fields and methods.
     */
    public static ConnectionCallbacks getConnectionCallbacks(BaseConnectionClient client) {
        return client.connectionCallbacks;
    }

    public static ArrayList getListeners(BaseConnectionClient client) {
        return client.listeners;
    }

    public static OnConnectionFailedListener getConnectionFailedListener(BaseConnectionClient client) {
        return client.connectionFailedListener;
    }

    public static ConnectionResult getFailureResult(BaseConnectionClient client) {
        return client.failureResult;
    }

    public static boolean isDisconnecting(BaseConnectionClient client) {
        return client.disconnecting;
    }

    public static boolean isLocalServiceUsableFor(BaseConnectionClient client) {
        return client.isLocalServiceUsable();
    }

    public static void triggerResolutionFailure(BaseConnectionClient client, int cause) {
        client.dispatchDisconnect(cause);
    }

    public static Object getServiceBrokerLock(BaseConnectionClient client) {
        return client.serviceBrokerLock;
    }

    public static ServiceCallbacks setServiceBroker(BaseConnectionClient client, ServiceCallbacks serviceBroker) {
        client.serviceBroker = serviceBroker;
        return serviceBroker;
    }

    public static ConnectionResult setConnectionResult(BaseConnectionClient client, ConnectionResult failureResult) {
        client.failureResult = failureResult;
        return failureResult;
    }

    /**
     * Passes null as service whatever is given, so it is usable only for states other than 4.
     */
    public static void setConnectState(BaseConnectionClient client, int state, IInterface service) {
        client.setState(state, null);
    }

    /**
     * Compare-and-set on the state under stateLock.
     */
    public static boolean setStateIfMatchOf(BaseConnectionClient client, int expect, int newState, IInterface service) {
        return client.setStateIfMatch(expect, newState, service);
    }

    public static void assignConnectionInfo(BaseConnectionClient client, zzb connectionInfo) {
        client.setConnectionInfo(connectionInfo);
    }

    /**
     * Features the service reported with its connection info; null when no such info was received.
     */
    public final Feature[] getAvailableFeatures() {
        zzb connectionInfo = this.connectionInfo;
        return connectionInfo == null ? null : GetServiceRequestFields.getFeatures(connectionInfo);
    }

    public final void setConnectionInfo(zzb connectionInfo) {
        this.connectionInfo = connectionInfo;
    }

    /**
     * Subclasses return true to allow a retry against a local service after the remote attempt
     * fails.
     */
    public boolean allowsLocalFallback() {
        return false;
    }

    public String getDefaultPackageName() {
        return "com.google.android.gms";
    }

    /**
     * Minimum version passed to the availability check in connect().
     */
    public int getMinApkVersion() {
        return GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE;
    }

    public Intent getSignInIntent() {
        throw new UnsupportedOperationException("Not a sign in API");
    }

    public Feature[] getRequiredFeatures() {
        return EMPTY_FEATURES;
    }

    public final Context getContext() {
        return this.context;
    }

    /**
     * Uses the shared ConnectionManagerBase and availability instance; unlike the full
     * constructor, both callbacks must be non-null here.
     */
    public BaseConnectionClient(Context context, Looper looper, int clientVersion, ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener connectionFailedListener, String str) {
        this(context, looper, ConnectionManagerBase.getInstance(context), GoogleApiAvailabilityLight.getInstance(), clientVersion, Preconditions.checkNotNull(connectionCallbacks), Preconditions.checkNotNull(connectionFailedListener), str);
    }

    /**
     * Starts disconnected with sequence 0; the handler is bound to looper, so posted steps run on
     * that looper's thread.
     */
    public BaseConnectionClient(Context context, Looper looper, ConnectionManagerBase connectionSupervisor, GoogleApiAvailabilityLight apiAvailability, int clientVersion, ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener connectionFailedListener, String str) {
        this.stateLock = new Object();
        this.serviceBrokerLock = new Object();
        this.listeners = new ArrayList<>();
        this.connectState = 1;
        this.failureResult = null;
        this.disconnecting = false;
        this.connectionInfo = null;
        this.sequenceNumber = new AtomicInteger(0);
        this.context = Preconditions.checkNotNull(context, "Context must not be null");
        this.looper = Preconditions.checkNotNull(looper, "Looper must not be null");
        this.connectionSupervisor = Preconditions.checkNotNull(connectionSupervisor, "Supervisor must not be null");
        this.apiAvailability = Preconditions.checkNotNull(apiAvailability, "API availability must not be null");
        this.handler = new ClientHandler(looper);
        this.clientVersion = clientVersion;
        this.connectionCallbacks = connectionCallbacks;
        this.connectionFailedListener = connectionFailedListener;
        this.clientClassName = str;
    }

    /**
     * Sets state and service under stateLock and does the matching work: 1 unbinds, 2 and 3 bind
     * remotely or locally, 4 calls onConnected. The precondition ties service to state 4: non-null
     * there, null in every other state.
     */
    public final void setState(int i, T t) {
        Preconditions.checkState((i == 4) == (t != null));
        synchronized (this.stateLock) {
            this.connectState = i;
            this.service = t;
            onStateChanged(i, t);
            switch (i) {
                case 1:
                    if (this.serviceConnection != null) {
                        // Unbinding repeats the action, package, version and client name used to
                        // bind.
                        this.connectionSupervisor.unbindService(this.connectionRequest.getAction(), this.connectionRequest.getPackageName(), this.connectionRequest.getVersion(), this.serviceConnection, getClientName());
                        this.serviceConnection = null;
                        return;
                    }
                    return;
                case 2:
                case 3:
                    // Binding again over a live connection: unbind it and bump sequenceNumber so
                    // messages from the old connection turn stale.
                    if (this.serviceConnection != null && this.connectionRequest != null) {
                        String action = this.connectionRequest.getAction();
                        String packageName = this.connectionRequest.getPackageName();
                        StringBuilder sb = new StringBuilder(String.valueOf(action).length() + 70 + String.valueOf(packageName).length());
                        sb.append("Calling connect() while still connected, missing disconnect() for ").append(action).append(" on ").append(packageName);
                        Log.e("GmsClient", sb.toString());
                        this.connectionSupervisor.unbindService(this.connectionRequest.getAction(), this.connectionRequest.getPackageName(), this.connectionRequest.getVersion(), this.serviceConnection, getClientName());
                        this.sequenceNumber.incrementAndGet();
                    }
                    // The new connection is stamped with the current sequence, which after the
                    // bump above differs from the old one.
                    this.serviceConnection = new ServiceConnectionImpl(this.sequenceNumber.get());
                    ConnectionManagerBase supervisor = this.connectionSupervisor;
                    // connectState already holds the new value here: state 3 with a local action
                    // binds that action in the app's own package; every other case binds
                    // getStartServiceAction in getDefaultPackageName.
                    this.connectionRequest = this.connectState != 3 || getLocalServiceAction() == null ? new ServiceInfo(getDefaultPackageName(), getStartServiceAction(), false, 129) : new ServiceInfo(getContext().getPackageName(), getLocalServiceAction(), true, 129);
                    String action2 = this.connectionRequest.getAction();
                    String packageName2 = this.connectionRequest.getPackageName();
                    int version = this.connectionRequest.getVersion();
                    ServiceConnectionImpl serviceConnectionImpl = this.serviceConnection;
                    String clientName = getClientName();
                    // If binding fails, message 7 with status 16 lets ErrorConnectTask report the
                    // error or try local fallback on the handler.
                    if (!supervisor.bindServiceInternal(new ConnectionManagerBase.ServiceKey(action2, packageName2, version), serviceConnectionImpl, clientName)) {
                        String action3 = this.connectionRequest.getAction();
                        String packageName3 = this.connectionRequest.getPackageName();
                        StringBuilder sb2 = new StringBuilder(String.valueOf(action3).length() + 34 + String.valueOf(packageName3).length());
                        sb2.append("unable to connect to service: ").append(action3).append(" on ").append(packageName3);
                        Log.e("GmsClient", sb2.toString());
                        sendErrorMessage(16, null, this.sequenceNumber.get());
                        return;
                    }
                    return;
                case 4:
                    // The onConnected hook runs under stateLock with the new service.
                    onConnected(t);
                    return;
                default:
                    return;
            }
        }
    }

    public String getEndpointPackageName() {
        // Valid only while connected: the package of the last bind, the app's own package after a
        // local connection.
        if (!isConnected() || this.connectionRequest == null) {
            throw new RuntimeException("Failed to connect when checking package");
        }
        return this.connectionRequest.getPackageName();
    }

    public boolean isConnected() {
        boolean z;
        synchronized (this.stateLock) {
            z = this.connectState == 4;
        }
        return z;
    }

    public boolean requiresSignIn() {
        return false;
    }

    /**
     * Falls back to the context's class name when no client name was given.
     */
    public final String getClientName() {
        return this.clientClassName == null ? this.context.getClass().getName() : this.clientClassName;
    }

    public abstract T createServiceInterface(IBinder binder);

    public abstract String getServiceDescriptor();

    public abstract String getStartServiceAction();

    public String getLocalServiceAction() {
        return null;
    }

    public boolean requiresPlayServices() {
        return true;
    }

    /**
     * States 2 and 3 both count as connecting.
     */
    public boolean isConnecting() {
        boolean z;
        synchronized (this.stateLock) {
            z = this.connectState == 2 || this.connectState == 3;
        }
        return z;
    }

    public final boolean isLocalConnecting() {
        boolean z;
        synchronized (this.stateLock) {
            z = this.connectState == 3;
        }
        return z;
    }

    /**
     * Local fallback needs: not disconnecting, a non-empty descriptor and local action, and a
     * class named by the descriptor that loads in this process. Once dispatchDisconnect sets
     * disconnecting, nothing in this class resets it, so this stays false.
     */
    public final boolean isLocalServiceUsable() {
        if (this.disconnecting || TextUtils.isEmpty(getServiceDescriptor()) || TextUtils.isEmpty(getLocalServiceAction())) {
            return false;
        }
        try {
            Class.forName(getServiceDescriptor());
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    public Account getAccount() {
        return null;
    }

    public Set<Scope> getScopes() {
        return Collections.EMPTY_SET;
    }

    /**
     * State 5 throws DeadObjectException rather than the IllegalStateException from
     * checkConnected.
     */
    public final T getConnectedService() throws DeadObjectException {
        T t;
        synchronized (this.stateLock) {
            if (this.connectState == 5) {
                throw new DeadObjectException();
            }
            checkConnected();
            Preconditions.checkState(this.service != null, "Client is connected but service is null");
            t = this.service;
        }
        return t;
    }

    public boolean usesAccountFromService() {
        return false;
    }

    public Bundle getServiceRequestExtras() {
        return new Bundle();
    }

    public boolean isReady() {
        return false;
    }

    public Bundle getConnectionHint() {
        return null;
    }

    /**
     * The broker's binder read under serviceBrokerLock; null when no broker is held.
     */
    public IBinder getBinder() {
        IBinder iBinder;
        synchronized (this.serviceBrokerLock) {
            iBinder = this.serviceBroker == null ? null : this.serviceBroker.asBinder();
        }
        return iBinder;
    }

    /**
     * Checks the service app's availability at getMinApkVersion; a nonzero code skips binding and
     * posts message 3 with it, which the default callbacks pass to the failed listener.
     */
    public void connect() {
        int isAvailable = this.apiAvailability.isGooglePlayServicesAvailable(this.context, getMinApkVersion());
        if (isAvailable != 0) {
            setState(1, null);
            connectWithResolution(new ConnectionProgressCallbacksImpl(), isAvailable, null);
            return;
        }
        connect(new ConnectionProgressCallbacksImpl());
    }

    public final void checkConnected() {
        if (!isConnected()) {
            throw new IllegalStateException("Not connected. Call connect() and wait for onConnected() to be called.");
        }
    }

    public void onConnected(T service) {
        // Subclasses overriding this hook keep the time only if they call it.
        this.lastConnectedTime = System.currentTimeMillis();
    }

    public void onSuspended(int cause) {
        // Records cause and time for dump; causes 1 and 2 get names there.
        this.lastSuspendedCause = cause;
        this.lastSuspendedTime = System.currentTimeMillis();
    }

    public void onStateChanged(int i, T service) {
    }

    public void recordFailure(ConnectionResult connectionResult) {
        // Records the last failure for dump; each failure path ending a connection attempt calls
        // this.
        this.lastFailedStatus = connectionResult.getErrorCode();
        this.lastFailedTime = System.currentTimeMillis();
    }

    /** Falls back to the local service while it is connecting, otherwise reports a disconnect. */
    public final void dispatchDisconnect(int errorCode) {
        int i;
        // During a local attempt, disconnecting is set so isLocalServiceUsable turns false and
        // message 5 ends with the stored error; otherwise message 4 may start a local attempt.
        // arg2 is 16 whatever errorCode is passed.
        if (isLocalConnecting()) {
            i = 5;
            this.disconnecting = true;
        } else {
            i = 4;
        }
        this.handler.sendMessage(this.handler.obtainMessage(i, this.sequenceNumber.get(), 16));
    }

    /**
     * setState takes stateLock again inside this block, which works because Java monitors are
     * reentrant.
     */
    public final boolean setStateIfMatch(int expect, int newState, T t) {
        synchronized (this.stateLock) {
            if (this.connectState != expect) {
                return false;
            }
            setState(newState, t);
            return true;
        }
    }

    /**
     * Entry point with custom progress callbacks; state 2 starts the remote bind.
     */
    public void connect(ConnectionProgressCallbacks callbacks) {
        this.connectionProgressCallbacks = Preconditions.checkNotNull(callbacks, "Connection progress callbacks cannot be null.");
        setState(2, null);
    }

    public void disconnect() {
        // Bumped first, so every message and broker reply created before this call is stale when
        // it reaches the handler.
        this.sequenceNumber.incrementAndGet();
        synchronized (this.listeners) {
            int size = this.listeners.size();
            for (int i = 0; i < size; i++) {
                this.listeners.get(i).clear();
            }
            this.listeners.clear();
        }
        synchronized (this.serviceBrokerLock) {
            this.serviceBroker = null;
        }
        // State 1 unbinds the current connection, if any.
        setState(1, null);
    }

    /**
     * Reports an error without binding, as message 3 carrying errorCode and the resolution intent.
     */
    public void connectWithResolution(ConnectionProgressCallbacks callbacks, int errorCode, PendingIntent pendingIntent) {
        this.connectionProgressCallbacks = Preconditions.checkNotNull(callbacks, "Connection progress callbacks cannot be null.");
        this.handler.sendMessage(this.handler.obtainMessage(3, this.sequenceNumber.get(), errorCode, pendingIntent));
    }

    public void sendPostInitMessage(int i, IBinder binder, Bundle bundle, int sequenceNumber) {
        // The BinderConnectTask rides in message 1, stamped with the given sequence so a reply to
        // an old request is dropped.
        this.handler.sendMessage(this.handler.obtainMessage(1, sequenceNumber, -1, new BinderConnectTask(i, binder, bundle)));
    }

    public final void sendErrorMessage(int i, Bundle bundle, int sequenceNumber) {
        // Stamped with the given sequence, so the step is dropped if the client moved on.
        this.handler.sendMessage(this.handler.obtainMessage(7, sequenceNumber, -1, new ErrorConnectTask(i, null)));
    }

    /**
     * Builds a GetServiceRequest from this client's package, extras, scopes, account and features,
     * and sends it to the broker; the reply arrives through GetServiceCallback.
     */
    public void getRemoteService(AccountAccessor accountAccessor, Set<Scope> scopes) {
        Bundle serviceRequestExtras = getServiceRequestExtras();
        GetServiceRequest getServiceRequest = new GetServiceRequest(this.clientVersion);
        GetServiceRequestFields.setPackageName(getServiceRequest, this.context.getPackageName());
        GetServiceRequestFields.setExtras(getServiceRequest, serviceRequestExtras);
        if (scopes != null) {
            // Scopes are copied into an array; null scopes leave the field unset.
            GetServiceRequestFields.setScopes(getServiceRequest, scopes.toArray(new Scope[scopes.size()]));
        }
        // Sign-in APIs send getAccount() or, when that is null, a fixed default account of type
        // com.google, plus the accessor's binder when given; other APIs send getAccount() only
        // when usesAccountFromService is true.
        if (requiresSignIn()) {
            GetServiceRequestFields.setAccount(getServiceRequest, getAccount() != null ? getAccount() : new Account("<<default account>>", "com.google"));
            if (accountAccessor != null) {
                GetServiceRequestFields.setAccountAccessor(getServiceRequest, accountAccessor.asBinder());
            }
        } else if (usesAccountFromService()) {
            GetServiceRequestFields.setAccount(getServiceRequest, getAccount());
        }
        // Sends the shared empty array and the subclass's required features.
        GetServiceRequestFields.setFeatures(getServiceRequest, EMPTY_FEATURES, getRequiredFeatures());
        try {
            // Called under serviceBrokerLock so the broker can't be cleared between the null check
            // and the call; the callback carries the current sequence.
            synchronized (this.serviceBrokerLock) {
                if (this.serviceBroker != null) {
                    this.serviceBroker.getService(new GetServiceCallback(this, this.sequenceNumber.get()), getServiceRequest);
                } else {
                    Log.w("GmsClient", "mServiceBroker is null, client disconnected");
                }
            }
        } catch (DeadObjectException e) {
            // DeadObjectException is a RemoteException, so its catch comes first; it is handled as
            // a suspension with cause 1.
            Log.w("GmsClient", "IGmsServiceBroker.getService failed", e);
            sendSuspendedMessage(1);
        } catch (SecurityException e) {
            // A SecurityException is a RuntimeException and would otherwise fall into the catch
            // below; it goes to the caller instead.
            throw e;
        } catch (RemoteException | RuntimeException e2) {
            Log.w("GmsClient", "IGmsServiceBroker.getService failed", e2);
            // Other failures end the step: message 1 with status 8 and no binder takes
            // ConnectTask's default branch, setting state 1 and reporting ConnectionResult(8).
            sendPostInitMessage(8, null, null, this.sequenceNumber.get());
        }
    }

    public void sendSuspendedMessage(int cause) {
        Handler handler = this.handler;
        // Message 6 carries the cause in arg2; the handler moves through state 5 to 1.
        handler.sendMessage(handler.obtainMessage(6, this.sequenceNumber.get(), cause));
    }

    public void release(Releasable releasable) {
        // The releasable is released directly, on the caller's thread.
        releasable.release();
    }

    /**
     * Copies state, service and broker under their locks, then prints without holding them.
     */
    public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        int i;
        T t2;
        IInterface iInterface;
        synchronized (this.stateLock) {
            i = this.connectState;
            t2 = this.service;
        }
        synchronized (this.serviceBrokerLock) {
            iInterface = this.serviceBroker;
        }
        writer.append(prefix).append("mConnectState=");
        switch (i) {
            case 1:
                writer.print("DISCONNECTED");
                break;
            case 2:
                writer.print("REMOTE_CONNECTING");
                break;
            case 3:
                writer.print("LOCAL_CONNECTING");
                break;
            case 4:
                writer.print("CONNECTED");
                break;
            case 5:
                writer.print("DISCONNECTING");
                break;
            default:
                writer.print("UNKNOWN");
                break;
        }
        writer.append(" mService=");
        if (t2 == null) {
            writer.append("null");
        } else {
            // Services print as descriptor@hash of the binder's identity, so two dumps show
            // whether the same binder is held.
            writer.append(getServiceDescriptor()).append("@").append(Integer.toHexString(System.identityHashCode(t2.asBinder())));
        }
        writer.append(" mServiceBroker=");
        if (iInterface == null) {
            writer.println("null");
        } else {
            writer.append("IGmsServiceBroker@").println(Integer.toHexString(System.identityHashCode(iInterface.asBinder())));
        }
        // Formats with Locale.US; each time line prints raw millis, a space and the date, and
        // capacity 21 covers a long of up to 20 characters plus that space.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US);
        if (this.lastConnectedTime > 0) {
            PrintWriter append = writer.append(prefix).append("lastConnectedTime=");
            long j = this.lastConnectedTime;
            String format2 = simpleDateFormat.format(new Date(this.lastConnectedTime));
            StringBuilder sb = new StringBuilder(String.valueOf(format2).length() + 21);
            sb.append(j).append(" ").append(format2);
            append.println(sb.toString());
        }
        if (this.lastSuspendedTime > 0) {
            writer.append(prefix).append("lastSuspendedCause=");
            // Causes 1 and 2 are printed by name, any other as its number.
            switch (this.lastSuspendedCause) {
                case 1:
                    writer.append("CAUSE_SERVICE_DISCONNECTED");
                    break;
                case 2:
                    writer.append("CAUSE_NETWORK_LOST");
                    break;
                default:
                    writer.append(String.valueOf(this.lastSuspendedCause));
                    break;
            }
            PrintWriter append2 = writer.append(" lastSuspendedTime=");
            long j2 = this.lastSuspendedTime;
            String format3 = simpleDateFormat.format(new Date(this.lastSuspendedTime));
            StringBuilder sb2 = new StringBuilder(String.valueOf(format3).length() + 21);
            sb2.append(j2).append(" ").append(format3);
            append2.println(sb2.toString());
        }
        if (this.lastFailedTime > 0) {
            // The status is printed through CommonStatusCodes.getStatusCodeString rather than as a
            // number.
            writer.append(prefix).append("lastFailedStatus=").append(CommonStatusCodes.getStatusCodeString(this.lastFailedStatus));
            PrintWriter append3 = writer.append(" lastFailedTime=");
            long j3 = this.lastFailedTime;
            String format4 = simpleDateFormat.format(new Date(this.lastFailedTime));
            StringBuilder sb3 = new StringBuilder(String.valueOf(format4).length() + 21);
            sb3.append(j3).append(" ").append(format4);
            append3.println(sb3.toString());
        }
    }
}

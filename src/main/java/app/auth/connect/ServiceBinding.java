package app.auth.connect;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Message;

import java.util.HashSet;
import java.util.Set;

/**
 * A wrapper around {@link ServiceConnection} metadata that keeps track of the connection state.
 */
public final class ServiceBinding implements ServiceConnection {
    /**
     * A set of callback objects provided by clients.
     */
    public final Set<ServiceConnection> connections = new HashSet<>();
    /**
     * The connection config provided by the {@link ConnectionManager}. It is also the token of
     * the delayed timeout message.
     */
    public final ConnectionManagerBase.ServiceKey callbacks;
    /**
     * Whether a binding attempt is currently active or not.
     */
    public boolean connecting;
    // 1: bound, 2: unbound, 3: binding.
    public int state;

    /**
     * Set when the {@link android.os.Binder} binds or unbinds.
     */
    public ComponentName componentName;

    public IBinder binder;
    public final ConnectionManager manager;

    public ServiceBinding(ConnectionManager manager, ConnectionManagerBase.ServiceKey callbacks) {
        this.manager = manager;
        this.callbacks = callbacks;
        // Starts as 2 (unbound) until connect is called.
        state = 2;
    }

    /**
     * Attempts to bind to the {@link android.app.Service}; on success, schedules the timeout
     * message, otherwise releases the connection.
     */
    public final void connect(String tag) {
        // The state is set to binding before bindService, so it is not still unbound while the
        // attempt is underway.
        state = 3;
        connecting =
                ConnectionManager
                        .getHelper(this.manager)
                        .zza(
                                ConnectionManager.getKey(this.manager),
                                tag,
                                callbacks.toIntent(ConnectionManager.getKey(this.manager)),
                                this,
                                callbacks.getType());

        if (connecting) {
            // The timeout message uses what 1 and the callbacks object as its token.
            // removeMessages(1, callbacks) matches it by that same pair.
            Message message = ConnectionManager.getHandler(this.manager).obtainMessage(1, callbacks);
            ConnectionManager
                    .getHandler(this.manager)
                    .sendMessageDelayed(message, ConnectionManager.getRetryDelay(this.manager));
        } else {
            // On a failed bind the state goes back to unbound and the connection is released.
            // Unbinding a connection that was never registered throws IllegalArgumentException,
            // which is ignored here.
            state = 2;
            try {
                ConnectionManager.getHelper(this.manager).unbindService(ConnectionManager.getKey(this.manager), this);
            } catch (IllegalArgumentException e) {
            }
        }
    }

    public final int getState() {
        return state;
    }

    /**
     * Disconnect from the underlying {@link android.os.Binder}.
     */
    public final void disconnect(String tag) {
        // The timeout is cancelled first so it cannot fire for a connection already released.
        ConnectionManager.getHandler(this.manager).removeMessages(1, this.callbacks);
        ConnectionManager.getHelper(this.manager).unbindService(ConnectionManager.getKey(this.manager), this);
        connecting = false;
        state = 2;
    }

    /**
     * Indicates whether there is a connection attempt in-progress.
     */
    public final boolean isConnecting() {
        return connecting;
    }

    /**
     * Indicates whether no client connections are registered.
     */
    public final boolean hasNoConnections() {
        return connections.isEmpty();
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder binder) {
        // The connection set is iterated under the manager lock. Clients must not bind or unbind
        // from inside these callbacks.
        synchronized (ConnectionManager.getLock(this.manager)) {
            ConnectionManager.getHandler(this.manager).removeMessages(1, this.callbacks);
            // Binder and component are stored before clients are notified. State becomes bound (1)
            // only after every client has been called.
            this.binder = binder;
            this.componentName = componentName;
            for (ServiceConnection connection : connections) {
                connection.onServiceConnected(componentName, binder);
            }
            state = 1;
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        synchronized (ConnectionManager.getLock(this.manager)) {
            ConnectionManager.getHandler(this.manager).removeMessages(1, this.callbacks);
            // The binder is cleared, but componentName keeps the disconnected component.
            this.binder = null;
            this.componentName = componentName;
            for (ServiceConnection connection : connections) {
                connection.onServiceDisconnected(componentName);
            }
            state = 2;
        }
    }

    public final void unbind(ServiceConnection connection, String tag) {
        ConnectionManager.getHelper(this.manager);
        ConnectionManager.getKey(this.manager);
        // Removing a connection that is not registered has no effect.
        connections.remove(connection);
    }

    public final ComponentName getComponentName() {
        return componentName;
    }

    public final void bind(ServiceConnection connection, String tag) {
        ConnectionManager.getHelper(this.manager);
        ConnectionManager.getKey(this.manager);
        callbacks.toIntent(ConnectionManager.getKey(this.manager));
        // The connection is stored in a Set, so binding it twice registers it only once.
        connections.add(connection);
    }

    public final boolean isBound(ServiceConnection connection) {
        return connections.contains(connection);
    }

    public final IBinder getBinder() {
        return binder;
    }
}

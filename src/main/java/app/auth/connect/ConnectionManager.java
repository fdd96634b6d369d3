/*
 * Keeps a table of shared service bindings keyed by ServiceKey, uses that map as its lock, and
 * runs timed work through a main-looper Handler whose callback is this class. bindServiceInternal
 * creates or joins a binding. unbindService detaches a connection and, once none remain, posts a
 * delayed what-0 message carrying the key. handleMessage later drops idle bindings for what-0 and
 * reports a binding still in state 3 as disconnected for what-1. Static accessors expose the
 * context, handler, tracker, timeout and lock.
 */
package app.auth.connect;

import com.google.android.gms.common.internal.Preconditions;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.google.android.gms.common.stats.ConnectionTracker;

import d.a.b.b.f.f.LooperHandler;

import java.util.HashMap;

/**
 * The process-wide service-binding supervisor behind ConnectionManagerBase: one ServiceBinding per
 * (action, package, flags), shared by every client connection bound to it. A binding is unbound
 * UNBIND_DELAY_MS after its last connection leaves (unless one comes back first), and a bind that
 * gets no service callback within BIND_TIMEOUT_MS is reported to its connections as disconnected.
 */
public final class ConnectionManager extends ConnectionManagerBase implements Handler.Callback {
    public static final long UNBIND_DELAY_MS = 5000;
    public static final long BIND_TIMEOUT_MS = 300000;

    /**
     * Every read or write of this map happens inside synchronized(bindings), and getLock returns
     * this same object so callers can hold the same monitor.
     */
    public final HashMap<ServiceKey, ServiceBinding> bindings = new HashMap<>();
    public final Context context;
    public final Handler handler;
    public final ConnectionTracker connectionTracker;

    public ConnectionManager(Context context) {
        this.context = context;
        // Messages are dispatched on the main looper, so handleMessage runs there even when bind
        // and unbind are called from other threads.
        this.handler = new LooperHandler(context.getMainLooper(), this);
        this.connectionTracker = ConnectionTracker.getInstance();
    }

    @Override
    public final boolean bindServiceInternal(ServiceKey serviceKey, ServiceConnection serviceConnection, String clientName) {
        Preconditions.checkNotNull(serviceConnection, "ServiceConnection must not be null");
        synchronized (bindings) {
            ServiceBinding binding = bindings.get(serviceKey);
            if (binding == null) {
                // For a new key the connection is recorded and connect is started before the
                // binding is stored, all under the lock, so no other caller sees a half-built
                // entry.
                binding = new ServiceBinding(this, serviceKey);
                binding.bind(serviceConnection, clientName);
                binding.connect(clientName);
                bindings.put(serviceKey, binding);
            } else {
                // A new user keeps the binding from the delayed unbind of its last user.
                handler.removeMessages(0, serviceKey);
                // The same ServiceConnection bound twice to one key throws instead of being
                // counted twice.
                if (binding.isBound(serviceConnection)) {
                    throw new IllegalStateException("Trying to bind a ServiceConnection that was already connected before.  config=" + serviceKey);
                }
                binding.bind(serviceConnection, clientName);
                // In state 1 the newcomer gets onServiceConnected at once with the binding's
                // stored component and binder. In state 2 connect is called again. Any other state
                // adds it with no callback here.
                switch (binding.getState()) {
                    case 1:
                        serviceConnection.onServiceConnected(binding.getComponentName(), binding.getBinder());
                        break;
                    case 2:
                        binding.connect(clientName);
                        break;
                    default:
                        break;
                }
            }
            // New and existing bindings alike return whatever isConnecting reports after the steps
            // above.
            return binding.isConnecting();
        }
    }

    @Override
    public final void unbindService(ServiceKey serviceKey, ServiceConnection serviceConnection, String clientName) {
        Preconditions.checkNotNull(serviceConnection, "ServiceConnection must not be null");
        synchronized (bindings) {
            ServiceBinding binding = bindings.get(serviceKey);
            if (binding == null) {
                throw new IllegalStateException("Nonexistent connection status for service config: " + serviceKey);
            }
            if (!binding.isBound(serviceConnection)) {
                throw new IllegalStateException("Trying to unbind a ServiceConnection that was not bound before.  config=" + serviceKey);
            }
            binding.unbind(serviceConnection, clientName);
            // With two connections, the first unbind posts nothing. The second leaves none and
            // posts a what-0 message with the key as obj. It runs 5000 ms later unless
            // bindServiceInternal removes it first.
            if (binding.hasNoConnections()) {
                handler.sendMessageDelayed(handler.obtainMessage(0, serviceKey), UNBIND_DELAY_MS);
            }
        }
    }

    @Override
    public final boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                synchronized (bindings) {
                    ServiceKey serviceKey = (ServiceKey) msg.obj;
                    ServiceBinding binding = bindings.get(serviceKey);
                    // The check is repeated under the lock because the binding may have gained a
                    // connection since the message was queued. disconnect is called only while
                    // isConnecting is true, but the entry is removed either way.
                    if (binding != null && binding.hasNoConnections()) {
                        if (binding.isConnecting()) {
                            binding.disconnect("GmsClientSupervisor");
                        }
                        bindings.remove(serviceKey);
                    }
                }
                return true;
            case 1:
                synchronized (bindings) {
                    ServiceKey serviceKey = (ServiceKey) msg.obj;
                    ServiceBinding binding = bindings.get(serviceKey);
                    // Only a binding still in state 3 when the message runs is handled. Anything
                    // else is ignored, and the message still counts as consumed.
                    if (binding != null && binding.getState() == 3) {
                        Log.e("GmsClientSupervisor", "Timeout waiting for ServiceConnection callback " + serviceKey);
                        // The name falls back from the binding to the key, then to the package
                        // with class "unknown", so onServiceDisconnected never gets null.
                        ComponentName componentName = binding.getComponentName();
                        if (componentName == null) {
                            componentName = serviceKey.getComponentName();
                        }
                        if (componentName == null) {
                            componentName = new ComponentName(serviceKey.getPackageName(), "unknown");
                        }
                        binding.onServiceDisconnected(componentName);
                    }
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * getKey returns the context, and getRetryDelay returns BIND_TIMEOUT_MS without reading the
     * manager.
     */
    public static ConnectionTracker getHelper(ConnectionManager manager) {
        return manager.connectionTracker;
    }

    public static Context getKey(ConnectionManager manager) {
        return manager.context;
    }

    public static Handler getHandler(ConnectionManager manager) {
        return manager.handler;
    }

    public static long getRetryDelay(ConnectionManager manager) {
        return BIND_TIMEOUT_MS;
    }

    public static Object getLock(ConnectionManager manager) {
        return manager.bindings;
    }
}

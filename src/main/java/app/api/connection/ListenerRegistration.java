package app.api.connection;

import com.google.android.gms.common.api.internal.RegisterListenerMethod;
import com.google.android.gms.common.api.internal.UnregisterListenerMethod;

/**
 * A listener registered on a client: how to register it again after a reconnect, and how to
 * unregister it.
 */
public final class ListenerRegistration {
    public final RegisterListenerMethod<?, ?> registerMethod;
    public final UnregisterListenerMethod<?, ?> unregisterMethod;

    public ListenerRegistration(RegisterListenerMethod<?, ?> registerMethod, UnregisterListenerMethod<?, ?> unregisterMethod) {
        this.registerMethod = registerMethod;
        this.unregisterMethod = unregisterMethod;
    }
}

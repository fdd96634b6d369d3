package api.internal.pending;

import java.util.Map;
import java.util.WeakHashMap;

/**
 Shares a weak map of instances and a lock object.
*/
public abstract class ListenerRegistry {

    /**
     * An entry drops once its key is no longer strongly reachable. WeakHashMap is unsynchronized,
     * and mapLock is the shared lock.
     */
    public static final Map<Object, ListenerRegistry> listenerMap = new WeakHashMap<>();
    public static final Object mapLock = new Object();

    public abstract void onEvent(int event);
}

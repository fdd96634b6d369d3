package ads.formats;

import java.util.ArrayList;
import java.util.List;

/**
 * One JS engine of an {@link EngineLoader}: the web-view bridge it loads into, settled once.
 * State 0 while the engine loads, 1 once its page reported loaded ({@link #apply}), -1 once it
 * was rejected ({@link #reset}: load failure or timeout). Callers hold it through
 * {@link AdRequest} references; an engine marked destroyable is destroyed (its bridge released
 * from the pool and destroyed) once no reference is left.
 */
public final class EngineConfig {
    private final BridgeHolder bridgePool;
    private final List<ResultCallback4> successCallbacks = new ArrayList<>();
    private final List<Task> failureCallbacks = new ArrayList<>();
    private int state = 0;
    private WebViewBridge2 bridge;
    private int references = 0;
    private boolean destroyable = false;
    private boolean destroyed = false;

    public EngineConfig(BridgeHolder bridgePool) {
        this.bridgePool = bridgePool;
    }

    public static BridgeHolder getBridgePool(EngineConfig config) {
        return config.bridgePool;
    }

    public final synchronized int getState() {
        return state;
    }

    /** Settles the engine as loaded in this bridge; the waiting callbacks get the bridge. */
    public final void apply(WebViewBridge2 bridge) {
        List<ResultCallback4> callbacks;
        synchronized (this) {
            if (state != 0) {
                return;
            }
            state = 1;
            this.bridge = bridge;
            callbacks = new ArrayList<>(successCallbacks);
            successCallbacks.clear();
            failureCallbacks.clear();
        }
        for (ResultCallback4 callback : callbacks) {
            callback.onResult(bridge);
        }
    }

    /** Settles the engine as rejected; the waiting failure callbacks run. */
    public final void reset() {
        List<Task> callbacks;
        synchronized (this) {
            if (state != 0) {
                return;
            }
            state = -1;
            callbacks = new ArrayList<>(failureCallbacks);
            successCallbacks.clear();
            failureCallbacks.clear();
        }
        for (Task callback : callbacks) {
            callback.run();
        }
    }

    /**
     * Runs onSuccess with the bridge once the engine is loaded, or onFailure once it is rejected
     * (at once if it is settled already).
     */
    public final void execute(ResultCallback4 onSuccess, Task onFailure) {
        int settled;
        WebViewBridge2 loaded;
        synchronized (this) {
            settled = state;
            loaded = bridge;
            if (settled == 0) {
                successCallbacks.add(onSuccess);
                failureCallbacks.add(onFailure);
                return;
            }
        }
        if (settled == 1) {
            onSuccess.onResult(loaded);
        } else {
            onFailure.run();
        }
    }

    /** A new reference to this engine, held until released; null once the engine is destroyed. */
    public final synchronized AdRequest newReference(EngineLoader loader) {
        if (destroyed) {
            return null;
        }
        references++;
        return new AdRequest(loader, this);
    }

    /** Drops one reference; the last one of a destroyable engine destroys it. */
    public final void release() {
        synchronized (this) {
            if (references > 0) {
                references--;
            }
        }
        destroyIfUnused();
    }

    /** The engine is to be destroyed once no reference is left. */
    public final void markDestroyable() {
        synchronized (this) {
            destroyable = true;
        }
        destroyIfUnused();
    }

    public final void destroy() {
        markDestroyable();
    }

    private void destroyIfUnused() {
        synchronized (this) {
            if (destroyed || !destroyable || references > 0) {
                return;
            }
            destroyed = true;
        }
        // A loaded engine's bridge is released and destroyed on the main thread; a pending one is
        // destroyed by its loader's failure path (MessageTimeoutTask).
        execute(new EventBridge(this), () -> { });
    }

    public final synchronized boolean isDestroyed() {
        return destroyed;
    }
}

package ads.formats;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.ExecutionException;

/**
 * TimedMethodCall that obtains a client value through the reflected method, caches it for all
 * instances and copies the cached values into the shared context.
 */
public final class ConfigLoader extends TimedMethodCall {

    /**
     * Static, so invocations are serialized across all instances, matching the shared cache.
     */
    public static final Object LOCK = new Object();
    /**
     * Result of the last invocation, shared by all instances.
     */
    public static volatile StringLongRecord cachedConfig;
    public AdClientSettings fallback = null;

    public ConfigLoader(RequestContext readerContext, String configPackage, String configParam, DeviceDebugInfo deviceTypeState,
                        int clientRequirements, int clientConfigRetrieval, AdClientSettings fallback) {
        super(readerContext, configPackage, configParam, deviceTypeState, clientRequirements, 27);
        this.fallback = fallback;
    }

    /**
     * Invokes the method again unless a usable value is already cached.
     */
    @Override
    public final void invokeMethod() throws IllegalAccessException, InvocationTargetException {
        // A cached client that is null, empty, or equal to one of the literals below counts as
        // unusable and triggers a new invocation.
        if (cachedConfig == null
                || AdUtil.isNullOrEmpty(cachedConfig.label)
                || cachedConfig.label.equals("E")
                || cachedConfig.label.equals(
                "0000000000000000000000000000000000000000000000000000000000000000")) {
            synchronized (LOCK) {
                int requestType;
                if (!AdUtil.isNullOrEmpty(null)) {
                    requestType = 4;
                } else {
                    AdUtil.isNullOrEmpty(null);
                    if (Boolean.valueOf(false)) {
                        // The stored value is used only when the registry and both flags allow it.
                        boolean useStoredValue = registry.canUseStoredValue()
                                && FlagStore.getMetricsSink().fetchFlag(Flags2.STORED_VALUE_ENABLED).booleanValue()
                                && FlagStore.getMetricsSink().fetchFlag(Flags2.STORED_VALUE_ALLOWED).booleanValue();
                        requestType = useStoredValue ? 3 : 2;
                    } else {
                        requestType = 2;
                    }
                }
                // The method is invoked with a null receiver. Its arguments are the registry
                // context, whether requestType is 2, and the INVOKE_OPTION flag. The result always
                // replaces the shared cache.
                cachedConfig =
                        new StringLongRecord((String) this.method.invoke(
                                null,
                                registry.getContext(),
                                requestType == 2,
                                FlagStore.getMetricsSink().fetchFlag(Flags2.INVOKE_OPTION)));
                // The fallbacks apply only when the new client is empty or "E". Otherwise the
                // fresh result is kept as is.
                if (AdUtil.isNullOrEmpty(cachedConfig.label) || cachedConfig.label.equals("E")) {
                    if (requestType == 3) {
                        // Fall back to the stored value.
                        String clientPath = getStoredValue();
                        // The stored value is used only if it is non-empty. Otherwise the unusable
                        // result stays cached.
                        if (!AdUtil.isNullOrEmpty(clientPath)) {
                            cachedConfig.label = clientPath;
                        }
                    } else if (requestType == 4) {
                        cachedConfig.label = ((DeviceDebugInfo) null).host;
                    }
                }
            }
        }

        // Copy the cached values into the shared context.
        synchronized (context) {
            // The copy runs on every call, even when the cache was reused. Holding the context
            // lock keeps all five fields updated together.
            if (cachedConfig != null) {
                context.host = cachedConfig.label;
                context.bytesSent = cachedConfig.timestamp;
                context.region = cachedConfig.source;
                context.secret = cachedConfig.destination;
                context.salt = cachedConfig.extra;
            }
        }
    }

    /**
     * @return the host of the registry's device info, or null if it is not available.
     */
    public final String getStoredValue() {
        // Blocks until the registry's initialization completes. An interrupt or a failed
        // initialization yields null.
        try {
            // Wait for initialization to finish first.
            if (registry.getInitFuture() != null) {
                registry.getInitFuture().get();
            }
            DeviceDebugInfo sharedPreferences = registry.getDeviceInfo();
            // Returns null when there is no device info or its host is unset.
            if (sharedPreferences != null && sharedPreferences.host != null) {
                return sharedPreferences.host;
            }
        } catch (InterruptedException | ExecutionException e) {
            // No value available
        }
        return null;
    }
}

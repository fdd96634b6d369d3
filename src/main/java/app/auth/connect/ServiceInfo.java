package app.auth.connect;

/**
 * Immutable holder of a service's package name, action and enabled flag, with public final fields
 * and plain getters.
 */
public final class ServiceInfo {
    public final String packageName;
    public final String action;
    public final boolean enabled;
    public final int version;

    public ServiceInfo(String packageName, String action, boolean enabled, int version) {
        this.packageName = packageName;
        this.action = action;
        this.enabled = enabled;
        this.version = version;
    }

    public final String getPackageName() {
        return packageName;
    }

    public final String getAction() {
        return action;
    }

    public final int getVersion() {
        return this.version;
    }
}

package app.auth.connect;

/**
 * Immutable holder of a service's name, package name and enabled flag, with public final fields
 * and plain getters.
 */
public final class ServiceInfo {
    public final String name;
    public final String packageName;
    public final boolean enabled;
    public final int version;

    public ServiceInfo(String name, String packageName, boolean enabled, int version) {
        this.name = name;
        this.packageName = packageName;
        this.enabled = enabled;
        this.version = version;
    }

    public final String getName() {
        return name;
    }

    public final String getPackageName() {
        return packageName;
    }

    public final int getVersion() {
        return this.version;
    }
}

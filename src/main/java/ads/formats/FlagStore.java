/*
 * Keeps one process-wide instance that bundles a set of helper objects and a version string, all
 * created once when the instance is built during class initialization. Static getters reach each
 * helper through getInstance, so every caller gets the same objects.
 */
package ads.formats;

@Keep
public final class FlagStore {
    public static final Object instanceLock = new Object();
    public static FlagStore instance;
    public final ConnectivityHelper versionProvider = new ConnectivityHelper();
    public final AdLoaderBase typeRegistry = new AdLoaderBase(new IntConverter(), new LongConverter(), new MobileAdsSettingManagerCreator(), new BoolConverter(), new RewardedVideoAdCreatorFactory(), new ByteArrayConverter(), new NativeAdViewHolderDelegateCreator());
    /**
     * Read once at construction, so getSdkVersion returns this same string for the life of the
     * instance.
     */
    public final String sdkVersion = ConnectivityHelper.getVersion();
    public final SettingsRegistry cacheStore = new SettingsRegistry();
    public final Placeholder eventTracker = new Placeholder();
    public final Flags metricsSink = new Flags();

    static {
        // Built before the lock is taken; only the assignment to the shared field happens under
        // instanceLock, the same lock getInstance reads with.
        FlagStore flagStore = new FlagStore();
        synchronized (instanceLock) {
            instance = flagStore;
        }
    }

    public static FlagStore getInstance() {
        FlagStore notify;
        synchronized (instanceLock) {
            notify = instance;
        }
        return notify;
    }

    public static AdLoaderBase getTypeRegistry() {
        return getInstance().typeRegistry;
    }

    public static ConnectivityHelper getVersionProvider() {
        return getInstance().versionProvider;
    }

    public static String getSdkVersion() {
        return getInstance().sdkVersion;
    }

    public static SettingsRegistry getCacheStore() {
        return getInstance().cacheStore;
    }

    public static Placeholder getEventTracker() {
        return getInstance().eventTracker;
    }

    public static Flags getMetricsSink() {
        return getInstance().metricsSink;
    }
}

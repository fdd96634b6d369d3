package ads.formats;

/**
 * The configuration {@link AdManagerFactoryImpl} makes an ad web view's safe-browsing managers
 * with (NativeAdComponents.create builds the default one).
 */
public final class AdManagerConfig {
    public AdManagerConfig() {
    }
}

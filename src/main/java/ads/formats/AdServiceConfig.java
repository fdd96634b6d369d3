/*
 * Bundles the providers an ad service needs into one holder and offers a factory that wires the
 * default set. create initializes the shared cookie jar, builds a config fetcher that also serves
 * as the JSON transform source, and hands that fetcher's request transform to the request config.
 * It then passes every piece to the constructor. All fields are public and final, so a built
 * config is read directly and never changes afterward.
 */
package ads.formats;

import ads.adapter.AdServiceLocator;
import android.content.Context;

@Keep
public final class AdServiceConfig {
    public final AdTag adTag = null;
    public final InfoProvider infoProvider;
    public final AsyncSignalProvider signalProvider;
    public final StringFilter stringFilter;
    public final ConfigProvider configProvider;
    public final LocationProvider locationProvider;
    public final MetadataProvider metadataProvider;
    public final FutureProvider futureProvider;
    public final SignalSource2 signalSource;
    public final AdvertisingIdProvider2 advertisingIdProvider;
    public final boolean enabled;
    public final JsonTransformSource transformSource;

    public AdServiceConfig(AdTag adTag2, InfoProvider infoProvider2, AsyncSignalProvider asyncSignalProvider, StringFilter stringFilter2, ConfigProvider configProvider2, LocationProvider locationProvider2, MetadataProvider metadataProvider2, FutureProvider futureProvider2, SignalSource2 signalSource2, AdvertisingIdProvider2 advertisingIdProvider2, boolean z, JsonTransformSource jsonTransformSource) {
        this.infoProvider = infoProvider2;
        this.signalProvider = asyncSignalProvider;
        this.stringFilter = stringFilter2;
        this.configProvider = configProvider2;
        this.locationProvider = locationProvider2;
        this.metadataProvider = metadataProvider2;
        this.futureProvider = futureProvider2;
        this.signalSource = signalSource2;
        this.advertisingIdProvider = advertisingIdProvider2;
        this.enabled = true;
        this.transformSource = jsonTransformSource;
    }

    /**
     * The context must be usable by the cookie jar and by each provider's constructor, and the
     * cookie jar is initialized before any other component is built.
     */
    public static AdServiceConfig create(Context context) {
        AdServiceLocator.getCookieJar().initialize(context);
        AdConfigFetcher adConfigFetcher = new AdConfigFetcher(context);
        // The same fetcher instance is both the transform source stored in the config and the
        // origin of the request transform, so both come from one object.
        JsonTransformSource signalSource2 = adConfigFetcher;
        AdRequestConfig adRequestConfig = new AdRequestConfig(context, signalSource2.getRequestTransform());
        AdServiceConfig adServiceConfig = new AdServiceConfig(null, new EmptyInfoProvider(), new EmptyStringFetcher(), new ListSanitizer(), adRequestConfig, new LocationSignalProvider(), new DefaultMetadataProvider(), new DefaultFutureProvider(), new BundleSignalSource(), new AdvertisingIdProvider(), true, signalSource2);
        return adServiceConfig;
    }
}

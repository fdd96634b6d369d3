package ads.formats;

/**
 * The default {@link AdapterFactory} of an ad web view's components: every entry gets an
 * {@link HttpCacheReporter}, which precaches it over HTTP into the app's cache directory.
 */
public final class AdapterFactoryImpl implements AdapterFactory {
    @Override
    public final AdEventReporter createAdapter(AdWebView3 adRequestInfo, int adFormat, String entry, AdErrorCollector collector) {
        return new HttpCacheReporter(adRequestInfo, entry);
    }
}

package ads.formats;

public interface AdapterFactory {
    AdEventReporter createAdapter(AdRequestInfo adRequestInfo, int adFormat, String entry, AdErrorCollector collector);
}

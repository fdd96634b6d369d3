/*
 * Creates an event-reporting adapter from a web view, format code, entry and collector.
 */
package ads.formats;

public interface AdapterFactory {
    AdEventReporter createAdapter(AdWebView3 adRequestInfo, int adFormat, String entry, AdErrorCollector collector);
}

package ads.formats;

import java.util.List;

/**
 * The mediation configuration of one ad (AdapterLoader, MediationAdLoader); an ad response
 * ({@link AdResponseInfo}) keeps the one it was mediated with.
 *
 * <p>It holds what the loaders read of one adapter entry of a response: the JSON handed to the
 * adapter, the ad unit id on the ad network, the adapter's extras, its label, its own timeout
 * (-1: unset), the custom event class it names and the adapter classes to try.
 */
public final class AdConfig {
    /** The adapter's timeout in ms; -1 leaves the configuration's timeout in force. */
    public final long requestTimeout;
    /** The JSON handed to the adapter (its "cpm_floor_cents" is removed unless the adapter can use it). */
    public final String responseJson;
    /** The ad unit id on the ad network. */
    public final String adUnitId;
    /** The adapter's extras (the AdMob adapter's load reads them). */
    public final String extras;
    /** The native ad options as JSON (multiple_images, only_urls, native_image_orientation). */
    public final String nativeOptionsJson;
    /** The native ad types of the request ("custom:" entries are added by MediationAdLoader). */
    public final List<String> appSettings;
    /** The custom event class a custom-event adapter loads. */
    public final String customEventClass;
    /** The label the adapter's outcome is reported under. */
    public final String label;
    /** Whether this entry only serves native ads. */
    public final boolean nativeOnly;
    /** The adapter classes this entry is tried with, in order (MediationHolder). */
    public final List<String> adapterClassNames;

    public AdConfig(long requestTimeout, String responseJson, String adUnitId, String extras,
                    String nativeOptionsJson, List<String> appSettings, String customEventClass,
                    String label, boolean nativeOnly, List<String> adapterClassNames) {
        this.requestTimeout = requestTimeout;
        this.responseJson = responseJson;
        this.adUnitId = adUnitId;
        this.extras = extras;
        this.nativeOptionsJson = nativeOptionsJson;
        this.appSettings = appSettings;
        this.customEventClass = customEventClass;
        this.label = label;
        this.nativeOnly = nativeOnly;
        this.adapterClassNames = adapterClassNames;
    }

    public final boolean isNativeOnly() {
        return nativeOnly;
    }
}

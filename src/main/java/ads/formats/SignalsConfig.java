/*
 * Immutable holder of signal request settings: parameters, format, ad unit id, size callback,
 * timeout, error code and request time.
 */
package ads.formats;

@Keep
public final class SignalsConfig {
    public final AdConfig signalsParams;

    public final MediationAdapter adFormat;

    public final String adUnitId;

    public final AdRequestCallback adSize;
    public final int timeoutMillis;
    public final CpmInfo errorCode;
    public final long requestTime;

    /**
     * Timeout-only form: every reference field is null and requestTime is 0.
     */
    public SignalsConfig(int timeoutMillis) {
        this(null, null, null, null, timeoutMillis, null, 0L);
    }

    /**
     * Stores each argument as given, with no checks or defaults, so null values pass straight
     * through.
     */
    public SignalsConfig(AdConfig signalsParams, MediationAdapter adFormat, String adUnitId, AdRequestCallback adSize, int timeoutMillis,
                         CpmInfo errorCode, long requestTime) {
        this.signalsParams = signalsParams;
        this.adFormat = adFormat;
        this.adUnitId = adUnitId;
        this.adSize = adSize;
        this.timeoutMillis = timeoutMillis;
        this.errorCode = errorCode;
        this.requestTime = requestTime;
    }
}

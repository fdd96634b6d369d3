/*
 * Handles a resolved JsMessenger by sending it the adapterless mediation event with the source's
 * config; on failure it logs and drops the pending request keyed by the source's assetId.
 */
package ads.formats;

public final class AdUrlCallback implements ResultCallback4 {
    public final ConfigFetchRunnable source;

    public AdUrlCallback(ConfigFetchRunnable configFetchRunnable) {
        this.source = configFetchRunnable;
    }

    @Override // ads.formats.ResultCallback4
    public final void onResult(Object obj) {
        // The cast sits outside the try, so a non-JsMessenger result throws ClassCastException
        // without removing the request.
        EventListener2 jsMessenger = (JsMessenger) obj;
        try {
            jsMessenger.onEvent("AFMA_getAdapterLessMediationAd", this.source.config);
        } catch (Exception e) {
            AdsLog.errorWithThrowable("Error requesting an ad url", e);
            AdRequestManager.getInstance().removeRequest(this.source.assetId);
        }
    }
}

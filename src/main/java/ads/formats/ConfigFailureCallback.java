package ads.formats;

/**
 * The failure side of an ad-URL request ({@link ConfigFetchRunnable}): no JS engine could be had,
 * so the pending request is dropped (its caller's future fails).
 */
public final class ConfigFailureCallback implements Task {
    public final ConfigFetchRunnable source;

    public ConfigFailureCallback(ConfigFetchRunnable source) {
        this.source = source;
    }

    @Override
    public final void run() {
        AdsLog.warn("Unable to obtain a JavascriptEngine.");
        AdRequestManager.getInstance().removeRequest(this.source.assetId);
        AdRequest requester = AdRequestManager.getRequester(this.source.owner);
        if (requester != null) {
            requester.release();
        }
    }
}

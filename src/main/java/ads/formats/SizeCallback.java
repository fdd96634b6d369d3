package ads.formats;

/**
 * Hears whether an ad web view's fixed ad size fits the space it is measured in (AdWebView4 reports
 * each outcome at most once per view).
 */
public interface SizeCallback {
    void onSizeResult(HandlerRegistry result);
}

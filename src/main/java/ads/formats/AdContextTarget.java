package ads.formats;

/** Where a request's set-up web view hands the loaded ad's context ({@link WebViewSetupTask}). */
public interface AdContextTarget {
    void dispatchResult(AdContext3 context);
}

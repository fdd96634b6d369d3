package ads.formats;

/**
 * The context of one loaded ad that a request's web-view setup hands on
 * ({@link WebViewSetupTask}); the callers in this part only pass it along.
 */
public final class AdContext3 {
}

package ads.formats;

/**
 * Pings the URL it is given with a GET on the calling thread, sending its user agent
 * (PrefsHandler's store: the task runs on a pool thread). The answer is read and dropped; a failure
 * is logged.
 */
public final class UrlPinger implements Callback4 {
    public final String userAgent;

    public UrlPinger(String userAgent) {
        this.userAgent = userAgent;
    }

    @Override
    public final void invoke(String url) {
        ActivityInfo.ping(userAgent, url);
    }
}

package ads.formats;

import android.text.TextUtils;

import java.net.HttpURLConnection;
import java.net.URL;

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
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            if (!TextUtils.isEmpty(userAgent)) {
                connection.setRequestProperty("User-Agent", userAgent);
            }
            connection.setUseCaches(false);
            int status = connection.getResponseCode();
            if (status < 200 || status >= 300) {
                AdsLog.warn("Received non-success response code " + status + " from pinging URL: " + url);
            }
        } catch (Exception e) {
            AdsLog.warnWithThrowable("Error while pinging URL: " + url, e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}

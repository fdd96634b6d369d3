/*
 * Reports an SslError by its URL and returns 1 from getApiLevel; it is marked for API 14.
 */
package ads.formats;

import android.annotation.TargetApi;
import android.net.http.SslError;

@TargetApi(14)
public class SslErrorCompat extends WebViewSettingsHelper {

    @Override
    public final String getSslErrorMessage(SslError sslError) {
        return sslError.getUrl();
    }

    @Override
    public int getApiLevel() {
        return 1;
    }
}

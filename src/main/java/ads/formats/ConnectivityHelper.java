package ads.formats;

import com.google.android.gms.common.GooglePlayServicesUtilLight;

/**
 * FlagStore's version provider. getVersion gives the client version this ads code was built
 * against, the one its creator proxies send (12451000).
 */
public final class ConnectivityHelper {
    public static String getVersion() {
        return String.valueOf(GooglePlayServicesUtilLight.GOOGLE_PLAY_SERVICES_VERSION_CODE);
    }
}

package ads.formats;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import com.google.android.gms.common.GooglePlayServicesUtilLight;

/**
 * FlagStore's version provider. getVersion gives the client version this ads code was built
 * against, the one its creator proxies send (12451000).
 */
public final class ConnectivityHelper {
    public static String getVersion() {
        return String.valueOf(GooglePlayServicesUtilLight.GOOGLE_PLAY_SERVICES_VERSION_CODE);
    }

    /**
     * Whether the device has a connected network (the active network's info): the gate of an ad
     * request (AdRequestGate) and of the advertising-id lookup (AdvertisingIdProvider).
     */
    public static boolean isNetworkAvailable(Context context) {
        android.net.ConnectivityManager manager = (android.net.ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        android.net.NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** A length in pixels as density-independent pixels, rounded. */
    public static int pixelsToDp(DisplayMetrics metrics, int pixels) {
        return Math.round(pixels / metrics.density);
    }

    public static int pixelsToDpFromContext(Context context, int pixels) {
        return pixelsToDp(context.getResources().getDisplayMetrics(), pixels);
    }

    /** A length in density-independent pixels as pixels on this context's display. */
    public static int convertToPixels(Context context, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }
}

package gms.common;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailabilityLight;

/** Whether Google Play services can be used on this device (AdRequestGate asks before a request). */
public final class GmsHelper {
    public static final GmsHelper helper = new GmsHelper();

    public final boolean isAvailable(Context context) {
        return GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS;
    }
}

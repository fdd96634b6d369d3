/*
 * Mutable holder for the inputs of one ad request; every field is public and set directly, with no
 * validation or behavior of its own.
 */
package ads.formats;

import android.location.Location;
import android.os.Bundle;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.internal.ads.zzaef;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

@Keep
public final class AdRequestData {
    public String appId;
    public String packageName;
    public AdvertisingIdClient.Info advertisingIdInfo = null;
    public AdRequestConfig adSlot = null;
    public SignalTimings contentInfo = null;
    public String userAgent = null;
    public Location location = null;
    public boolean isTestDevice = false;
    /**
     * The list and JSON object start empty rather than null, so callers can add to them without a
     * null check.
     */
    public List<String> testDeviceIds = new ArrayList();
    public Bundle appExtras = null;
    public Bundle deviceExtras = null;
    public JSONObject jsonExtras = new JSONObject();
    public zzaef requestConfig = null;
}

/*
 * Builds the signals on demand in collect, which all three collectSignals variants reach with
 * whatever ad unit, view and activity they have. The touch count, the layout and the attached view
 * are written by other callbacks and read under the same monitor. The GASS answer is fetched
 * outside that monitor before the JSON is built, so a slow first poll does not hold up touch and
 * layout updates. A build that fails gives an empty string.
 */
package ads.formats;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The GADSignals DeferredSignalCollector creates: the request signals as a JSON string. It counts
 * the touches and keeps the last layout it is told of, reads the attached or given ad view's size,
 * and, unless prevented, adds the answer of the GASS service (ServiceClient, asked once
 * when the generator is created) as the Base64 of its device-info message.
 */
public final class SignalGenerator implements SignalCollector2 {
    public final String version;
    public final String packageName;
    public final ServiceClient gassClient;
    /**
     * Cached GASS answer. It stays null until an answer arrives, so a poll that gives null makes
     * the next collect poll again.
     */
    public DeviceDebugInfo gassInfo;
    public int touchCount;
    /**
     * The three values onLayoutChanged last received, in order. While it is null, the layout key
     * is left out.
     */
    public int[] layout;
    public View attachedView;

    public SignalGenerator(String version, Context context, boolean prevent) {
        this.version = version;
        this.packageName = context.getPackageName();
        // With prevent set there is no client, so gassInfo always returns null and the gass key is
        // never written.
        this.gassClient = prevent ? null : new ServiceClient(context, this.packageName, versionName(context));
    }

    /** prevent: no GASS service is asked (DeferredSignalCollector's client-jar case). */
    public static SignalGenerator generateSignals(String version, Context context, boolean prevent) {
        return new SignalGenerator(version, context, prevent);
    }

    public static String versionName(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // A missing versionName and an unknown package both give the empty string, so callers
            // never receive null.
            return info.versionName != null ? info.versionName : "";
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    @Override
    public final synchronized void attachView(View view) {
        this.attachedView = view;
    }

    @Override
    public final String collectSignals(Context context) {
        return collect(context, null, null, null);
    }

    @Override
    public final String collectSignalsWithActivity(Context context, String adUnitId, View view, Activity activity) {
        return collect(context, adUnitId, view, activity);
    }

    @Override
    public final String collectSignalsWithView(Context context, String adUnitId, View view) {
        return collect(context, adUnitId, view, null);
    }

    @Override
    public final synchronized void onLayoutChanged(int i, int j, int k) {
        this.layout = new int[] {i, j, k};
    }

    @Override
    public final synchronized void onTouchEvent(MotionEvent event) {
        // Only ACTION_DOWN counts, so a tap together with its moves and lift adds exactly one; a
        // null event is ignored.
        if (event != null && event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            this.touchCount++;
        }
    }

    /** The GASS service's answer, waited for (at most ServiceClient's 5 s) on the first call. */
    public final DeviceDebugInfo gassInfo() {
        synchronized (this) {
            if (this.gassInfo != null || this.gassClient == null) {
                return this.gassInfo;
            }
        }
        // The poll runs without holding the monitor, so the synchronized callbacks can proceed
        // while it waits up to 5000 ms.
        DeviceDebugInfo info = this.gassClient.pollResponse(5000);
        synchronized (this) {
            this.gassInfo = info;
            return info;
        }
    }

    public final String collect(Context context, String adUnitId, View view, Activity activity) {
        DeviceDebugInfo info = gassInfo();
        synchronized (this) {
            try {
                JSONObject signals = new JSONObject();
                signals.put("v", this.version);
                // The package of the given context wins; without one, the package captured at
                // construction is used.
                signals.put("pkg", context != null ? context.getPackageName() : this.packageName);
                if (adUnitId != null) {
                    signals.put("ad_unit", adUnitId);
                }
                signals.put("touches", this.touchCount);
                if (this.layout != null) {
                    signals.put("layout", new JSONArray().put(this.layout[0]).put(this.layout[1]).put(this.layout[2]));
                }
                // An explicit view overrides the attached one. Its size is read at collect time,
                // so a view that has not been laid out yet reports 0 by 0.
                View adView = view != null ? view : this.attachedView;
                if (adView != null) {
                    signals.put("view", new JSONArray().put(adView.getWidth()).put(adView.getHeight()));
                }
                if (activity != null) {
                    signals.put("activity", activity.getClass().getName());
                }
                if (info != null) {
                    // NO_WRAP keeps the value on one line, and URL_SAFE uses - and _ in place of +
                    // and /, so the value needs no escaping in a URL.
                    signals.put("gass", Base64.encodeToString(MessageBase.toByteArray(info),
                            Base64.NO_WRAP | Base64.URL_SAFE));
                }
                return signals.toString();
            } catch (JSONException e) {
                AdsLog.warnWithThrowable("Unable to build GADSignals.", e);
                return "";
            }
        }
    }
}

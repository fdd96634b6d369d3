/*
 * Drives one mediation adapter through a blocking load. waitForAdapterResponse posts an
 * AdapterRequestTask to the handler, then waits on lock until a callback moves state off its
 * initial -2, or until the loader's own timeout or the overall ad deadline runs out. The adapter
 * is built by createMediationAdapter, stored by setAdapter, asked for an ad by doLoadAd and torn
 * down by destroyAdapter. state and cpmResponse are shared between the waiting thread and callback
 * threads, and every method here writes them under lock. The outcome, with cpm metadata from the
 * adapter or the response JSON, is packaged into a SignalsConfig.
 */
package ads.formats;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;

import com.google.ads.mediation.AdUrlAdapter;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.internal.ads.zzang;
import com.google.android.gms.internal.ads.zzjj;
import com.google.android.gms.internal.ads.zzjn;
import com.google.android.gms.internal.ads.zzpl;
import com.google.android.gms.internal.ads.zzzv;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import ads.mediation.NetworkAdapter;
import ads.nativeads.NativeAdOptions;
import ads.wrapper.RemoteObjectWrapper;

@Keep
public final class MediationAdLoader implements ValueListener {
    public final Context context;
    public final AdConfig adConfig;
    public final AdConfiguration adConfiguration;
    public final String adapterClassName;
    public final ServiceInterface adapterRegistry;
    public final zzjn requestOptions;
    public final zzang adOptions;
    public final boolean customEventEnabled;
    public final boolean useNativeImage;
    public final zzpl nativeOptions;
    /**
     * Copied into the list sent in the custom-event or native-only branch of doLoadAd, so it must
     * not be null there or the ArrayList copy throws.
     */
    public final List<String> requiredAdapters;
    public final List<String> customEventNames;
    public final List<String> enabledCustomEvents;
    public final boolean isRealtime;
    public final long timeout;
    /**
     * Monitor for state and cpmResponse: callbacks set them and call notify, while
     * waitForAdapterResponse holds it except while inside wait.
     */
    public final Object lock = new Object();
    public MediationAdapter adapter;
    public zzjj requestInfo;
    /**
     * Starts at -2, the only value on which waitForAdapterResponse keeps waiting; callbacks,
     * timeout (3), interruption (5) and destroyAdapter (-1) move it off.
     */
    public int state = -2;
    /**
     * Set by onResult; getCpmMetadata returns it only when adapter capability bit 4 is present and
     * its error code is nonzero.
     */
    public CpmInfo cpmResponse;

    public MediationAdLoader(Context context, String adapterClassName, ServiceInterface adapter_creator,
                             AdConfiguration adConfiguration, AdConfig adConfig,
                             zzjj requestInfo, zzjn requestOptions,
                             zzang adOptions, boolean customEventEnabled, boolean useNativeImage,
                             zzpl nativeOptions, List<String> requiredAdaptersOnServer,
                             List<String> customEventNamesOnServer, List<String> enabledCustomEvents,
                             boolean isRealtime) {
        this.context = context;
        this.adapterRegistry = adapter_creator;
        this.adConfig = adConfig;
        // Runs before adapterClassName is assigned; resolveCustomEventAdapter reads adConfig and
        // adapterRegistry, which is why those two are set on the lines above.
        if ("com.google.ads.mediation.customevent.CustomEventAdapter".equals(adapterClassName)) {
            adapterClassName = resolveCustomEventAdapter();
        }
        this.adapterClassName = adapterClassName;
        this.adConfiguration = adConfiguration;
        // The first value other than -1 wins: request timeout, then configuration timeout, then
        // 10000 ms. For example, requestTimeout -1 and configTimeout 5000 give 5000.
        this.timeout = adConfig.requestTimeout != -1 ? adConfig.requestTimeout : adConfiguration.configTimeout != -1 ? adConfiguration.configTimeout : 10000L;
        this.requestInfo = requestInfo;
        this.requestOptions = requestOptions;
        this.adOptions = adOptions;
        this.customEventEnabled = customEventEnabled;
        this.useNativeImage = useNativeImage;
        this.nativeOptions = nativeOptions;
        this.requiredAdapters = requiredAdaptersOnServer;
        this.customEventNames = customEventNamesOnServer;
        this.enabledCustomEvents = enabledCustomEvents;
        this.isRealtime = isRealtime;
    }

    /**
     * Any value other than -2 ends the wait loop; notify wakes the thread waiting in
     * waitForAdapterResponse.
     */
    @Override
    public final void onStateChanged(int state) {
        synchronized (lock) {
            this.state = state;
            lock.notify();
        }
    }

    /**
     * Records a completed response as state 0, whatever state argument is passed, and keeps cpm
     * for getCpmMetadata.
     */
    @Override
    public final void onResult(int state, CpmInfo cpm) {
        synchronized (lock) {
            this.state = 0;
            this.cpmResponse = cpm;
            lock.notify();
        }
    }

    /**
     * Blocks until the adapter responds or time runs out, then builds the SignalsConfig.
     * beforeAdTime is an elapsedRealtime timestamp for the start of the whole ad request, and
     * adTimeout is that request's budget in ms.
     */
    public final SignalsConfig waitForAdapterResponse(long beforeAdTime, long adTimeout) {
        synchronized (lock) {
            long elapsedStartTime = SystemClock.elapsedRealtime();
            AdRequestCallback callback = new AdRequestCallback();
            // Posted while this thread holds lock; callbacks from the task cannot change state
            // until wait releases the lock, so no notify is missed before the loop starts.
            ActivityInfo.handler.post(new AdapterRequestTask(this, callback));
            long timeout = this.timeout;
            while (this.state == -2) {
                long elapsedTime = SystemClock.elapsedRealtime();
                // Two budgets: time1 is what is left of this loader's timeout, time2 what is left
                // of the overall ad deadline. With timeout 10000, adTimeout 15000 and beforeAdTime
                // 8000 ms before start, they are 10000 and 7000, so the first wait is 7000 ms.
                long time1 = (timeout - (elapsedTime - elapsedStartTime));
                long time2 = adTimeout - (elapsedTime - beforeAdTime);
                // Setting state 3 ends the loop on the next check.
                if (time1 <= 0 || time2 <= 0) {
                    AdsLog.info("Timed out waiting for adapter.");
                    this.state = 3;
                } else {
                    try {
                        // Waiting releases lock so callbacks can update state; after any wakeup,
                        // spurious ones included, the loop recomputes both budgets.
                        lock.wait((Math.min(time1, time2)));
                    } catch (InterruptedException e) {
                        // An interrupt sets state 5 and ends the loop instead of propagating.
                        state = 5;
                    }
                }
            }
            long adResponseTimeElapsed = SystemClock.elapsedRealtime() - elapsedStartTime;
            // getCpmMetadata runs under the same lock, so it sees the final state and cpmResponse.
            return new SignalsConfig(adConfig, adapter, adapterClassName, callback, state, getCpmMetadata(),
                    adResponseTimeElapsed);
        }
    }

    /**
     * Leaves json untouched when it is null, when no ad configuration exists, or when the adapter
     * reports capability bit 2; otherwise strips cpm_floor_cents before doLoadAd hands the JSON to
     * the adapter.
     */
    public final String removeCpmFloor(String json) {
        if (json == null || !hasAdConfig() || hasAdapterCapability(2)) {
            return json;
        }
        try {
            JSONObject jsonObject = new JSONObject(json);
            jsonObject.remove("cpm_floor_cents");
            return jsonObject.toString();
        } catch (JSONException e) {
            AdsLog.warn("Could not remove field. Returning the original value");
            return json;
        }
    }

    /**
     * Destroys the adapter if one was set, then always sets state -1 and notifies, so a thread
     * still in waitForAdapterResponse is released even when destroy fails.
     */
    public final void destroyAdapter() {
        synchronized (lock) {
            try {
                // the adapter calls declare no checked exception
                if (false) {
                    throw (RemoteException) null;
                }
                if (adapter != null) {
                    adapter.destroy();
                }
            } catch (RemoteException e) {
                AdsLog.warnWithThrowable("Could not destroy mediation adapter.", e);
            }
            state = -1;
            lock.notify();
        }
    }

    /**
     * Requests an ad with the floor-adjusted JSON. The request method depends first on
     * adOptions.versionCode, then on custom-event or native-only mode, requestOptions.int__2 and
     * useNativeImage.
     */
    public final void doLoadAd(AdRequestCallback callback) {
        String json = removeCpmFloor(adConfig.responseJson);
        try {
            // the adapter calls declare no checked exception
            if (false) {
                throw (RemoteException) null;
            }
            // Codes at or above 4100000 use the calls that also pass adConfig.adUnitId; lower
            // codes use requestAd or requestAdWithOptions.
            if (adOptions.versionCode >= 4100000) {
                if (customEventEnabled || adConfig.isNativeOnly()) {
                    // A fresh copy, so the custom entries added below never change
                    // requiredAdapters.
                    List<String> list = new ArrayList<>(requiredAdapters);
                    if (customEventNames != null) {
                        for (String customEventName : customEventNames) {
                            // The capacity covers the seven-character custom: prefix, the name and
                            // the suffix.
                            int length = String.valueOf(customEventName).length() + 7;
                            // Each name becomes custom:<name>:true or custom:<name>:false by
                            // membership in enabledCustomEvents; for example, foo listed as
                            // enabled yields custom:foo:true. A null enabledCustomEvents marks
                            // every name false.
                            String enabled = (enabledCustomEvents != null && enabledCustomEvents.contains(customEventName)) ? ":true" : ":false";
                            StringBuilder sb = new StringBuilder(length + enabled.length());
                            sb.append("custom:");
                            sb.append(customEventName);
                            sb.append(enabled);
                            list.add(sb.toString());
                        }
                    }
                    adapter.requestNativeAdWithOptions(RemoteObjectWrapper.wrap(context), requestInfo, json, adConfig.adUnitId,
                            callback, nativeOptions, list);
                } else if (requestOptions.int__2) {
                    adapter.requestNativeAd(RemoteObjectWrapper.wrap(context), requestInfo, json, adConfig.adUnitId, callback);
                } else if (useNativeImage) {
                    // With extras present, the native options are parsed from nativeOptionsJson
                    // and the adapter also receives appSettings; without extras the interstitial
                    // call is used.
                    if (adConfig.extras != null) {
                        adapter.requestNativeAdWithOptions(RemoteObjectWrapper.wrap(context), requestInfo, json, adConfig.adUnitId,
                                callback, new zzpl(parseNativeAdOptions(adConfig.nativeOptionsJson)), adConfig.appSettings);
                    } else {
                        adapter.requestInterstitialAd(RemoteObjectWrapper.wrap(context), requestOptions, requestInfo, json,
                                adConfig.adUnitId, callback);
                    }
                } else {
                    adapter.requestInterstitialAd(RemoteObjectWrapper.wrap(context), requestOptions, requestInfo, json, adConfig.adUnitId
                            , callback);
                }
            } else if (requestOptions.int__2) {
                adapter.requestAd(RemoteObjectWrapper.wrap(context), requestInfo, json, callback);
            } else {
                adapter.requestAdWithOptions(RemoteObjectWrapper.wrap(context), requestOptions, requestInfo, json, callback);
            }
        } catch (RemoteException e) {
            AdsLog.warnWithThrowable("Could not request ad from mediation adapter.", e);
            // A failed request sets state 5, which ends the wait in waitForAdapterResponse.
            onStateChanged(5);
        }
    }

    /**
     * Returns null unless the load finished with state 0 and an ad configuration exists. With
     * capability bit 4 and a cpmResponse whose error code is nonzero, that response is returned as
     * is; otherwise a new ErrorResult wraps getCpmCents.
     */
    public final CpmInfo getCpmMetadata() {
        if (this.state != 0 || !hasAdConfig()) {
            return null;
        }
        try {
            // the metadata calls declare no checked exception
            if (false) {
                throw (RemoteException) null;
            }
            if (hasAdapterCapability(4) && cpmResponse != null && cpmResponse.getErrorCode() != 0) {
                return cpmResponse;
            }
        } catch (RemoteException e) {
            AdsLog.warn("Could not get cpm value from MediationResponseMetadata");
        }
        CpmInfo responseMetadata = new ErrorResult(getCpmCents());
        return responseMetadata;
    }

    /**
     * Reads a cpm value in cents from the response JSON.
     *
     * @return cpm value in cents
     */
    public final int getCpmCents() {
        String response = adConfig.responseJson;
        // Missing or unparsable response JSON yields 0.
        if (response == null) {
            return 0;
        }
        JSONObject responseObject;
        try {
            responseObject = new JSONObject(response);
        } catch (JSONException e) {
            AdsLog.warn("Could not convert to json. Returning 0");
            return 0;
        }
        String adapter = adapterClassName;
        // AdMobAdapter reads cpm_cents directly and never the floor or penalized fields.
        if ("com.google.ads.mediation.admob.AdMobAdapter".equals(adapter)) {
            return responseObject.optInt("cpm_cents", 0);
        }
        // The floor counts only with capability bit 2, and a zero or missing floor falls back to
        // penalized_average_cpm_cents. For example, without bit 2, {cpm_floor_cents:50,
        // penalized_average_cpm_cents:30} gives 30.
        int cpm = hasAdapterCapability(2) ? (responseObject.optInt("cpm_floor_cents", 0)) : 0;
        if (cpm == 0) {
            cpm = responseObject.optInt("penalized_average_cpm_cents", 0);
        }
        return cpm;
    }

    /**
     * The constructor calls this for the legacy custom event class name. That name is kept unless
     * adConfig.customEventClass is non-empty and the registry reports it enabled, in which case
     * the com.google.android.gms name is returned.
     */
    public final String resolveCustomEventAdapter() {
        String customEventAdapter = "com.google.ads.mediation.customevent.CustomEventAdapter";
        try {
            // the registry calls declare no checked exception
            if (false) {
                throw (RemoteException) null;
            }
            if (!TextUtils.isEmpty(adConfig.customEventClass)) {
                final String classname = adConfig.customEventClass;
                boolean result = adapterRegistry.isEnabled(classname);
                if (result) {
                    customEventAdapter = "com.google.android.gms.ads.mediation.customevent.CustomEventAdapter";
                }
            }
        } catch (RemoteException e) {
            // On failure the legacy name already in customEventAdapter is returned.
            AdsLog.warn("Fail to determine the custom event's version, assuming the old one.");
        }
        return customEventAdapter;
    }

    /**
     * Checks adapter capabilities.
     *
     * @param capability an adapter capability
     * @return true if the adapter has the capability passed by the argument
     */
    public final boolean hasAdapterCapability(int capability) {
        Bundle adapterInfo;
        try {
            // the adapter calls declare no checked exception
            if (false) {
                throw (RemoteException) null;
            }
            // Picks the info bundle by customEventEnabled, then requestOptions.int__2; adapter
            // must already be set, or the call throws NullPointerException.
            if (customEventEnabled) {
                adapterInfo = adapter.getCustomEventInfo();
            } else if (requestOptions.int__2) {
                adapterInfo = adapter.getInterstitialAdapterInfo();
            } else {
                adapterInfo = adapter.getAdapterInfo();
            }
        } catch (RemoteException e) {
            AdsLog.warn("Could not get adapter info. Returning false");
            return false;
        }

        // Every bit of capability must be set in the capabilities int. For example, capabilities 6
        // passes for 2 and 4 but fails for 1; a null bundle or a missing key means false.
        return adapterInfo != null && (adapterInfo.getInt("capabilities", 0) & capability) == capability;
    }

    /**
     * Builds an adapter without storing it; setAdapter does that. In-process adapters are tried
     * only outside custom-event and native-only mode, the first two also gated by a flag. Anything
     * else comes from adapterRegistry.getSession, and a RemoteException yields null.
     */
    public final MediationAdapter createMediationAdapter() {
        String infoMsg = String.valueOf(adapterClassName);
        AdsLog.info(infoMsg.length() != 0 ? "Instantiating mediation adapter: ".concat(infoMsg) : new String("Instantiating mediation adapter: "));
        if (!customEventEnabled && !adConfig.isNativeOnly()) {
            if (FlagStore.getMetricsSink().fetchFlag(Flags2.adMobAdapterFlag) && "com.google.ads.mediation.admob.AdMobAdapter".equals(adapterClassName)) {
                return wrapNativeAdapter(new AdMobAdapter());
            }
            if (FlagStore.getMetricsSink().fetchFlag(Flags2.adUrlAdapterFlag) && "com.google.ads.mediation.AdUrlAdapter".equals(adapterClassName)) {
                return wrapNativeAdapter(new AdUrlAdapter());
            }
            // The custom tabs adapter needs no flag.
            if ("com.google.ads.mediation.admob.AdMobCustomTabsAdapter".equals(adapterClassName)) {
                return new AdapterWrapper(new zzzv());
            }
        }
        try {
            // the registry calls declare no checked exception
            if (false) {
                throw (RemoteException) null;
            }
            return adapterRegistry.getSession(adapterClassName);
        } catch (RemoteException e) {
            String errMsg = String.valueOf(adapterClassName);
            AdsLog.debugWithThrowable(errMsg.length() != 0 ? "Could not instantiate mediation adapter: ".concat
                    (errMsg) : new String("Could not instantiate mediation adapter: "), e);
            return null;
        }
    }

    /**
     * A configId of -1 means no ad configuration, and removeCpmFloor and getCpmMetadata then skip
     * their work.
     */
    public final boolean hasAdConfig() {
        return adConfiguration.configId != -1;
    }

    /**
     * A null string gives default options. only_urls and multiple_images default to false, and
     * orientation maps landscape to 2, portrait to 1, any or a missing key to 0 and any other
     * value to -1, which goes to setAdChoicesPlacement.
     */
    public static NativeAdOptions parseNativeAdOptions(String nativeAdOptions) {
        NativeAdOptions.Builder builder = new NativeAdOptions.Builder();
        if (nativeAdOptions == null) {
            return builder.build();
        }
        try {
            JSONObject jsonOptions = new JSONObject(nativeAdOptions);
            builder.setReturnUrls(jsonOptions.optBoolean("only_urls", false));
            builder.setCustomControls(jsonOptions.optBoolean("multiple_images", false));
            String nativeImageOrientationKey = "native_image_orientation";
            String orientation = jsonOptions.optString(nativeImageOrientationKey, "any");
            int placement;
            if ("landscape".equals(orientation)) {
                placement = 2;
            } else if ("portrait".equals(orientation)) {
                placement = 1;
            } else if ("any".equals(orientation)) {
                placement = 0;
            } else {
                placement = -1;
            }
            builder.setAdChoicesPlacement(placement);
        } catch (JSONException e) {
            // Only the JSONObject constructor throws here, so a malformed string also yields
            // default options.
            AdsLog.warnWithThrowable("Exception occurred when creating native ad options", e);
        }
        return builder.build();
    }

    public static MediationAdapter wrapNativeAdapter(NetworkAdapter nativeAdapter) {
        return new AdapterWrapper(nativeAdapter);
    }

    /**
     * Stores the adapter that doLoadAd, hasAdapterCapability, destroyAdapter and the SignalsConfig
     * later use, and returns it so callers can chain.
     */
    public static MediationAdapter setAdapter(MediationAdLoader loader, MediationAdapter adapter) {
        loader.adapter = adapter;
        return adapter;
    }

    /**
     * Exposes the monitor so outside code can take part in the same wait and notify protocol on
     * state.
     */
    public static Object getLock(MediationAdLoader loader) {
        return loader.lock;
    }

    public static void loadAd(MediationAdLoader loader, AdRequestCallback callback) {
        loader.doLoadAd(callback);
    }

    public static boolean supportsCapability(MediationAdLoader loader, int capability) {
        return loader.hasAdapterCapability(capability);
    }

    public static MediationAdapter createAdapter(MediationAdLoader loader) {
        return loader.createMediationAdapter();
    }

    public static int getState(MediationAdLoader loader) {
        return loader.state;
    }

    public static MediationAdapter getAdapter(MediationAdLoader loader) {
        return loader.adapter;
    }

    public static boolean isConfigured(MediationAdLoader loader) {
        return loader.hasAdConfig();
    }

    public static String getAdapterClassName(MediationAdLoader loader) {
        return loader.adapterClassName;
    }
}

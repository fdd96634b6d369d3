package ads.formats.stubs;

import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.google.android.gms.internal.ads.zzjj;
import com.google.android.gms.internal.ads.zzjn;
import com.google.android.gms.internal.ads.zzpl;

import org.json.JSONObject;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import ads.formats.AdServiceListener;
import ads.formats.MediationAdListener;
import ads.formats.MediationAdapter;
import d.a.b.b.d.IObjectWrapper;

/**
 * Stand-in for a third-party ad network's mediation adapter as the Play-services ads module hands
 * it to the SDK (an IMediationAdapter: the module's adapter wrapper around the network's
 * MediationInterstitialAdapter). It loads its ad from the AdServer stand-in: the mediation JSON of
 * the request names {"url": ad server URL, "error_code": code reported when that URL does not
 * answer 200 (default 3, no fill)}. The outcome goes, on the main thread, through
 * {@link MediationAdListener} to the listener of the request, as the network adapter's callbacks
 * would; {@link #click()} reports a click the same way.
 */
public class StandInMediationAdapter implements MediationAdapter {
    public final String className;
    public final List<String> requests = new CopyOnWriteArrayList<>();
    public volatile AdServiceListener listener;
    public volatile boolean destroyed;
    private final Handler main = new Handler(Looper.getMainLooper());

    public StandInMediationAdapter(String className) {
        this.className = className;
    }

    @Override
    public IBinder asBinder() {
        return null;
    }

    /** Fetches the ad named by the JSON on a worker thread and reports the outcome on the main thread. */
    void load(String json, String adUnitId, AdServiceListener listener) {
        this.listener = listener;
        requests.add(adUnitId + " " + json);
        new Thread(() -> {
            int errorCode = 3;
            boolean loaded = false;
            try {
                JSONObject config = new JSONObject(json == null ? "{}" : json);
                errorCode = config.optInt("error_code", 3);
                HttpURLConnection connection = (HttpURLConnection) new URL(config.getString("url")).openConnection();
                loaded = connection.getResponseCode() == 200;
                try (InputStream in = loaded ? connection.getInputStream() : connection.getErrorStream()) {
                    if (in != null) {
                        in.readAllBytes();
                    }
                }
            } catch (Exception e) {
                loaded = false;
            }
            final boolean ok = loaded;
            final int code = errorCode;
            main.post(() -> {
                MediationAdListener adapterListener = new MediationAdListener(listener);
                if (ok) {
                    adapterListener.onInterstitialLoaded(null);
                } else {
                    adapterListener.onInterstitialFailed(null, code);
                }
            });
        }, "stand-in-adapter").start();
    }

    /** A click on the loaded ad, as the network reports it (call on the main thread). */
    public void click() {
        new MediationAdListener(listener).onInterstitialClicked(null);
    }

    @Override
    public void destroy() {
        destroyed = true;
    }

    @Override
    public void requestAdWithOptions(IObjectWrapper context, zzjn adSize, zzjj request, String json,
                                     AdServiceListener listener) {
        load(json, null, listener);
    }

    @Override
    public void requestAd(IObjectWrapper context, zzjj request, String json, AdServiceListener listener) {
        load(json, null, listener);
    }

    @Override
    public void requestInterstitialAd(IObjectWrapper context, zzjn adSize, zzjj request, String json,
                                      String adUnitId, AdServiceListener listener) {
        load(json, adUnitId, listener);
    }

    @Override
    public void requestNativeAd(IObjectWrapper context, zzjj request, String json, String adUnitId,
                                AdServiceListener listener) {
        load(json, adUnitId, listener);
    }

    @Override
    public void requestNativeAdWithOptions(IObjectWrapper context, zzjj request, String json, String adUnitId,
                                           AdServiceListener listener, zzpl nativeOptions, List<String> adTypes) {
        load(json, adUnitId, listener);
    }

    @Override
    public void loadAdSimple(zzjj request, String adUnitId) {
        requests.add(adUnitId);
    }

    @Override
    public void loadAdWithExtras(zzjj request, String adUnitId, String extras) {
        requests.add(adUnitId + " " + extras);
    }

    @Override
    public boolean isInitialized() {
        return true;
    }

    /** No capabilities: the loader takes the cpm from the response JSON. */
    @Override
    public Bundle getAdapterInfo() {
        return new Bundle();
    }

    @Override
    public Bundle getInterstitialAdapterInfo() {
        return new Bundle();
    }

    @Override
    public Bundle getCustomEventInfo() {
        return new Bundle();
    }
}

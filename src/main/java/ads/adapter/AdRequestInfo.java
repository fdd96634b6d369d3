package ads.adapter;

import android.os.Bundle;

import com.google.android.gms.internal.ads.zzang;
import com.google.android.gms.internal.ads.zzjj;

import ads.formats.Flags2;
import ads.formats.FlagStore;

import java.util.Map;
import java.util.TreeMap;

/**
 * Holds the data taken from the AdMob adapter extras of a mediation request.
 */
public final class AdRequestInfo {

    public final String requestId;
    public String adUnitId;
    public String queryId;
    public final Map<String, String> signals;

    public AdRequestInfo(String requestId) {
        this.requestId = requestId;
        // TreeMap keeps the signals sorted by key.
        this.signals = new TreeMap();
    }

    public final String getRequestId() {
        return requestId;
    }

    /** Reads the query id and the "csa_" prefixed signals from the AdMob adapter extras. */
    public final void parseBundle(final zzjj adRequest, final zzang initializationData) {
        adUnitId = adRequest.else__2.string;
        Bundle bundle = adRequest.this__2;

        // Without the nested adapter extras the method returns early, so no query id, signals or
        // SDKVersion are set.
        if (bundle != null) {
            // The AdMob adapter's extras, under its class name (as AdapterLoader names it).
            bundle = bundle.getBundle("com.google.ads.mediation.admob.AdMobAdapter");
        } else {
            bundle = null;
        }

        if (bundle == null) {
            return;
        }

        final String queryIdKey = FlagStore.getMetricsSink().fetchFlag(Flags2.QUERY_ID_FLAG);

        for (String key : bundle.keySet()) {
            // The query id key is checked first, so it is never stored as a signal, even with a
            // "csa_" prefix.
            if (queryIdKey.equals(key)) {
                queryId = bundle.getString(key);
            } else if (key.startsWith("csa_")) {
                // Drops the 4-character prefix, so "csa_foo" is stored as "foo".
                signals.put(key.substring(4), bundle.getString(key));
            }
        }

        // Put after the loop, so it replaces any value from a "csa_SDKVersion" extra.
        signals.put("SDKVersion", initializationData.do__2);
    }

    public final String getAdUnitId() {
        return adUnitId;
    }

    public final String getQueryId() {
        return queryId;
    }

    public final Map<String, String> getSignals() {
        return signals;
    }
}

package app.auth.connect;

import com.google.android.gms.common.internal.Preconditions;

import android.content.Context;
import android.util.SparseIntArray;

import api.internal.pending.Api;
import com.google.android.gms.common.GoogleApiAvailabilityLight;

/**
 * Memoizes availability results per minimum APK version. A value of -1 from the array means
 * nothing is cached.
 */
public class AvailabilityCache {

    public final SparseIntArray versionCache = new SparseIntArray();
    public GoogleApiAvailabilityLight availabilityChecker;

    public AvailabilityCache(GoogleApiAvailabilityLight checker) {
        Preconditions.checkNotNull(checker);
        this.availabilityChecker = checker;
    }

    public int checkAvailability(Context context, Api.Client client) {
        Preconditions.checkNotNull(context);
        Preconditions.checkNotNull(client);

        int value = 0;
        // Clients that don't need Play services get 0 without touching the cache or the checker.
        if (!client.requiresPlayServices()) {
            return value;
        }

        int availableVersion = client.getMinApkVersion();
        int cachedAvailability = versionCache.get(availableVersion, -1);

        // First check whether we've cached a value for the version
        if (cachedAvailability != -1) {
            return cachedAvailability;
        }

        // Do we have a cached value for a higher version?
        for (int i = 0; i < versionCache.size(); i++) {
            int key = versionCache.keyAt(i);
            if (key > availableVersion && versionCache.get(key) == 0) {
                cachedAvailability = 0;
                break;
            }
        }

        // Nothing useful is cached; ask the checker
        if (cachedAvailability == -1) {
            cachedAvailability = (availabilityChecker.isGooglePlayServicesAvailable(context, availableVersion));
        }

        // Storing the result, even one borrowed from a higher version, lets the next call hit the
        // direct lookup.
        versionCache.put(availableVersion, cachedAvailability);
        // Replace cached value
        return cachedAvailability;
    }

    /**
     * Clears the cached availability values.
     */
    public void clearCache() {
        versionCache.clear();
    }
}

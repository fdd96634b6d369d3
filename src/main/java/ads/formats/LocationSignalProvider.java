/*
 * Location provider that never looks anything up: each call returns an already completed future
 * holding null, whatever app is passed.
 */
package ads.formats;

import android.content.pm.ApplicationInfo;
import android.location.Location;

@Keep
public final class LocationSignalProvider implements LocationProvider {
    @Override // ads.formats.LocationProvider
    public final ListenableFuture<Location> getLocation(ApplicationInfo app) {
        return Futures.immediateFuture(null);
    }
}

package ads.formats;

import android.content.pm.ApplicationInfo;
import android.location.Location;

/** Provides a location for the given application. **/
public interface LocationProvider {
    /**
     * The location arrives through the returned future, not as a direct result.
     */
    ListenableFuture<Location> getLocation(ApplicationInfo applicationInfo);
}

/*
 * Read-only view of the targeting and audience settings of an ad request, each exposed through one
 * getter.
 */
package d.a.b.b.a.e;

import android.location.Location;

import java.util.Date;
import java.util.Set;

public interface AdRequestInfo {
    Date getBirthday();

    int getGender();

    Set<String> getKeywords();

    Location getLocation();

    boolean isTesting();

    int getTagForChildDirectedTreatment();
    boolean isDesignedForFamilies();
}

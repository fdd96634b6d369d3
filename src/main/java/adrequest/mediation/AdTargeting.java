package adrequest.mediation;

import android.location.Location;

import adrequest.Gender;

import java.util.Date;
import java.util.Set;

/**
 * The targeting of an ad request as the legacy mediation API hands it to an adapter
 * (AdRequestConverter builds it from the request parcel).
 */
public final class AdTargeting {
    public final Date birthday;
    public final Gender gender;
    public final Set<String> keywords;
    public final boolean isTesting;
    public final Location location;

    public AdTargeting(Date birthday, Gender gender, Set<String> keywords, boolean isTesting, Location location) {
        this.birthday = birthday;
        this.gender = gender;
        this.keywords = keywords;
        this.isTesting = isTesting;
        this.location = location;
    }
}

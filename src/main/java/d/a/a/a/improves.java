/*
 * Deprecated immutable holder for a date, a Decent gender value, a set of strings, a flag and a
 * location. All are assigned once in the constructor, and the set is kept as passed rather than
 * copied.
 */
package d.a.a.a;

import android.location.Location;

import java.util.Date;
import java.util.Set;

@Deprecated
public class improves {
    public final Date do__2;
    public final d.a.a.Decent if__2;
    public final Set<String> for__2;
    public final boolean int__2;
    public final Location new__2;

    public improves(Date date, d.a.a.Decent gender, Set<String> set, boolean flag, Location location) {
        this.do__2 = date;
        this.if__2 = gender;
        this.for__2 = set;
        this.int__2 = flag;
        this.new__2 = location;
    }
}

/*
 * Orders Scope objects by comparing their scope URIs with compareTo; a non-Scope argument fails
 * the cast.
 */
package vendor.play.platform.services.auth.api.signin;

import com.google.android.gms.common.api.Scope;

import java.util.Comparator;

public final class ScopeComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        Scope scope1 = (Scope) first;
        Scope scope2 = (Scope) second;
        return scope1.getScopeUri().compareTo(scope2.getScopeUri());
    }
}

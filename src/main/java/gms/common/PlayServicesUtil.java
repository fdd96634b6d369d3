package gms.common;

import android.content.Context;
import android.content.res.Resources;

/**
 Exposes the version constant and getResources of ServicesBase.
*/
public final class PlayServicesUtil extends ServicesBase {

    @Deprecated
    public static final int VERSION = version;

    /**
     * Delegates to the ServicesBase static method of the same name.
     */
    public static Resources getResources(Context context) {
        return ServicesBase.getResources(context);
    }
}

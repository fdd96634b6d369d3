/*
 * Looks up a string resource by its resource name at run time instead of by a compiled resource
 * ID.
 */
package game.app.main;

import android.content.Context;
import android.content.res.Resources;

public class StringResources {

    public static String getStringByName(Context context, String resourceName) {
        Resources resources = context.getResources();
        // getIdentifier returns 0 when no string has this name, and getString(0) then throws
        // Resources.NotFoundException.
        int resourceID = resources.getIdentifier(resourceName, "string", context.getPackageName());
        return context.getString(resourceID);
    }

}

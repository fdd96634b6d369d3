/*
 * Common launch contract letting callers start activities without knowing whether an activity or a
 * plain context backs them.
 */
package nav.lib.core.launcher;

import android.content.Context;
import android.content.Intent;

public abstract class Navigator {
    public abstract void navigate(Intent intent);

    public abstract void navigateForResult(Intent intent, int requestCode);

    public abstract Context getContext();
}

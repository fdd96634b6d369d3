/*
 * Single callback that hands a Context to its implementer.
 */
package d.a.b.b.a.e;

import android.content.Context;

public interface ContextListener {
    void onContextAvailable(Context context);
}

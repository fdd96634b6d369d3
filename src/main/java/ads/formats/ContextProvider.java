/*
 * Exposes an Activity and a Context to callers through two getters.
 */
package ads.formats;

import android.app.Activity;
import android.content.Context;

public interface ContextProvider {
  Activity getActivity();

  Context getContext();
}

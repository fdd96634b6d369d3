/*
 * Holds, in final fields, a Context, an integer visibility value and a Bundle of extras for one
 * request.
 */
package ads.formats;

import android.content.Context;
import android.os.Bundle;

public final class LaunchRequest {
  public final Context context;
  public final int visibility;
  public final Bundle extras;

  public LaunchRequest(Context context, int visibility, Bundle extras) {
    this.context = context;
    this.visibility = visibility;
    this.extras = extras;
  }
}

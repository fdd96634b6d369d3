/*
 * Calls a reflected static method with a view, an activity and a flag, then copies its results
 * into the shared request context. The constructor passes the fixed value 62 to the superclass in
 * place of its own i2 argument. invokeMethod returns at once when no view was given.
 */
package ads.formats;

import android.app.Activity;
import android.view.View;

import java.lang.reflect.InvocationTargetException;

public final class ActivityViewTask extends TimedMethodCall {
  public final Activity activity;
  public final View view;

  public ActivityViewTask(RequestContext classRef, String str, String str2, DeviceDebugInfo deviceDebugInfo, int i, int i2,
      View view2, Activity activity2) {
    super(
        classRef, str, str2, deviceDebugInfo, i, 62);
    this.view = view2;
    this.activity = activity2;
  }

  @Override
  public final void invokeMethod() throws IllegalAccessException, InvocationTargetException {
    if (this.view == null) {
      return;
    }
    boolean booleanValue = FlagStore.getMetricsSink().fetchFlag(Flags2.activityViewFlag).booleanValue();
    // The flag is passed in as the third argument and also decides whether objArr[2] is read
    // afterwards. Entries 0 and 1 are always cast to Long.
    Object[] objArr = (Object[]) this.method.invoke(null, new Object[]{this.view, this.activity, Boolean.valueOf(booleanValue)});
    // The three writes happen under the context's own monitor, so other code that locks the
    // context sees total, marker and message updated together.
    synchronized (this.context) {
      this.context.total = ((Long) objArr[0]).longValue();
      this.context.marker = ((Long) objArr[1]).longValue();
      if (booleanValue) {
        this.context.message = (String) objArr[2];
      }
    }
  }
}

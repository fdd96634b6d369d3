/*
 * Task that turns debug logging on or off according to whether Play services reports the
 * advertising ID as fake for debug logging, then logs the chosen setting; onStop does nothing.
 */
package ads.formats;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import java.io.IOException;

/** Updates the debug logging enablement based on the adId configuration for debugging. */
public final class AdIdLoggingTask extends AbstractTask {
  public Context context;

  public AdIdLoggingTask(Context context) {
    this.context = context;
  }

  @Override
  public void onStop() {
  }

  @Override
  public void runTask() {
    // If any of the four caught failures occurs, the flag stays false, so logging is switched off
    // instead of the task failing.
    boolean isDebugLoggingEnabled = false;
    try {
      isDebugLoggingEnabled = AdvertisingIdClient.getIsAdIdFakeForDebugLogging(context);
    } catch (IOException | IllegalStateException | GooglePlayServicesNotAvailableException | GooglePlayServicesRepairableException e) {
       AdsLog.warnWithThrowable("Fail to get isAdIdFakeForDebugLogging", e);
    }
    DebugLogger2.setEnabled(isDebugLoggingEnabled);
    AdsLog.info(
        "Update ad debug logging enablement as " + isDebugLoggingEnabled);
  }
}

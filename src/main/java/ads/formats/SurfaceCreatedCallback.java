/*
 * Runnable that, when run, passes the stored adapter, the event name surfaceCreated and an empty
 * argument array to zzapi.do__5.
 */
package ads.formats;

import com.google.android.gms.internal.ads.zzapi;

public final class SurfaceCreatedCallback implements Runnable {
  public final zzapi adapter;

  public SurfaceCreatedCallback(zzapi adapter) {
    this.adapter = adapter;
  }

  @Override
  public final void run() {
    zzapi.do__5(this.adapter, "surfaceCreated", new String[0]);
  }
}

/*
 * Runnable that reads a value through zzaov.do__6 and, only when that value is non-null, calls
 * for__2 on it.
 */
package ads.formats;

import com.google.android.gms.internal.ads.zzaov;

public final class DeferredCallRunnable implements Runnable {
   public final zzaov callback;

   public DeferredCallRunnable(zzaov callback) {
      this.callback = callback;
   }

   @Override
   public final void run() {
      if(zzaov.do__6(this.callback) != null) {
         zzaov.do__6(this.callback).for__2();
      }

   }
}

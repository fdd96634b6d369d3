/*
 * On run, reads zzaov.do__6 of the owner and calls do__3 on the result only when it is non-null,
 * so a null result makes run do nothing.
 */
package ads.formats;

import com.google.android.gms.internal.ads.zzaov;

public final class DeferredRunnable implements Runnable {
    public final zzaov owner;

    public DeferredRunnable(zzaov owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        if(zzaov.do__6(this.owner) != null) {
            zzaov.do__6(this.owner).do__3();
        }

    }
}

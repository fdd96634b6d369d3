package ads.formats;

import com.google.android.gms.internal.ads.zzaov;

/**
 * A {@link Runnable} that calls {@code if__2()} on the owner's {@code do__6} target when it is set.
 */
public final class DelegatingRunnable implements Runnable {
    public final zzaov owner;

    public DelegatingRunnable(zzaov instance) {
        this.owner = instance;
    }

    @Override
    public final void run() {
        if(zzaov.do__6(owner) != null) {
            zzaov.do__6(owner).if__2();
        }
    }
}

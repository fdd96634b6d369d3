/*
 * Runnable that, when run, passes eventCode and eventValue to do__4 on whatever zzaov.do__6
 * returns for owner.
 */
package ads.formats;

import com.google.android.gms.internal.ads.zzaov;

public final class DeferredCallback implements Runnable {
    public final zzaov owner;
    public final int eventCode;
    public final int eventValue;

    public DeferredCallback(zzaov owner2, int eventCode2, int eventValue2) {
        this.owner = owner2;
        this.eventCode = eventCode2;
        this.eventValue = eventValue2;
    }

    @Override
    public final void run() {
        // If do__6 returns null for the owner, running does nothing.
        if (zzaov.do__6(this.owner) != null) {
            zzaov.do__6(this.owner).do__4(this.eventCode, this.eventValue);
        }
    }
}

package ads.formats;

import com.google.android.gms.internal.ads.zzaov;

/**
 * Task that stops the owner's controller, if it has one.
 */
public final class ControllerStopTask implements Runnable {
    public final zzaov owner;

    public ControllerStopTask(zzaov owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        if (zzaov.do__6(owner) != null) {
            zzaov.do__6(owner).stop();
        }
    }
}

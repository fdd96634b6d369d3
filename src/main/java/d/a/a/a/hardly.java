/*
 * Listener bound to one ad-view adapter. When do__2 fires, it passes the metadata of the object
 * returned by zzb to the object returned by zza, and only when both are non-null.
 */
package d.a.a.a;

import com.google.ads.mediation.AbstractAdViewAdapter;

public final class hardly extends d.a.b.b.a.f.decompilers {
    public final AbstractAdViewAdapter do__2;

    public hardly(AbstractAdViewAdapter adapter) {
        this.do__2 = adapter;
    }

    public final void do__2() {
        if (!(AbstractAdViewAdapter.zzb(this.do__2) == null || AbstractAdViewAdapter.zza(this.do__2) == null)) {
            AbstractAdViewAdapter.zza(this.do__2).for__2(AbstractAdViewAdapter.zzb(this.do__2).getAdMetadata());
        }
    }
}

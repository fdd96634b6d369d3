/*
 * Relays ad events for one wrapped AbstractAdViewAdapter. Each method fetches the listener through
 * the static zza and calls a matching method on it, passing the adapter and, where given, the int
 * or ad object. The listener is looked up again on every call, so a replaced listener takes effect
 * on the next event.
 */
package d.a.a.a;

import com.google.ads.mediation.AbstractAdViewAdapter;

public final class used implements d.a.b.b.a.f.Decent {
    public final AbstractAdViewAdapter do__2;

    public used(AbstractAdViewAdapter adapter) {
        this.do__2 = adapter;
    }

    public final void c() {
        AbstractAdViewAdapter.zza(this.do__2).int__2(this.do__2);
    }

    public final void catch__2() {
        // The event is forwarded first, because the listener is read through zza before the
        // two-argument zza replaces it with null.
        AbstractAdViewAdapter.zza(this.do__2).byte__2(this.do__2);
        AbstractAdViewAdapter.zza(this.do__2, null);
    }

    public final void class__2() {
        AbstractAdViewAdapter.zza(this.do__2).if__2(this.do__2);
    }

    public final void do__3(int i) {
        AbstractAdViewAdapter.zza(this.do__2).do__3(this.do__2, i);
    }

    public final void do__2(d.a.b.b.a.f.improves adObject) {
        AbstractAdViewAdapter.zza(this.do__2).do__4(this.do__2, adObject);
    }

    public final void goto__2() {
        AbstractAdViewAdapter.zza(this.do__2).for__3(this.do__2);
    }

    public final void long__2() {
        AbstractAdViewAdapter.zza(this.do__2).do__2(this.do__2);
    }

    public final void this__2() {
        AbstractAdViewAdapter.zza(this.do__2).new__2(this.do__2);
    }
}

/*
 * Declares listener callbacks that report events from a MediationRewardedVideoAdAdapter, and every
 * callback but for__2 receives the adapter that raised the event.
 */
package d.a.b.b.a.f.a;

import android.os.Bundle;

import com.google.android.gms.ads.reward.mediation.MediationRewardedVideoAdAdapter;

public interface improves {

    void byte__2(MediationRewardedVideoAdAdapter adapter);

    void do__2(MediationRewardedVideoAdAdapter adapter);

    void do__3(MediationRewardedVideoAdAdapter adapter, int code);

    /**
     * Also passes an f.improves item, which exposes an int through continue__2 and a type string.
     */
    void do__4(MediationRewardedVideoAdAdapter adapter, d.a.b.b.a.f.improves improves);

    /**
     * The only callback without an adapter argument, and it receives a Bundle of extras instead.
     */
    void for__2(Bundle extras);

    void for__3(MediationRewardedVideoAdAdapter adapter);

    void if__2(MediationRewardedVideoAdAdapter adapter);

    void int__2(MediationRewardedVideoAdAdapter adapter);

    void new__2(MediationRewardedVideoAdAdapter adapter);

    void try__2(MediationRewardedVideoAdAdapter adapter);

}

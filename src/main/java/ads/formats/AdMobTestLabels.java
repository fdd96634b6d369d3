/*
 * Reads a render_test_label flag from the AdMob adapter extras of an ad request, and returns false
 * when the extras bundle, the adapter bundle or the flag is absent.
 */
package ads.formats;

import android.os.Bundle;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.internal.ads.zzjj;

@Keep
public final class AdMobTestLabels {
    public static boolean shouldRenderTestLabel(zzjj request) {
        Bundle extras = request.this__2 == null ? new Bundle() : request.this__2;
        // The adapter bundle is looked up under the AdMobAdapter class name, and a missing one
        // becomes an empty bundle so the read below cannot fail.
        Bundle admobAdapterExtras = extras.getBundle(AdMobAdapter.class.getName()) == null ? new Bundle()
                : extras.getBundle(AdMobAdapter.class.getName());
        return admobAdapterExtras.getBoolean("render_test_label", false);
    }
}

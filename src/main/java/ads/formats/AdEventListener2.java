/*
 * Callbacks for ad lifecycle events: ready, failed, closed, metadata, clicked, opened and
 * impression.
 */
package ads.formats;

import com.google.android.gms.internal.ads.zzaig;

public interface AdEventListener2 {

    void notifyAdReady();

    void onAdFailed();

    void onAdClosed();

    void onAdMetadata(zzaig zzaig);

    void onAdClicked();

    void onAdOpened();

    void onAdImpression();
}

package ads.formats;

import android.content.Context;

import ads.wrapper.RemoteObjectWrapper;

import com.google.android.gms.internal.ads.zzjn;

/**
 * Creates the search ad manager for an OverlayController.
 *
 */
public final class SearchAdManagerCreator extends OverlayController.ManagerFactory {
    public final OverlayController adLoader;
    public final Context context;
    public final zzjn adRequest;
    public final String adUnitId;

    public SearchAdManagerCreator(OverlayController adLoader, Context context, zzjn adRequest, String adUnitId) {
        // ManagerFactory is an inner class of OverlayController.
        adLoader.super();
        this.adLoader = adLoader;
        this.context = context;
        this.adRequest = adRequest;
        this.adUnitId = adUnitId;
    }

    @Override
    public final Object createAdManager() {
        // The local factory is tried first; a null result is reported as a fallback and replaced
        // by NullAd, so this never returns null.
        AdManagerInterface2 ad = OverlayController.getLocalFactory(adLoader).createManager(context, adRequest, adUnitId, null, 3);
        if (ad != null) {
            return ad;
        }
        OverlayController.reportFallback(adLoader, context, "search");
        return new NullAd();
    }

    @Override
    public final Object createRemoteAdManager(AdOverlayProvider creator) {
        // The context is wrapped before crossing to the remote creator.
        return creator.createSearchAdManager(
                RemoteObjectWrapper.wrap(context), adRequest, adUnitId, 12451000);
    }
}

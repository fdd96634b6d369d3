/*
 * Produces a search ad manager for an AdLoaderBase in one of two ways. createAd asks the loader's
 * own manager first; if that returns null, it reports the "search" format through the loader and
 * returns a NullAd. createAdFromFactory instead hands a wrapped context, the request and the ad
 * unit id to a supplied AdOverlayProvider.
 */
package ads.formats;

import android.content.Context;

import ads.wrapper.RemoteObjectWrapper;

import com.google.android.gms.internal.ads.zzjn;

/**
 * Creates the search ad manager for an AdLoaderBase.
 *
 */
public final class SearchAdManagerCreator extends AdLoaderBase.Task {
    public final AdLoaderBase adLoader;
    public final Context context;
    public final zzjn adRequest;
    public final String adUnitId;

    public SearchAdManagerCreator(AdLoaderBase adLoader, Context context, zzjn adRequest, String adUnitId) {
        // ManagerFactory is an inner class of AdLoaderBase.
        adLoader.super();
        this.adLoader = adLoader;
        this.context = context;
        this.adRequest = adRequest;
        this.adUnitId = adUnitId;
    }

    @Override
    public final Object createAd() {
        // A null result is the only case that falls through to the NullAd path below.
        AdManagerInterface2 ad = AdLoaderBase.getManager(adLoader).requestAd(context, adRequest, adUnitId, null, 3);
        if (ad != null) {
            return ad;
        }
        AdLoaderBase.reportAdFormat(adLoader, context, "search");
        return new NullAd();
    }

    @Override
    public final Object createAdFromFactory(AdOverlayProvider creator) throws android.os.RemoteException {
        // The context is wrapped with RemoteObjectWrapper before it is passed to the provider, and
        // the integer is passed as a fixed constant.
        return creator.createSearchAdManager(
                RemoteObjectWrapper.wrap(context), adRequest, adUnitId, 12451000);
    }
}

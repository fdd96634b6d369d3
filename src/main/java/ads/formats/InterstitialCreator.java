/*
 * Builds an interstitial ad manager by one of two routes. createAd asks the parent AdLoaderBase's
 * manager directly; when that returns null, it reports the "interstitial" format and returns a
 * NullAd. createAdFromFactory instead asks an AdOverlayProvider, passing the context wrapped by
 * RemoteObjectWrapper. Both routes use the same context, size, ad unit id and callback captured at
 * construction.
 */
package ads.formats;

import android.content.Context;

import com.google.android.gms.internal.ads.zzjn;

public final class InterstitialCreator extends AdLoaderBase.Task
{

    public final zzjn adSize;
    public final String adUnitId;
    public final ServiceInterface callback;
    public final Context context;
    public final AdLoaderBase parent;

    public InterstitialCreator(AdLoaderBase olc, Context context, zzjn adSize, String adUnitId, ServiceInterface callback)
    {
        // The superclass is an inner class, so it needs this enclosing AdLoaderBase instance.
        olc.super();
        parent = olc;
        this.context = context;
        this.adSize = adSize;
        this.adUnitId = adUnitId;
        this.callback = callback;
    }

    public final Object createAd()
    {
        Object manager = AdLoaderBase.getManager(parent).requestAd(context, adSize, adUnitId, callback, 2);
        // A null manager never reaches the caller: it is replaced by a NullAd after the format is
        // reported through the parent.
        if(manager != null)
        {
            return manager;
        } else
        {
            AdLoaderBase.reportAdFormat(parent, context, "interstitial");
            return new NullAd();
        }
    }

    public final Object createAdFromFactory(AdOverlayProvider provider) throws android.os.RemoteException
    {
        // Any RemoteException from the provider is declared and propagates to the caller; no
        // fallback object is built on this path.
        return provider.createInterstitialAdManager(ads.wrapper.RemoteObjectWrapper.wrap(context), adSize, adUnitId, callback, 12451000);
    }


}

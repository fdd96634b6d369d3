package ads.formats;

import d.a.b.b.d.IObjectWrapper;

import com.google.android.gms.internal.ads.zzjn;

/**
 * The remote side of the client API's factory (the ads module's creators), as the creators call
 * it: the overlay of an activity and the search ad manager, each made from the wrapped activity
 * or context and the client's version code.
 */
public interface AdOverlayProvider {
    Overlay createAdOverlay(IObjectWrapper activity);

    AdManagerInterface2 createSearchAdManager(IObjectWrapper context, zzjn adSize, String adUnitId, int version);
}

/*
 * Holds a context, ad unit settings, version info and a loader listener, and builds AdLoader
 * objects that share them, each with a new zzjn and the given ad unit id. The context can be kept
 * as given or swapped for its application context, either for a single loader or by copying the
 * whole factory.
 */
package ads.formats;

import android.content.Context;

import com.google.android.gms.internal.ads.zzang;
import com.google.android.gms.internal.ads.zzjn;

import vendor.mobile.play.services.sdk.core.AdLoader;
import ads.adapter.NativeAdComponents;

@Keep
public final class AdLoaderFactory2 {
    public final Context context;
    public final ServiceInterface adUnitSettings;
    public final NativeAdComponents loaderListener;
    public final zzang versionInfo;

    public AdLoaderFactory2(Context context, ServiceInterface adUnitSettings, zzang versionInfo, NativeAdComponents loaderListener) {
        this.context = context;
        this.adUnitSettings = adUnitSettings;
        this.versionInfo = versionInfo;
        this.loaderListener = loaderListener;
    }

    public final Context getAppContext() {
        return this.context.getApplicationContext();
    }

    public final AdLoader createAdLoader(String adUnitId) {
        // A new zzjn is made on every call, so two loaders from this factory do not share one.
        return new AdLoader(this.context, new zzjn(), adUnitId, this.adUnitSettings, this.versionInfo, this.loaderListener);
    }

    public final AdLoader createAdLoaderForAppContext(String adUnitId) {
        return new AdLoader(this.context.getApplicationContext(), new zzjn(), adUnitId, this.adUnitSettings, this.versionInfo, this.loaderListener);
    }

    /**
     * The copy keeps the same settings, version info and listener objects; only the context
     * changes.
     */
    public final AdLoaderFactory2 withApplicationContext() {
        return new AdLoaderFactory2(this.context.getApplicationContext(), this.adUnitSettings, this.versionInfo, this.loaderListener);
    }
}

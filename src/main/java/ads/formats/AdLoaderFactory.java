package ads.formats;

import android.view.View;

/**
 * The native ad's loader, as far as its page's asset messages reach it ({@link AssetListener}):
 * the named asset view of the ad's view holder is clicked, as if the user had tapped it.
 */
public final class AdLoaderFactory {
    public static void handleAsset(AdLoaderFactory loader, AdViewHolder holder, String asset) {
        View view = holder == null || asset == null ? null : holder.findChildView(asset);
        if (view == null) {
            AdsLog.warn("No asset view named " + asset + ".");
            return;
        }
        view.performClick();
    }
}

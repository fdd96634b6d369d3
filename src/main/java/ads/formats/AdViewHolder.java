package ads.formats;

import android.view.View;

/**
 * A native ad's view holder as its listeners see it: it finds one of its asset views by the name
 * the ad gives it (VideoViewListener looks up "_videoMediaView" when a touch starts), and it holds
 * the ad's view delegate until DeferredDestroyTask pauses, destroys and clears it.
 */
public abstract class AdViewHolder {
    private ViewDelegate adView;

    public static ViewDelegate getAdView(AdViewHolder holder) {
        return holder.adView;
    }

    public static void setAdView(AdViewHolder holder, ViewDelegate adView) {
        holder.adView = adView;
    }

    /** The asset view registered under name, or null when the holder has none of that name. */
    public abstract View findChildView(String name);
}

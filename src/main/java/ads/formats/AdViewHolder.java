package ads.formats;

import android.view.View;

/**
 * A native ad's view holder as its listeners see it: it finds one of its asset views by the name
 * the ad gives it (VideoViewListener looks up "_videoMediaView" when a touch starts).
 */
public interface AdViewHolder {
    /** The asset view registered under name, or null when the holder has none of that name. */
    View findChildView(String name);
}

package ads.adapter;

import android.view.View;

/**
 * The app side of a custom rendered ad that NativeContentAdapter serves: it is handed the view
 * the ad is rendered into (to attach its click listener) and told of the ad's impression
 * (onAdLeftApplication) and its end (onAdClosed).
 */
public interface RenderedAdDelegate {
    void attachClickListener(View view);

    void onAdLeftApplication();

    void onAdClosed();
}

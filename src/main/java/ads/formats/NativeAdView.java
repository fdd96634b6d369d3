/*
 * Contract for a native ad view that exposes its view, ad unit id, mediation version and listener
 * hook.
 */
package ads.formats;

import android.view.View;

public interface NativeAdView {
    
    View getAdView();
    
    NativeAdTextConfig getVideoController2();

    String getAdUnitId();
    
    String getMediationVersion();
    
    void setAdListener(ViewDelegate adListener);
}

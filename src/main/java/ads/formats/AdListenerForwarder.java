/*
 * Relays each of seven ad lifecycle callbacks to the AdEventDelegate fixed at construction. Every
 * override calls the delegate's method of the same name with the same argument, on the calling
 * thread and with no filtering, so the delegate sees exactly the events this stub receives.
 */
package ads.formats;

import ads.sdk.mobile.core.api.AdEventDelegate;

@Keep
public final class AdListenerForwarder extends AdListenerStub {
    public final AdEventDelegate listener;
    
    public AdListenerForwarder(AdEventDelegate listener) {
        this.listener = listener;
    }
    
    @Override
    public final void onAdOpened() {
        listener.onAdOpened();
    }
    
    @Override
    public final void onAdClicked() {
        listener.onAdClicked();
    }
    
    @Override
    public final void onAdFailedToLoad(int errorCode) {
        listener.onAdFailedToLoad(errorCode);
    }
    
    @Override
    public final void onAdLeftApplication() {
        listener.onAdLeftApplication();
    }
    
    @Override
    public final void onAdImpression() {
        listener.onAdImpression();
    }
    
    @Override
    public final void onAdLoaded() {
        listener.onAdLoaded();
    }
    
    @Override
    public final void onAdClosedByUser() {
        listener.onAdClosedByUser();
    }
}

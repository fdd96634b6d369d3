/*
 * Every callback checks listener for null first, so events are dropped silently while no listener
 * is set. Because listener is public, it can be swapped or cleared at any time. Some callbacks map
 * to differently named listener methods: onAdLeftApplication calls release, onAdSwipeGesture calls
 * onAdLoaded, onAdImpression calls onAdStarted and onVideoEnd calls onAdCompleted.
 */
package ads.formats;

import ads.events.AdEventListener;

/**
 * Relays the ad manager's rewarded video events (EventListenerBase) to the app's listener: code 1
 * opened, 2 release, 3 started, 4 closed, 5 the reward, 6 completed, 7 failed, 8 loaded.
 */
@Keep
public final class ForwardingListener extends EventListenerBase
{
    public AdEventListener listener;
    
    public ForwardingListener(final AdEventListener listener) {
        this.listener = listener;
    }
    
    @Override
    public final void onAdLeftApplication() {
        if (this.listener != null) {
            this.listener.release();
        }
    }
    
    @Override
    public final void onAdSwipeGesture() {
        if (this.listener != null) {
            this.listener.onAdLoaded();
        }
    }
    
    @Override
    public final void onAdClosed() {
        if (this.listener != null) {
            this.listener.onAdClosed();
        }
    }
    
    @Override
    public final void onAdFailedToLoad(final int n) {
        if (this.listener != null) {
            this.listener.onAdFailed(n);
        }
    }
    
    @Override
    public final void onAdEvent(final AdResponseInterface adResponseInterface) {
        if (this.listener != null) {
            // The raw response is wrapped in an AdResponseWrapper before it reaches the listener.
            this.listener.onAdReady(new AdResponseWrapper(adResponseInterface));
        }
    }
    
    @Override
    public final void onAdOpened() {
        if (this.listener != null) {
            this.listener.onAdOpened();
        }
    }
    
    @Override
    public final void onAdImpression() {
        if (this.listener != null) {
            this.listener.onAdStarted();
        }
    }
    
    @Override
    public final void onVideoEnd() {
        if (this.listener != null) {
            this.listener.onAdCompleted();
        }
    }
}

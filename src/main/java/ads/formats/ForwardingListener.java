package ads.formats;

import ads.events.AdEventListener;

@Keep
public final class ForwardingListener extends EventListenerBase
{
    public AdEventListener listener;
    
    public ForwardingListener(final AdEventListener listener) {
        this.listener = listener;
    }
    
    @Override
    public final void release() {
        if (this.listener != null) {
            this.listener.release();
        }
    }
    
    @Override
    public final void onAdLoaded() {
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
    public final void onAdFailed(final int n) {
        if (this.listener != null) {
            this.listener.onAdFailed(n);
        }
    }
    
    @Override
    public final void onAdReady(final AdResponseInterface adResponseInterface) {
        if (this.listener != null) {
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
    public final void onAdStarted() {
        if (this.listener != null) {
            this.listener.onAdStarted();
        }
    }
    
    @Override
    public final void onAdCompleted() {
        if (this.listener != null) {
            this.listener.onAdCompleted();
        }
    }
}

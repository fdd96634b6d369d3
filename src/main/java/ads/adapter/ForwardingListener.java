/*
 * Adapts an AdEventHandler to the AdEventListener2 interface. Each of the seven callbacks (ready,
 * failed, closed, metadata, clicked, opened, impression) is forwarded unchanged to the handler's
 * method of the same name. It keeps no state besides the handler, so event order and threading are
 * set by the caller.
 */
package ads.adapter;

import com.google.android.gms.internal.ads.zzaig;

import ads.formats.AdEventListener2;

public final class ForwardingListener implements AdEventListener2 {
    
    public final AdEventHandler handler;
    
    public ForwardingListener(AdEventHandler h) {
        handler = h;
    }
    
    @Override
    public final void notifyAdReady() {
        handler.notifyAdReady();
    }
    
    @Override
    public final void onAdFailed() {
        handler.onAdFailed();
    }
    
    @Override
    public final void onAdClosed() {
        handler.onAdClosed();
    }
    
    @Override
    public final void onAdMetadata(zzaig meta) {
        handler.onAdMetadata(meta);
    }
    
    @Override
    public final void onAdClicked() {
        handler.onAdClicked();
    }
    
    @Override
    public final void onAdOpened() {
        handler.onAdOpened();
    }
    
    @Override
    public final void onAdImpression() {
        handler.onAdImpression();
    }
}

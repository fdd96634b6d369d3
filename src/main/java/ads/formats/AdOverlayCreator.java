/*
 * Ad task that yields an overlay for one activity: createAd returns an overlay already found for
 * that activity, or reports the ad_overlay format and yields null; createAdFromFactory instead
 * asks a provider, passing the activity wrapped as a remote object.
 */
package ads.formats;

import android.app.Activity;
import ads.wrapper.RemoteObjectWrapper;

public final class AdOverlayCreator extends AdLoaderBase.Task {
    public final AdLoaderBase owner;
    public final Activity activity;

    public AdOverlayCreator(AdLoaderBase owner, Activity activity) {
        // Qualified super call binds this inner Task to its enclosing loader instance.
        owner.super();
        this.owner = owner;
        this.activity = activity;
    }

    @Override // ads.formats.AdLoaderBase.Task
    public final Object createAd() {
        Overlay overlay = AdLoaderBase.forOwner(owner).findOverlay(activity);
        if (overlay != null) {
            return overlay;
        }
        AdLoaderBase.reportAdFormat(owner, activity, "ad_overlay");
        return null;
    }

    @Override // ads.formats.AdLoaderBase.Task
    public final Object createAdFromFactory(AdOverlayProvider adOverlayProvider) throws android.os.RemoteException {
        return adOverlayProvider.createAdOverlay(RemoteObjectWrapper.wrap(this.activity));
    }
}

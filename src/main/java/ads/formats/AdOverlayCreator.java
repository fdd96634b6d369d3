package ads.formats;

import android.app.Activity;
import ads.wrapper.RemoteObjectWrapper;

public final class AdOverlayCreator extends OverlayController.Task {
    public final OverlayController owner;
    public final Activity activity;

    public AdOverlayCreator(OverlayController owner, Activity activity) {
        owner.super();
        this.owner = owner;
        this.activity = activity;
    }

    @Override // ads.formats.OverlayController.Task
    public final Object createOverlay() {
        Overlay overlay = OverlayController.forOwner(owner).findOverlay(activity);
        if (overlay != null) {
            return overlay;
        }
        OverlayController.logMissing(owner, activity, "ad_overlay");
        return null;
    }

    @Override // ads.formats.OverlayController.Task
    public final Object createOverlayRemote(AdOverlayProvider adOverlayProvider) {
        return adOverlayProvider.createAdOverlay(RemoteObjectWrapper.wrap(this.activity));
    }
}

/*
 * Builds overlay options and an AdOverlayInfoParcel from the holder's slot and adapter state, then
 * posts an OverlayRunnable to the shared handler to open the overlay; onStop does nothing.
 */
package ads.adapter;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.ads.internal.zzaq;

import ads.formats.AbstractTask;
import ads.formats.ActivityInfo;
import ads.formats.Keep;
import ads.formats.OverlayRunnable;

@Keep
public final class OverlayLauncher extends AbstractTask {
    public final AdHolder adHolder;
    public final int requestedOrientation;

    public OverlayLauncher(AdHolder adHolder, int requestedOrientation) {
        this.adHolder = adHolder;
        this.requestedOrientation = requestedOrientation;
    }

    @Override // ads.formats.AbstractTask
    public final void runTask() {
        // The stored requested orientation is passed only while the slot is loading; otherwise -1
        // is passed.
        zzaq overlayOptions = new zzaq(this.adHolder.adSlotManager.isLoading, this.adHolder.getContext(), AdHolder.getAdView(this.adHolder), AdHolder.getMediationAdapter(this.adHolder), this.adHolder.adSlotManager.isLoading ? this.requestedOrientation : -1, AdHolder.getBannerSize(this.adHolder), this.adHolder.adSlotManager.adapterHolder.isSecure, this.adHolder.adSlotManager.adapterHolder.isLocal);
        // The parcel's orientation comes from the parent; if the parent reports -1, the adapter
        // holder's responseCode is used, so -1 and 1 give 1.
        int requestedOrientation = this.adHolder.adSlotManager.adapterHolder.parent.getRequestedOrientation();
        if (requestedOrientation == -1) {
            requestedOrientation = this.adHolder.adSlotManager.adapterHolder.responseCode;
        }
        // The holder fills the parcel's first three arguments and supplies the context;
        // construction happens here, while display is deferred to the handler's thread.
        ActivityInfo.handler.post(new OverlayRunnable(this.adHolder.getContext(), new AdOverlayInfoParcel(this.adHolder, this.adHolder, this.adHolder, this.adHolder.adSlotManager.adapterHolder.parent, requestedOrientation, this.adHolder.adSlotManager.versionInfo, this.adHolder.adSlotManager.adapterHolder.htmlContent, overlayOptions)));
    }

    @Override // ads.formats.AbstractTask
    public final void onStop() {
    }
}

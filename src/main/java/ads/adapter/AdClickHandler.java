/*
 * Routes a click on an ad's web view to a native ad content object. The web view's view is wrapped
 * and passed to mapper if there is one, and to clickSender otherwise. If the chosen content has
 * override click handling, it handles the click itself. If not, it records an impression and
 * clickTracker records a click.
 */
package ads.adapter;

import ads.adapter.gmsg.AdResultListener;

import android.os.RemoteException;
import android.view.View;

import ads.formats.AdWebView3;
import ads.formats.AdsLog;
import ads.formats.NativeAdContent;
import ads.wrapper.RemoteObjectWrapper;

import java.util.Map;

public final class AdClickHandler implements AdResultListener {
    public final NativeAdContent mapper;
    public final ClickTracker clickTracker;
    public final NativeAdContent clickSender;

    public AdClickHandler(NativeAdContent mapper, ClickTracker eventRecorder, NativeAdContent clickSender) {
        this.mapper = mapper;
        this.clickTracker = eventRecorder;
        this.clickSender = clickSender;
    }

    @Override // AdResultListener
    public final void onResult(Object object, Map map) {
        // The result object must be an AdWebView3 or the cast throws ClassCastException; the map
        // argument is not read.
        AdWebView3 adWebView3 = (AdWebView3) object;
        View view = adWebView3.getView();
        // Without a view there is nothing to wrap, so neither content object nor the tracker is
        // touched.
        if (view == null) {
            return;
        }
        try {
            if (this.mapper != null) {
                // With override click handling the mapper handles the click and it is not
                // tracked here; otherwise impression and click are both recorded.
                if (this.mapper.hasOverrideClickHandling()) {
                    this.mapper.handleClick(RemoteObjectWrapper.wrap(view));
                } else {
                    this.mapper.recordImpression(RemoteObjectWrapper.wrap(view));
                    this.clickTracker.trackClick(null);
                }
            } else if (this.clickSender != null) {
                if (this.clickSender.hasOverrideClickHandling()) {
                    this.clickSender.handleClick(RemoteObjectWrapper.wrap(view));
                } else {
                    this.clickSender.recordImpression(RemoteObjectWrapper.wrap(view));
                    this.clickTracker.trackClick(null);
                }
            }
        } catch (RemoteException e) {
            AdsLog.warnWithThrowable("Unable to call handleClick on mapper", e);
        }
    }
}

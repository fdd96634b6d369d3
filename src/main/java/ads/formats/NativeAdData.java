/*
 * Holds a native ad's assets in fields and returns them from the getters. recordClick,
 * recordImpression and trackImpression forward their Bundle to the delegate's consumeState,
 * restoreState and saveState once setAdListener has supplied one. Before that, each logs an error,
 * and recordClick returns false. These three and setAdListener share the lock, so a delegate swap
 * cannot interleave with an event call. destroy queues a DestroyRunnable2 on the handler and nulls
 * most asset fields.
 */
package ads.formats;

import android.os.Bundle;
import android.view.View;

import ads.wrapper.RemoteObjectWrapper;

import d.a.b.b.d.IObjectWrapper;

import java.util.List;

/**
 * Holds the assets of a native ad and forwards click, impression and touch
 * events to its delegate once one is set.
 */
@Keep
public final class NativeAdData extends NativeContentAdStub implements ItemListProvider {

    /**
     * Every event method and setAdListener synchronize on this to read or replace adListener.
     */
    public Object lock = new Object();
    public String headline;
    public List<ImageInfo> images;
    public String body;
    public NativeAdImage icon;
    public String callToAction;
    public String advertiser;
    /**
     * Filled from the constructor's adChoicesInfo argument and returned by both getAdChoicesInfo
     * and getVideoController2.
     */
    public NativeAdTextConfig mediaContent;
    public Bundle extras;
    public AdVideoController videoController;
    public View adView;
    /**
     * Null until setAdListener; the event methods read it under lock, while getListener,
     * getAdView2 and clearListener read or write it directly.
     */
    public ViewDelegate adListener;
    /**
     * Filled from the constructor's mediaContentView argument and returned by getMediaContent.
     */
    public IObjectWrapper adChoicesContent;
    public String price;

    public NativeAdData(String headline, List<ImageInfo> images, String body, NativeAdImage icon,
                        String callToAction, String advertiser, NativeAdTextConfig adChoicesInfo,
                        Bundle extras, AdVideoController videoController, View adView,
                        IObjectWrapper mediaContentView, String price) {
        this.headline = headline;
        this.images = images;
        this.body = body;
        this.icon = icon;
        this.callToAction = callToAction;
        this.advertiser = advertiser;
        this.mediaContent = adChoicesInfo;
        this.extras = extras;
        this.videoController = videoController;
        this.adView = adView;
        this.adChoicesContent = mediaContentView;
        this.price = price;
    }


    @Override
    public final View getAdView() {
        return this.adView;
    }

    @Override
    public final IObjectWrapper getMediaContent() {
        return this.adChoicesContent;
    }


    @Override
    public final String getAdvertiser() {
        return this.advertiser;
    }

    @Override
    public final List getImages() {
        return images;
    }

    @Override
    public final String getHeadline() {
        return this.headline;
    }

    @Override
    public final String getBody() {
        return this.body;
    }

    @Override
    public final NativeAdImage getIcon() {
        return this.icon;
    }

    @Override
    public final String getCallToAction() {
        return this.callToAction;
    }

    @Override
    public final String getAdUnitId() {
        return "1";
    }

    @Override
    public final boolean recordClick(Bundle extras) {
        // Holding the lock keeps adListener from being replaced between the null check and the
        // call.
        synchronized (lock) {
            if (adListener == null) {
                AdsLog.error("#002 Attempt to record impression before native ad initialized.");
                return false;
            }
            // The delegate's consumeState result becomes the return value, so false can mean
            // either no delegate or a false answer from it.
            return adListener.consumeState(extras);
        }
    }

    @Override
    public final void recordImpression(Bundle extras) {
        synchronized (lock) {
            if (adListener == null) {
                AdsLog.error("#001 Attempt to perform click before app native ad initialized.");
                return;
            }
            // Returns with no result; the outcome of restoreState is not reported back.
            adListener.restoreState(extras);
        }
    }

    @Override
    public final void trackImpression(Bundle extras) {
        synchronized (lock) {
            if (adListener == null) {
                AdsLog.error("#003 Attempt to report touch event before native ad initialized.");
                return;
            }
            adListener.saveState(extras);
        }
    }

    @Override
    public final void setAdListener(ViewDelegate adListener) {
        synchronized (lock) {
            // Replacing the delegate under the same lock means an event call in progress finishes
            // with the old delegate before the new one is seen.
            this.adListener = adListener;
        }
    }

    public static ViewDelegate getListener(NativeAdData ad) {
        return ad.adListener;
    }

    @Override
    public final AdChoicesInfo getAdChoicesInfo() {
        return this.mediaContent;
    }

    @Override
    public final NativeAdTextConfig getVideoController2() {
        return this.mediaContent;
    }

    @Override
    public final String getPrice() {
        return this.price;
    }

    @Override
    public final String getMediationVersion() {
        return "";
    }

    @Override
    public final IObjectWrapper getAdView2() {
        // Wraps whichever delegate is current at call time, including null before setAdListener.
        return RemoteObjectWrapper.wrap(adListener);
    }

    @Override
    public final Bundle getExtras() {
        return extras;
    }

    @Override
    public final AdVideoController getVideoController() {
        return videoController;
    }

    @Override
    public final void destroy() {
        // Posting queues the runnable for the handler's thread instead of running it here.
        // adListener, adChoicesContent and price are not cleared below.
        ActivityInfo.handler.post(new DestroyRunnable2(this));
        headline = null;
        images = null;
        body = null;
        icon = null;
        callToAction = null;
        advertiser = null;
        mediaContent = null;
        extras = null;
        videoController = null;
        adView = null;
    }

    /**
     * Sets the delegate to null whatever the listener argument is, and always returns null.
     */
    public static ViewDelegate clearListener(NativeAdData ad, ViewDelegate listener) {
        ad.adListener = null;
        return null;
    }
}

/*
 * Holds the assets of a native ad, such as texts, images, icon, rating, store, price, extras,
 * video controller and views, and returns them through the getters its parent declares. Click,
 * touch and impression calls are forwarded under a lock to a ViewDelegate supplied after
 * construction; until one is set they log a numbered error and do nothing. destroy posts a cleanup
 * runnable and then drops the asset references, after which the getters return null or 0.0. Two
 * static helpers read and clear the delegate without taking the lock.
 */
package ads.formats;

import android.os.Bundle;
import android.view.View;

import ads.wrapper.RemoteObjectWrapper;

import d.a.b.b.d.IObjectWrapper;

import java.util.List;

@Keep
public final class NativeAdImpl extends NativeAppInstallAdStub implements ItemListProvider {
    public String headline;
    public List<ImageInfo> images;
    public String body;
    public NativeAdImage logo;
    public String callToAction;
    /**
     * Reset to 0.0 by destroy, so a destroyed ad reports a zero rating rather than its original
     * value.
     */
    public double starRating;
    public String store;
    public String price;
    public NativeAdTextConfig image;
    public Bundle extras;
    public VideoController videoController;
    public View mediaView;
    public IObjectWrapper adChoices;
    public String adTypeName;
    /**
     * Null until setAdListener runs; while null, performClick, reportTouchEvent and
     * recordImpression only log an error. The instance methods access it under lock.
     */
    public ViewDelegate adListener;
    /**
     * Held for the whole delegate call in the interaction methods, so setAdListener waits until
     * any click, touch or impression call already in progress has finished.
     */
    public Object lock = new Object();

    public NativeAdImpl(String headline, List<ImageInfo> images, String body, NativeAdImage logo, String callToAction, double starRating, String store, String price, NativeAdTextConfig image, Bundle extras, VideoController videoController, View mediaView, IObjectWrapper adChoices, String adTypeName) {
        this.headline = headline;
        this.images = images;
        this.body = body;
        this.logo = logo;
        this.callToAction = callToAction;
        this.starRating = starRating;
        this.store = store;
        this.price = price;
        this.image = image;
        this.extras = extras;
        this.videoController = videoController;
        this.mediaView = mediaView;
        this.adChoices = adChoices;
        this.adTypeName = adTypeName;
    }

    @Override
    public final String getHeadline() {
        return headline;
    }

    @Override
    public final List getImages() {
        return images;
    }

    @Override
    public final String getBody() {
        return body;
    }

    @Override
    public final NativeAdImage getIcon() {
        return logo;
    }

    @Override
    public final String getCallToAction() {
        return callToAction;
    }

    @Override
    public final double getStarRating() {
        return starRating;
    }

    @Override
    public final String getStore() {
        return store;
    }

    @Override
    public final String getPrice() {
        return price;
    }

    /**
     * Returns the image field, the same object that getAdChoicesContent wraps.
     */
    @Override
    public final NativeAdTextConfig getVideoController2() {
        return image;
    }

    @Override
    public final Bundle getExtras() {
        return extras;
    }

    @Override
    public final VideoController getVideoController() {
        return videoController;
    }

    @Override
    public final View getAdView() {
        return mediaView;
    }

    /**
     * Wraps the current delegate, read without taking lock, so the result depends on whether
     * setAdListener has already run.
     */
    @Override
    public final IObjectWrapper getImage() {
        return RemoteObjectWrapper.wrap(adListener);
    }

    @Override
    public final void destroy() {
        // The cleanup runnable receives this instance and may run after the fields below have been
        // cleared. adListener, adChoices and adTypeName are left unchanged by destroy.
        ActivityInfo.handler.post(new AdCleanupRunnable(this));
        headline = null;
        images = null;
        body = null;
        logo = null;
        callToAction = null;
        starRating = 0.0D;
        store = null;
        price = null;
        image = null;
        extras = null;
        videoController = null;
        mediaView = null;
    }

    @Override
    public final String getAdUnitId() {
        // Constant value, independent of any field of the ad.
        return "2";
    }

    @Override
    public final void setAdListener(ViewDelegate adListener) {
        synchronized (lock) {
            this.adListener = adListener;
        }
    }

    @Override
    public final void setOverrideClick(Bundle bundle) {
        // Takes the same path as performClick, including the check for a missing delegate.
        performClick(bundle);
    }

    public final void performClick(Bundle bundle) {
        synchronized (lock) {
            // Without a delegate the click is dropped after logging, and no exception reaches the
            // caller.
            if (adListener == null) {
                AdsLog.error("#001 Attempt to perform click before app native ad initialized.");
                return;
            }
            adListener.performClick(bundle);
        }
    }

    @Override
    public final void reportTouchEvent(Bundle bundle) {
        synchronized (lock) {
            if (adListener == null) {
                AdsLog.error("#003 Attempt to report touch event before native ad initialized.");
                return;
            }
            adListener.reportTouchEvent(bundle);
        }
    }

    @Override
    public final boolean recordImpression(Bundle bundle) {
        synchronized (lock) {
            if (adListener == null) {
                AdsLog.error("#002 Attempt to record impression before native ad initialized.");
                // False here is the same value a delegate could return, so callers cannot tell an
                // uninitialized ad from a refused impression.
                return false;
            }
            return adListener.recordImpression(bundle);
        }
    }

    @Override
    public final String getMediationAdapterClassName() {
        return adTypeName;
    }

    @Override
    public final IObjectWrapper getAdChoicesContent() {
        // Wraps the image field, the same object getVideoController2 returns unwrapped.
        return RemoteObjectWrapper.wrap(image);
    }

    @Override
    public final String getMediationVersion() {
        return "";
    }

    @Override
    public final IObjectWrapper getMediaContent() {
        // Returns the wrapper passed to the constructor, without wrapping it again.
        return adChoices;
    }

    /** Reads the listener field directly, outside the lock; null until one is set. */
    public static ViewDelegate getAdListener(NativeAdImpl ad) {
        return ad.adListener;
    }

    /** Clears the listener outside the lock (the argument is not used) and answers null. */
    public static ViewDelegate clearAdListener(NativeAdImpl ad, ViewDelegate listener) {
        ad.adListener = null;
        return null;
    }
}

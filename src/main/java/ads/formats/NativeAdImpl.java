package ads.formats;

import android.os.Bundle;
import android.view.View;

import java.util.List;

@Keep
public final class NativeAdImpl extends NativeAppInstallAdStub implements ItemListProvider {
    public String headline;
    public List<ImageInfo> images;
    public String body;
    public NativeAdImage logo;
    public String callToAction;
    public double starRating;
    public String store;
    public String price;
    public NativeAdTextConfig image;
    public Bundle extras;
    public VideoControllerInterface videoController;
    public View mediaView;
    public d.a.b.b.d.improves adChoices;
    public String adTypeName;
    public ViewDelegate adListener;
    public Object lock = new Object();

    public NativeAdImpl(String headline, List<ImageInfo> images, String body, NativeAdImage logo, String callToAction, double starRating, String store, String price, NativeAdTextConfig image, Bundle extras, VideoControllerInterface videoController, View mediaView, d.a.b.b.d.improves adChoices, String adTypeName) {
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

    @Override
    public final NativeAdTextConfig getImageConfig() {
        return image;
    }

    @Override
    public final Bundle getExtras() {
        return extras;
    }

    @Override
    public final VideoControllerInterface getVideoController() {
        return videoController;
    }

    @Override
    public final View getAdView() {
        return mediaView;
    }

    @Override
    public final d.a.b.b.d.improves getImage() {
        return d.a.b.b.d.Decent.do__3(adListener);
    }

    @Override
    public final void destroy() {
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
        lock = null;
        videoController = null;
        mediaView = null;
    }

    @Override
    public final String getAdUnitId() {
        return "2";
    }

    @Override
    public final void setAdListener(ViewDelegate adListener) {
        synchronized (lock) {
            this.adListener = adListener;
        }
    }

    @Override
    public final void performClick(Bundle bundle) {
        synchronized (lock) {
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
    public final AdChoicesContent getAdChoicesContent() {
        return image;
    }

    @Override
    public final String getMediationVersion() {
        return "";
    }

    @Override
    public final d.a.b.b.d.improves getMediaContent() {
        return adChoices;
    }
}

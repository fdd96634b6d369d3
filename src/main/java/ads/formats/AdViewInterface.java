package ads.formats;

import android.os.Bundle;
import android.os.IInterface;

import com.google.android.gms.dynamic.IObjectWrapper;

import java.util.List;

/**
 * Binder-facing native ad interface: asset getters, click and impression reporting, and destroy.
 * Calls may cross processes.
 */
public interface AdViewInterface extends IInterface {
    String getHeadline();

    String getBody();

    AdChoicesInfo getIcon();

    List getImages();

    String getPrice();

    double getStarRating();

    String getStore();

    String getCallToAction();

    Bundle getExtras();

    void destroy();

    VideoController getVideoController();

    NativeAdImage getMediaContent();

    IObjectWrapper getAdChoicesIcon();

    void setListener(UnconfirmedClickListener clickListener);

    boolean performClick(Bundle extras);

    void recordClick();

    void reportTouchEvent(Bundle extras);

    void trackImpression(Bundle extras);

    IObjectWrapper getWrappedAd();

    String getAdvertiser();

    String getBodyText();
}

package ads.formats;

import android.os.Bundle;
import android.os.IInterface;

import ads.dynamic.ObjectWrapper;

import java.util.List;

/**
 * Binder-facing native ad contract; recordClick reports whether the click was handled, while the
 * impression methods return nothing.
 */
public interface NativeAdInterface2 extends IInterface {
    void destroy();

    AdChoicesInfoBinder getAdChoicesInfo();

    ObjectWrapper getAdView2();

    String getAdvertiser();

    String getBody();

    String getCallToAction();

    Bundle getExtras();

    String getHeadline();

    List getImages();

    NativeAdImage getIcon();

    ObjectWrapper getMediaContent();

    String getPrice();

    VideoControllerBinder getVideoController();

    void recordImpression(Bundle bundle);

    boolean recordClick(Bundle bundle);

    void trackImpression(Bundle bundle);
}

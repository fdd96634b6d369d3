package ads.formats;

import android.os.IInterface;

import com.google.android.gms.ads.formats.PublisherAdViewOptions;
import com.google.android.gms.internal.ads.zzjn;
import com.google.android.gms.internal.ads.zzpl;

/**
 * Binder interface. Options and listeners are set through it, and loads start through loadAd or
 * loadAdWithParams.
 */
public interface AdViewCallbacks extends IInterface {
    AdSession getAdSession();
    void setAdViewOptions(PublisherAdViewOptions publisherAdViewOptions);
    void setOptions(zzpl obj);
    void loadAd(AdResultCallback adResultCallback, zzjn obj);
    void setResultCallback(ResultCallbackInterface resultCallbackInterface);
    void setAdEventListener(AdEventListener3 adEventListener);
    void setAdListener(AdEventListener4 adEventListener);
    void setMediaContent(MediaContent mediaContent);
    void setOnEventListener(AdEventListener5 adEventListener);
    void loadAdWithParams(String str, AdRequestParams adRequestParams, AdLoaderListener adLoaderListener);
}

package ads.formats;

import android.os.Bundle;
import android.os.IInterface;

import com.google.android.gms.internal.ads.zzahk;

import ads.dynamic.RemoteObject;

/**
 * Extends IInterface for Binder calls. Contexts and other objects are passed wrapped as
 * RemoteObject.
 */
public interface AdRendererInterface extends IInterface {
    void initialize();

    String getAdUnitId();

    void setUserIdentifier(RemoteObject wrappedObject);

    void destroy();

    void setRewardedListener(zzahk rewardedListener);

    void setFullScreenCallback(AdEventListener listener);

    void setAppEventListener(AppEventCallback callback);

    void setVideoListener(VideoEventListener listener);

    void setCustomData(String customData);

    void setImmersive(boolean immersive);

    boolean isLoaded();

    void pause();

    void showAd();

    void showAdWithContext(RemoteObject wrappedContext);

    void loadAd(RemoteObject wrappedObject);

    Bundle getAdMetadata();
}

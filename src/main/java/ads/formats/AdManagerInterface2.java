package ads.formats;

import android.os.Bundle;
import android.os.IInterface;

import ads.wrappers.WrappedObject;

import com.google.android.gms.internal.ads.zzjj;
import com.google.android.gms.internal.ads.zzjn;
import com.google.android.gms.internal.ads.zzlu;
import com.google.android.gms.internal.ads.zzmu;

/**
 * Extends IInterface, so an implementation can be handed out as a Binder through asBinder().
 * Getters report the ad's current state. Setters register listeners or options that replace
 * earlier ones only if the implementation does so.
 */
public interface AdManagerInterface2 extends IInterface {
    void destroy();

    Bundle getExtras();

    String getMediationAdapterClassName();

    boolean isLoading();

    boolean isReady();

    void setUserId(String userId);

    void showInterstitial();

    void stopLoading();

    void setAppEventListener(zzmu listener);

    void pause();

    void setVideoListener(ResultCallback2 listener);

    /**
     * Returns the implementation's boolean result for the request.
     */
    boolean loadRequest(zzjj request);

    void setAdWebViewClient(AdEventListener3 client);

    void setAdSize(zzjn adSize);

    void refresh();

    void resume();

    AdEventListener4 getAdapterCreator();

    zzjn getAdSize();

    AdListenerRemote getAdOptions();

    WrappedObject getAdFrame();

    String getAdUnitId();

    VideoController getVideoController();

    void setAdListener(zzlu listener);

    void setManualImpressions(boolean enabled);

    void setRewardListener(GassCallback listener);

    void setAdOptions(AdListenerRemote options);

    void setImmersiveMode(boolean enabled);

    void setAdEventListener(AdEventListener6 listener);

    /**
     * The listener and the placement string are always supplied together.
     */
    void setPlacement(PurchaseListener listener, String placement);

    void setCorrelator(AdEventListener correlator);

    void setPaidEventListener(AdInterface listener);

    void setAdapterCreator(AdEventListener4 creator);

    String getRequestId();
}

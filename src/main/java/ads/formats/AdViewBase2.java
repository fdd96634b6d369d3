package ads.formats;

import android.os.Bundle;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.ads.zzjj;
import com.google.android.gms.internal.ads.zzjn;
import com.google.android.gms.internal.ads.zzlu;
import com.google.android.gms.internal.ads.zzmu;

/**
 * The ad-manager contract of a banner-like ad that the app holds directly: load a request, report
 * its frame and size, take its listeners, pause/resume/destroy. Written from its one subclass,
 * ads.adapter.SearchAdWebView (the search ad), which implements each member; the members are the
 * ones it overrides.
 */
public abstract class AdViewBase2 {

    public abstract void setUserId(String userId);

    public abstract IObjectWrapper getAdFrame();

    public abstract zzjn getAdSize();

    public abstract void destroy();

    public abstract void setAdSize(zzjn adSize);

    public abstract void setVideoListener(zzlu videoController);

    public abstract void setRewardListener(zzmu rewardedVideoAdListener);

    public abstract void setClickHandler(AdEventListener adInterventionListener);

    public abstract void setAppEventListener(GassCallback appEventsListener);

    public abstract void setAdLoadListener(ResultCallback2 videoLifecycleCallbacks);

    public abstract void setAdListenerProxy(AdInterface eventListener);

    public abstract void setContextFactoryAndId(ClientInterface pinger, String adUnitId);

    public abstract void setAppInstallListener(AdListenerRemote admobAppInstallListener);

    public abstract void setAppEventCallbacks(AdEventListener6 appEventListener);

    public abstract void resume();

    public abstract void stopLoading();

    public abstract VideoController getVideoController();

    public abstract void setManualImpressionsEnabled(boolean manualImpressionsEnabled);

    public abstract String getAdUnitId();

    public abstract boolean isLoading();

    public abstract void setAdEventListener(AdEventListener3 adEventListener);

    public abstract void setAdListener(AdEventListener4 adListener);

    public abstract void pause();

    /** Starts loading the request; true once the load has been started. */
    public abstract boolean loadAd(zzjj request);

    public abstract void setImmersive(boolean immersive);

    public abstract void showInterstitial();

    public abstract boolean isFullScreen();

    public abstract GassCallback getAppEventListener();

    public abstract AdEventListener4 getIAdListener();

    public abstract Bundle getAdMetadata();

    public abstract String getMediationAdapterClassName();

    public abstract String getAdapterVersion();

    public abstract void unusedOperation();
}

/*
 * An ad manager that never has an ad. loadRequest logs an error, posts a FailedToLoadNotifier to
 * ActivityInfo.handler and returns false. Every other call does nothing or answers an empty value:
 * null, false or a fresh empty Bundle. asBinder answers null, so there is no binder to hand to
 * another process.
 */
package ads.formats;

import android.os.Bundle;
import android.os.IBinder;

import d.a.b.b.d.IObjectWrapper;

import com.google.android.gms.internal.ads.zzjj;
import com.google.android.gms.internal.ads.zzjn;
import com.google.android.gms.internal.ads.zzlu;
import com.google.android.gms.internal.ads.zzmu;

/**
 * The ad manager the client-API creators hand out when no real one could be created: it never
 * has an ad. A load request only tells its ad listener (the one set through setAdapterCreator)
 * that the ad failed to load with code 1, posted through FailedToLoadNotifier.
 */
public final class NullAd implements AdManagerInterface2 {
    /**
     * Null until setAdapterCreator sets it. getAdapterCreator and the static getListener both
     * answer this same field.
     */
    public AdEventListener4 listener;

    public static AdEventListener4 getListener(NullAd ad) {
        return ad.listener;
    }

    @Override
    public final IBinder asBinder() {
        return null;
    }

    @Override
    public final boolean loadRequest(zzjj request) {
        AdsLog.error("No ad manager could be created; the ad fails to load.");
        // The failure is posted, not delivered here, so the listener is not called from inside
        // loadRequest. It hears the failure later, on the thread of ActivityInfo.handler.
        ActivityInfo.handler.post(new FailedToLoadNotifier(this));
        return false;
    }

    @Override
    public final void setAdapterCreator(AdEventListener4 creator) {
        this.listener = creator;
    }

    @Override
    public final AdEventListener4 getAdapterCreator() {
        return listener;
    }

    /**
     * There is nothing to release, and the stored listener is left as it was.
     */
    @Override
    public final void destroy() {
    }

    @Override
    public final Bundle getExtras() {
        // Each call makes a new empty Bundle, so a caller may add to it without touching a shared
        // one.
        return new Bundle();
    }

    @Override
    public final String getMediationAdapterClassName() {
        return null;
    }

    @Override
    public final boolean isLoading() {
        return false;
    }

    /**
     * isLoading and isReady are both always false, and showInterstitial does nothing.
     */
    @Override
    public final boolean isReady() {
        return false;
    }

    @Override
    public final void setUserId(String userId) {
    }

    @Override
    public final void showInterstitial() {
    }

    @Override
    public final void stopLoading() {
    }

    @Override
    public final void setAppEventListener(zzmu listener) {
    }

    @Override
    public final void pause() {
    }

    @Override
    public final void setVideoListener(ResultCallback2 listener) {
    }

    @Override
    public final void setAdWebViewClient(AdEventListener3 client) {
    }

    @Override
    public final void setAdSize(zzjn adSize) {
    }

    @Override
    public final void refresh() {
    }

    @Override
    public final void resume() {
    }

    @Override
    public final zzjn getAdSize() {
        // Null here and in the getters below, so callers must handle having no size, options,
        // frame, unit id, video controller or request id.
        return null;
    }

    @Override
    public final AdListenerRemote getAdOptions() {
        return null;
    }

    @Override
    public final IObjectWrapper getAdFrame() {
        return null;
    }

    @Override
    public final String getAdUnitId() {
        return null;
    }

    @Override
    public final VideoController getVideoController() {
        return null;
    }

    @Override
    public final void setAdListener(zzlu listener) {
    }

    @Override
    public final void setManualImpressions(boolean enabled) {
    }

    @Override
    public final void setRewardListener(GassCallback listener) {
    }

    @Override
    public final void setAdOptions(AdListenerRemote options) {
    }

    @Override
    public final void setImmersiveMode(boolean enabled) {
    }

    @Override
    public final void setAdEventListener(AdEventListener6 listener) {
    }

    @Override
    public final void setPlacement(PurchaseListener listener, String placement) {
    }

    @Override
    public final void setCorrelator(AdEventListener correlator) {
    }

    @Override
    public final void setPaidEventListener(AdInterface listener) {
    }

    @Override
    public final String getRequestId() {
        return null;
    }
}

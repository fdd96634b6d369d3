/*
 * Base for native ad mappers that keeps readiness flags, an extras Bundle and three views in
 * public fields. Its hooks release, attachView, detachView, trackView and trackViews are empty
 * here and, being non-final, can be overridden.
 */
package d.a.b.b.a.e;

import android.os.Bundle;
import android.view.View;

import ads.AdController;
import ads.formats.Keep;

import java.util.Map;

@Keep
public class NativeAdMapper {
    public boolean clientCallbacks;
    public boolean client;
    public boolean pendingCalls;
    public Bundle apiKey;
    public View connectionHelper;
    public View clientApiKey;

    public AdController connectionTimeout;

    public NativeAdMapper() {
        // Made once per mapper; getExtras returns this same Bundle, so extras are added in place.
        apiKey = new Bundle();
    }

    public void release() {
    }

    /**
     * Reads clientApiKey, and getAdContainer reads connectionHelper; neither field has a setter,
     * so both stay null unless assigned directly.
     */
    public View getAdView() {
        return clientApiKey;
    }

    public void attachView(View view) {
        return;
    }

    public void detachView(View view) {
        return;
    }

    @Deprecated
    public void trackView(View view) {
        return;
    }

    public void trackViews(View view, Map<String, View> clickableViews, Map<String, View> nonClickableViews) {
        return;
    }

    public final View getAdContainer() {
        return connectionHelper;
    }

    /**
     * isLoaded reads client, set by setClient, and isOverlayVisible reads pendingCalls, set by
     * setPendingCalls; both start false.
     */
    public final boolean isLoaded() {
        return client;
    }

    public final void setClient(boolean readyState) {
        this.client = readyState;
    }

    public final boolean isOverlayVisible() {
        return pendingCalls;
    }

    public final void setPendingCalls(boolean z) {
        this.pendingCalls = z;
    }

    /**
     * Reads clientCallbacks, which has no setter; this method is not final, so a subclass may
     * answer otherwise.
     */
    public boolean isReady() {
        return clientCallbacks;
    }

    public final Bundle getExtras() {
        return apiKey;
    }

    public final AdController getOverlayView() {
        return connectionTimeout;
    }

    public final void setConnectionTimeout(AdController connectTimeout) {
        this.connectionTimeout = connectTimeout;
    }
}

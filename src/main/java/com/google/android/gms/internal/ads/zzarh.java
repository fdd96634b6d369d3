/*
 * Builds an AdWebView3 whose every method calls the same method on one held view with the same
 * arguments and returns its result, adding no checks, state or threading of its own. Because the
 * wrapper holds nothing but that reference, all state (listeners, gmsg handlers, size, context,
 * the destroyed flag) lives in the wrapped view. Calls made through the wrapper and calls made on
 * the delegate directly therefore act on the same object. This class imposes no order of calls;
 * any order the view needs is the wrapped view's own.
 */
package com.google.android.gms.internal.ads;

import ads.adapter.gmsg.AdResultListener;
import ads.adapter.overlay.AdOverlay;
import ads.formats.AdCache2;
import ads.formats.AdFormat;
import ads.formats.AdVideoController;
import ads.formats.AdView;
import ads.formats.AdWebView3;
import ads.formats.ChainLink;
import ads.formats.FetchOutcome;
import ads.formats.LoaderSettings;
import ads.formats.MotionListener;
import ads.formats.ViewabilityState;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import com.google.android.gms.ads.internal.overlay.zzc;
import com.google.android.gms.common.util.Predicate;
import com.google.android.gms.internal.ads.zzang;
import java.util.Map;
import org.json.JSONObject;

/**
 * The wrapper WebViewCreator puts round the ad web view it makes (AdWebView4): it is the
 * AdWebView3 that the web view's client, its chrome client and WebViewFactory's callers hold, and
 * it passes every call on to the web view it wraps.
 */
public final class zzarh implements AdWebView3 {
    /**
     * The only field and the only state. It is set once and final, so a wrapper stays bound to one
     * view for its whole life.
     */
    public final AdWebView3 delegate;

    /**
     * Stores the reference with no null check: with a null delegate, construction succeeds but the
     * first forwarded call throws NullPointerException.
     */
    public zzarh(AdWebView3 delegate) {
        this.delegate = delegate;
    }

    /**
     * Asked anew on each call rather than cached, so the answer follows the wrapped view's current
     * viewability.
     */
    @Override
    public final boolean isViewable() {
        return delegate.isViewable();
    }

    @Override
    public final AdView getAdWebViewClient() {
        return delegate.getAdWebViewClient();
    }

    @Override
    public final void pauseLayoutTracking() {
        delegate.pauseLayoutTracking();
    }

    /**
     * There is no guard against repeated calls here; what a second destroy does is decided by the
     * wrapped view, and isDestroyed reports that view's flag.
     */
    @Override
    public final void destroy() {
        delegate.destroy();
    }

    /**
     * The boolean reaches the delegate unchanged; the wrapper keeps no visible count of its own.
     */
    @Override
    public final void updateVisibleCount(boolean hasOverlay) {
        delegate.updateVisibleCount(hasOverlay);
    }

    @Override
    public final FetchOutcome getAdSize() {
        return delegate.getAdSize();
    }

    @Override
    public final ads.adapter.NativeAdComponents getTimingTracker() {
        return delegate.getTimingTracker();
    }

    @Override
    public final String getAdUrl() {
        return delegate.getAdUrl();
    }

    @Override
    public final AdOverlay getAdListener() {
        return delegate.getAdListener();
    }

    @Override
    public final MotionListener getGestureListener() {
        return delegate.getGestureListener();
    }

    /**
     * The context comes from the wrapped view, so after setContext a later call returns whatever
     * the delegate then holds.
     */
    @Override
    public final Context getContext() {
        return delegate.getContext();
    }

    @Override
    public final int getHeight() {
        return delegate.getHeight();
    }

    @Override
    public final ViewGroup.LayoutParams getLayoutParams() {
        return delegate.getLayoutParams();
    }

    /**
     * The coordinates arrive in the caller's array, filled by the wrapped view, since this method
     * returns nothing.
     */
    @Override
    public final void getLocationOnScreen(int[] location) {
        delegate.getLocationOnScreen(location);
    }

    @Override
    public final View.OnClickListener getOnClickListener() {
        return delegate.getOnClickListener();
    }

    @Override
    public final AdCache2 getLatencyLogger() {
        return delegate.getLatencyLogger();
    }

    @Override
    public final ViewParent getParent() {
        return delegate.getParent();
    }

    @Override
    public final int getRequestedOrientation() {
        return delegate.getRequestedOrientation();
    }

    @Override
    public final AdOverlay getInterstitialListener() {
        return delegate.getInterstitialListener();
    }

    @Override
    public final LoaderSettings getLoaderSettings() {
        return delegate.getLoaderSettings();
    }

    /**
     * This wrapper is not itself a View, as it only implements AdWebView3. Code that must add the
     * ad to a layout gets the wrapped view's view here, never the wrapper.
     */
    @Override
    public final View getView() {
        return delegate.getView();
    }

    /**
     * The WebView returned is the delegate's, so calls made on it directly bypass this wrapper.
     */
    @Override
    public final WebView getWebView() {
        return delegate.getWebView();
    }

    @Override
    public final int getWidth() {
        return delegate.getWidth();
    }

    @Override
    public final WebViewClient getAttachedWebViewClient() {
        return delegate.getAttachedWebViewClient();
    }

    @Override
    public final void notifyAdViewed() {
        delegate.notifyAdViewed();
    }

    /**
     * The listener is stored by the wrapped view and getAdListener reads it back from there, so
     * setting it through the wrapper or on the delegate has the same effect.
     */
    @Override
    public final void setAdListener(AdOverlay adOverlay) {
        delegate.setAdListener(adOverlay);
    }

    @Override
    public final void onAdPaused() {
        delegate.onAdPaused();
    }

    @Override
    public final void onAdResumed() {
        delegate.onAdResumed();
    }

    @Override
    public final boolean isInteractive() {
        return delegate.isInteractive();
    }

    @Override
    public final boolean isDestroyed() {
        return delegate.isDestroyed();
    }

    @Override
    public final boolean isPaused() {
        return delegate.isPaused();
    }

    @Override
    public final boolean isInterstitial() {
        return delegate.isInterstitial();
    }

    @Override
    public final void onPause() {
        delegate.onPause();
    }

    @Override
    public final void onResume() {
        delegate.onResume();
    }

    /**
     * Any deferral or thread hop belongs to the wrapped view; this call returns as soon as the
     * delegate's does.
     */
    @Override
    public final void destroyDeferred() {
        delegate.destroyDeferred();
    }

    @Override
    public final void setGestureListener(MotionListener listener) {
        delegate.setGestureListener(listener);
    }

    @Override
    public final void setAdSize(FetchOutcome adSize) {
        delegate.setAdSize(adSize);
    }

    @Override
    public final void setVideoController(AdVideoController videoController) {
        delegate.setVideoController(videoController);
    }

    @Override
    public final void setInteractive(boolean interactive) {
        delegate.setInteractive(interactive);
    }

    /**
     * Changes the delegate's context, which getContext then reads back from the delegate.
     */
    @Override
    public final void setContext(Context context) {
        delegate.setContext(context);
    }

    @Override
    public final void setInterstitialListener(AdOverlay adOverlay) {
        delegate.setInterstitialListener(adOverlay);
    }

    @Override
    public final void setOnClickListener(View.OnClickListener listener) {
        delegate.setOnClickListener(listener);
    }

    @Override
    public final void setOnTouchListener(View.OnTouchListener listener) {
        delegate.setOnTouchListener(listener);
    }

    /**
     * The URL, data and encoding arguments of these load methods pass on untouched; the wrapper
     * does no validation or rewriting.
     */
    @Override
    public final void loadUrl(String url) {
        delegate.loadUrl(url);
    }

    @Override
    public final Context getViewContext() {
        return delegate.getViewContext();
    }

    @Override
    public final void measure(int widthMeasureSpec, int heightMeasureSpec) {
        delegate.measure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public final void stopLoading() {
        delegate.stopLoading();
    }

    @Override
    public final void setResponseText(String text) {
        delegate.setResponseText(text);
    }

    @Override
    public final void loadData(String data, String mimeType, String encoding) {
        delegate.loadData(data, mimeType, encoding);
    }

    /**
     * All five arguments are forwarded in their original order. baseUrl and historyUrl are both
     * plain strings, so swapping them would compile and load against the wrong base.
     */
    @Override
    public final void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
        delegate.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
    }

    @Override
    public final void setBackgroundColor(int color) {
        delegate.setBackgroundColor(color);
    }

    @Override
    public final void onAdClosed(int closeType) {
        delegate.onAdClosed(closeType);
    }

    @Override
    public final void setRequestedOrientation(int orientation) {
        delegate.setRequestedOrientation(orientation);
    }

    @Override
    public final void setWebChromeClient(WebChromeClient client) {
        delegate.setWebChromeClient(client);
    }

    @Override
    public final void setWebViewClient(WebViewClient client) {
        delegate.setWebViewClient(client);
    }

    @Override
    public final void setOverlay(boolean enabled) {
        delegate.setOverlay(enabled);
    }

    @Override
    public final void setSilent(boolean silent) {
        delegate.setSilent(silent);
    }

    @Override
    public final Activity getActivity() {
        return delegate.getActivity();
    }

    /**
     * Gmsg handlers live in the wrapped view and this wrapper holds none. Adding or removing a
     * handler through the wrapper or directly on the delegate works on the same set.
     */
    @Override
    public final void removeGmsgHandler(String event, AdResultListener<? super AdWebView3> listener) {
        delegate.removeGmsgHandler(event, listener);
    }

    @Override
    public final void addGmsgHandler(String event, AdResultListener<? super AdWebView3> listener) {
        delegate.addGmsgHandler(event, listener);
    }

    /**
     * The predicate is applied by the wrapped view to its handlers for the event; the wrapper
     * neither calls nor inspects it.
     */
    @Override
    public final void removeGmsgHandlersIf(String event, Predicate<AdResultListener<? super AdWebView3>> filter) {
        delegate.removeGmsgHandlersIf(event, filter);
    }

    @Override
    public final void recordViewLoad() {
        delegate.recordViewLoad();
    }

    @Override
    public final void notifyVolume() {
        delegate.notifyVolume();
    }

    @Override
    public final void loadHtml(String event, String argument, String extra) {
        delegate.loadHtml(event, argument, extra);
    }

    @Override
    public final void onAdRefreshed() {
        delegate.onAdRefreshed();
    }

    @Override
    public final boolean isVisibleToUser() {
        return delegate.isVisibleToUser();
    }

    @Override
    public final AdVideoController getVideoController() {
        return delegate.getVideoController();
    }

    /**
     * Returns the same zzang object the delegate returns; no new one is made, so its do__2 and
     * int__2 are the delegate's.
     */
    @Override
    public final zzang getVersionInfo() {
        return delegate.getVersionInfo();
    }

    @Override
    public final void onPrepared() {
        delegate.onPrepared();
    }

    @Override
    public final void onReleased() {
        delegate.onReleased();
    }

    @Override
    public final ChainLink getViewCreateTick() {
        return delegate.getViewCreateTick();
    }

    @Override
    public final String getResponseText() {
        return delegate.getResponseText();
    }

    @Override
    public final AdFormat getAdFormat() {
        return delegate.getAdFormat();
    }

    @Override
    public final int getViewWidth() {
        return delegate.getViewWidth();
    }

    @Override
    public final int getViewHeight() {
        return delegate.getViewHeight();
    }

    /**
     * The launch info is handed on unchanged; opening the overlay is the wrapped view's work.
     */
    @Override
    public final void launchOverlay(zzc launchInfo) {
        delegate.launchOverlay(launchInfo);
    }

    @Override
    public final void addTextView() {
        delegate.addTextView();
    }

    @Override
    public final void setClientEnabled(boolean enabled) {
        delegate.setClientEnabled(enabled);
    }

    /**
     * Each of the three setClientState variants forwards to the delegate method of the same name,
     * so the wrapper never picks a variant for the caller.
     */
    @Override
    public final void setClientState(boolean clickable, int orientation) {
        delegate.setClientState(clickable, orientation);
    }

    @Override
    public final void setClientStateAndCode(boolean clickable, int orientation, String url) {
        delegate.setClientStateAndCode(clickable, orientation, url);
    }

    @Override
    public final void setClientStateWithUrl(boolean clickable, int orientation, String url, String html) {
        delegate.setClientStateWithUrl(clickable, orientation, url, html);
    }

    @Override
    public final void onViewabilityChanged(ViewabilityState state) {
        delegate.onViewabilityChanged(state);
    }

    /**
     * Events to the page leave only through the wrapped view. The map and JSON forms reach
     * separate delegate methods and are not converted into each other.
     */
    @Override
    public final void dispatchMapEvent(String eventName, Map<String, ?> params) {
        delegate.dispatchMapEvent(eventName, params);
    }

    @Override
    public final void dispatchJsonEvent(String eventName, JSONObject params) {
        delegate.dispatchJsonEvent(eventName, params);
    }

    /**
     * The event type and its JSON data pass through unchanged, with no copy of the object.
     */
    @Override
    public final void onEvent(String eventType, JSONObject eventData) {
        delegate.onEvent(eventType, eventData);
    }

    /**
     * The message string is handed on as is; what is done with it is decided by the wrapped view.
     */
    @Override
    public final void onError(String message) {
        delegate.onError(message);
    }

}

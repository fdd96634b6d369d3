package ads.formats;

import com.google.android.gms.common.util.Predicate;

import ads.adapter.gmsg.AdResultListener;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.android.gms.internal.ads.zzang;

import ads.adapter.overlay.AdOverlay;

/**
 * One contract for an ad WebView: view and WebView operations alongside load state, overlays,
 * listeners and event subscriptions. Several methods restate inherited ones to fix their types.
 */
@Keep
public interface AdWebView3 extends ads.adapter.AdLifecycleCallbacks, AdRequestInfo, ContextProvider, StateProbe, AdWebViewBase, SettingsHolder, AdWebViewHost, AdWebViewOwner, ResultCallback3, AdMessageTarget, EventListener2 {

    boolean isFullScreen();

    AdWebViewClient getAdWebViewClient();

    void clearView();

    void destroy();

    void updateVisibleCount(boolean hasOverlay);

    @Override
    AdChromeClient getAdWebChromeClient();

    @Override
    ads.adapter.NativeAdComponents getTimingTracker();

    String getAdUrl();

    AdOverlay getAdSizeInfo();

    TouchCallback getAdInfo();

    @Override
    Context getContext();

    int getHeight();

    ViewGroup.LayoutParams getLayoutParams();

    /**
     * Same shape as View.getLocationOnScreen: the caller supplies the array that receives the
     * coordinates.
     */
    void getLocationOnScreen(int[] location);

    View.OnClickListener getOnClickListener();

    @Override
    AdCache2 getLatencyLogger();

    ViewParent getParent();

    int getRequestedOrientation();

    AdOverlay getAdSize();

    @Override
    LoaderSettings getLoaderSettings();

    @Override
    View getView();

    WebView getWebView();

    int getWidth();

    WebViewClient getWebViewClient();

    void onInterstitialShown();

    void setAdSizeInfo(AdOverlay adOverlay);

    void onAdPaused();

    void onAdResumed();

    boolean isClosed();

    boolean isDestroyed();

    boolean isLoading();

    boolean isInterstitial();

    void onPause();

    void onResume();

    void resetCache();

    void setAdListener(TouchCallback callback);

    void setAdWebChromeClient(AdChromeClient client);

    @Override
    void setClient(AdClient client);

    void setInteractive(boolean interactive);

    void setContext(Context context);

    void setAdSize(AdOverlay adOverlay);

    void setOnClickListener(View.OnClickListener listener);

    void setOnTouchListener(View.OnTouchListener listener);

    void loadUrl(String url);

    Context getViewContext();

    /**
     * Arguments are packed View.MeasureSpec values, as in View.measure.
     */
    void measure(int widthMeasureSpec, int heightMeasureSpec);

    void stopLoading();

    void loadAdUrl(String url);

    void loadData(String data, String mimeType, String encoding);

    /**
     * Parameters follow WebView.loadDataWithBaseURL in the same order.
     */
    void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl);

    @Override
    void setBackgroundColor(int color);

    void setRequestedHeight(int height);

    void setRequestedOrientation(int orientation);

    void setWebChromeClient(WebChromeClient client);

    void setWebViewClient(WebViewClient client);

    void setOverlay(boolean enabled);

    void setSilent(boolean silent);

    @Override
    Activity getActivity();

    void removeGmsgHandler(String event, AdResultListener<? super AdWebView3> listener);

    /**
     * Subscriptions are kept per event name; unsubscribing takes the same name and listener.
     */
    void addGmsgHandler(String event, AdResultListener<? super AdWebView3> listener);

    void removeGmsgHandlersIf(String event, Predicate<AdResultListener<? super AdWebView3>> filter);

    void removeOverlay();

    void notifyLoaded();

    void loadHtml(String event, String argument, String extra);

    void setLoaded();

    @Override
    boolean isReady2();

    @Override
    AdClient getClient();

    @Override
    zzang getVersionInfo();

}

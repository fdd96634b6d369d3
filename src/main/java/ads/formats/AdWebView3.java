/*
 * Gathers into one type what callers need from an ad web view: page and script loading, view
 * geometry, pause and destroy state, listener and overlay slots, orientation, and per-event
 * message handlers. It extends nine other interfaces. Several members repeat View or WebView
 * method signatures, so a WebView subclass that implements it inherits those bodies. Handlers are
 * keyed by an event string and typed with a lower-bounded wildcard, so a listener written for any
 * supertype of this interface can be registered.
 */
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

@Keep
public interface AdWebView3 extends ads.adapter.AdLifecycleCallbacks, ContextProvider, StateProbe, SettingsHolder, AdWebViewHost, AdWebViewOwner, ResultCallback3, AdMessageTarget, EventListener2 {

    boolean isViewable();

    AdView getAdWebViewClient();

    void pauseLayoutTracking();

    void destroy();

    void updateVisibleCount(boolean hasOverlay);

    @Override
    FetchOutcome getAdSize();

    @Override
    ads.adapter.NativeAdComponents getTimingTracker();

    String getAdUrl();

    AdOverlay getAdListener();

    MotionListener getGestureListener();

    @Override
    Context getContext();

    int getHeight();

    ViewGroup.LayoutParams getLayoutParams();

    /**
     * Following the View convention, the array must hold at least two elements and receives the
     * on-screen x and y.
     */
    void getLocationOnScreen(int[] location);

    View.OnClickListener getOnClickListener();

    @Override
    AdCache2 getLatencyLogger();

    ViewParent getParent();

    int getRequestedOrientation();

    AdOverlay getInterstitialListener();

    @Override
    LoaderSettings getLoaderSettings();

    @Override
    View getView();

    WebView getWebView();

    int getWidth();

    WebViewClient getAttachedWebViewClient();

    void notifyAdViewed();

    void setAdListener(AdOverlay adOverlay);

    void onAdPaused();

    void onAdResumed();

    boolean isInteractive();

    boolean isDestroyed();

    boolean isPaused();

    boolean isInterstitial();

    void onPause();

    void onResume();

    void destroyDeferred();

    void setGestureListener(MotionListener listener);

    void setAdSize(FetchOutcome adSize);

    @Override
    void setVideoController(AdVideoController videoController);

    void setInteractive(boolean interactive);

    void setContext(Context context);

    void setInterstitialListener(AdOverlay adOverlay);

    void setOnClickListener(View.OnClickListener listener);

    void setOnTouchListener(View.OnTouchListener listener);

    void loadUrl(String url);

    Context getViewContext();

    /**
     * Both arguments are View.MeasureSpec values that pack a mode and a size together, not raw
     * pixel counts.
     */
    void measure(int widthMeasureSpec, int heightMeasureSpec);

    void stopLoading();

    void setResponseText(String text);

    void loadData(String data, String mimeType, String encoding);

    /**
     * Parameter order matches WebView.loadDataWithBaseURL, with the base URL first and the history
     * URL last.
     */
    void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl);

    @Override
    void setBackgroundColor(int color);

    void onAdClosed(int closeType);

    void setRequestedOrientation(int orientation);

    void setWebChromeClient(WebChromeClient client);

    void setWebViewClient(WebViewClient client);

    void setOverlay(boolean enabled);

    void setSilent(boolean silent);

    @Override
    Activity getActivity();

    void removeGmsgHandler(String event, AdResultListener<? super AdWebView3> listener);

    /**
     * Because of the wildcard, a listener declared for a supertype such as AdLifecycleCallbacks is
     * accepted too.
     */
    void addGmsgHandler(String event, AdResultListener<? super AdWebView3> listener);

    void removeGmsgHandlersIf(String event, Predicate<AdResultListener<? super AdWebView3>> filter);

    void recordViewLoad();

    void notifyVolume();

    void loadHtml(String event, String argument, String extra);

    void onAdRefreshed();

    @Override
    boolean isVisibleToUser();

    @Override
    AdVideoController getVideoController();

    @Override
    zzang getVersionInfo();

}

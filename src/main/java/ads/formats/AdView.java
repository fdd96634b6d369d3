package ads.formats;

import android.view.ViewTreeObserver;

import ads.adapter.ClickTracker;
import ads.adapter.gmsg.AdListener;
import ads.events.AppEventListener;
import ads.adapter.gmsg.InterstitialProperties;
import app.overlay.LifecycleCallbacks;
import app.overlay.AdOverlayCallback;

@Keep
public interface AdView {
    boolean isAttached();

    void setDimensions(int width, int height);

    boolean isDestroyed();

    void pause();

    void resume();

    void destroy();

    void stopLoading();

    void reload();

    void setAdListener(BooleanListener adListener);

    void setAdEventListener(Executable funcListener);

    void setPlayStoreListener(Executable playStoreListener);

    void setTouchListener(EventListener touchListener);

    void initialize(
            AdContext2 adContext,

            AdListener adSizeCallback,
            LifecycleCallbacks lifecycleCallbacks,
            AppEventListener adInitCallback,
            AdOverlayCallback overlayCallbacks,
            boolean enabled,
            InterstitialProperties adSizeConfig,
            ClickTracker videoController,
            ViewLayoutListener viewLayoutListener,
            WebViewBridge attachCallback
    );


    WebViewBridge getOverlay();

    ClickTracker getVideoController();

    void updateDimensions(int width, int height, boolean force);

    void addScrollListeners(ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener, ViewTreeObserver.OnScrollChangedListener onScrollChangedListener);

    /** The loader of the page is told (as a BooleanListener) when the page finished loading. */
    void attachLoader(HtmlWebViewLoader loader);

    /** Whether the ad has a video controller set up by initialize. */
    boolean hasVideo();

    /**
     * The view the ad is anchored to moved (ScrollChangeListener): its place on screen goes to the
     * owner's updateDimensions, which the MRAID overlay follows. Nothing once the view is gone.
     */
    static void handleScroll(AdView owner, java.lang.ref.WeakReference viewRef, boolean attached) {
        Object view = viewRef.get();
        if (view instanceof android.view.View) {
            int[] location = new int[2];
            ((android.view.View) view).getLocationOnScreen(location);
            owner.updateDimensions(location[0], location[1], attached);
        }
    }
}

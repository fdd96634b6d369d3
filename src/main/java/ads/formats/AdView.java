package ads.formats;

import android.view.ViewTreeObserver;

import ads.adapter.ClickTracker;
import ads.adapter.callback.AdSizeCallback;
import ads.adapter.callback.AdInitCallback;
import ads.adapter.callback.AdSizeConfig;
import app.overlay.LifecycleCallbacks;
import ads.adapter.overlay.OverlayCallbacks;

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

            AdSizeCallback adSizeCallback,
            LifecycleCallbacks lifecycleCallbacks,
            AdInitCallback adInitCallback,
            OverlayCallbacks overlayCallbacks,
            boolean enabled,
            AdSizeConfig adSizeConfig,
            ClickTracker videoController,
            ViewLayoutListener viewLayoutListener,
            AttachCallback attachCallback
    );


    AttachCallback getOverlay();

    ClickTracker getVideoController();

    void updateDimensions(int width, int height, boolean force);

    void addScrollListeners(ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener, ViewTreeObserver.OnScrollChangedListener onScrollChangedListener);
}

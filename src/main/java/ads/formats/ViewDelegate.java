/*
 * Contract for an object that manages a native ad's views: attaching and binding views, forwarding
 * clicks, touches and impressions as Bundles, saving and restoring state, and running transitions
 * over asset views. Asset views are passed as maps from asset name to WeakReference, so the views
 * they name can be collected while still listed.
 */
package ads.formats;

import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.Map;

public interface ViewDelegate {
    void attachView(View view);
    /**
     * The touch callback given here is tied to the overlay view being bound; unbindView takes the
     * same overlay view.
     */
    void bindView(View overlayView, MotionListener touchCallback);
    View setClickListener(View.OnClickListener onClickListener, boolean z);
    void removeView(View view);
    void unbindView(View overlayView);
    boolean isReady();
    boolean isVisible();
    View getOverlayView();
    void show();
    void resume();
    void pause();
    void destroy();

    void performClick(Bundle bundle);

    void reportTouchEvent(Bundle bundle);

    boolean recordImpression(Bundle bundle);
    /**
     * saveState, consumeState and restoreState all exchange state through a Bundle supplied by the
     * caller.
     */
    void saveState(Bundle bundle);
    boolean consumeState(Bundle savedInstanceState);
    /**
     * Any WeakReference in the assets map may already be cleared, so implementations meet null
     * views as well as present ones.
     */
    void startTransition(View overlayView, String nativeAdAssetName, Bundle savedInstanceState, Map<String, WeakReference<View>> assets, View unconfirmedClickView);
    void prepareTransition(View unconfirmedClickView, Map<String, WeakReference<View>> assets);
    void applyTransition(View overlayView, Map<String, WeakReference<View>> assets, Bundle savedState, View unconfirmedClickView);
    void restoreState(Bundle savedState);
    void onTouchEvent(MotionEvent event);
    Context getContext();
    void setListener(UnconfirmedClickListener listener);
    void saveViews(View view, Map<String, WeakReference<View>> assets);
    void restoreViews(View view, Map<String, WeakReference<View>> assets);
    void reset();
    void dismiss();
}

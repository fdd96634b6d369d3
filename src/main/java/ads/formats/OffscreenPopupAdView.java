/*
 * Before a load, places the ad web view inside a 1x1 popup window positioned off the screen of the
 * hosting Activity; cancel and fail dismiss that popup before deferring to the base loader. The
 * lock guards both popupWindow and cancelled, so a dismiss that races with onPrepareLoad either
 * prevents the popup or removes it. Nothing here resets cancelled, so after a cancel or failure no
 * popup is shown.
 */
package ads.formats;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

@Keep
@TargetApi(19)
public final class OffscreenPopupAdView
        extends HtmlWebViewLoader
{
    public PopupWindow popupWindow;
    public Object lock;
    public boolean cancelled;

    public OffscreenPopupAdView(final Context context, final AdContext3 adContext, final AdWebView3 adWebView, final HtmlLoadListener listener) {
        super(context, adContext, adWebView, listener);
        this.lock = new Object();
        this.cancelled = false;
    }

    @Override
    public final void onPrepareLoad() {
        // Only an Activity context has a window; any other context, a missing decor view or a
        // destroyed activity skips the popup entirely.
        final Activity activity = (this.context instanceof Activity) ? ((Activity)this.context) : null;
        final Window window = (activity != null) ? activity.getWindow() : null;
        if (window == null) return;
        if (window.getDecorView() == null) return;
        if (activity.isDestroyed()) return;
        final FrameLayout frameLayout = new FrameLayout(this.context);
        frameLayout.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        final AdWebView3 webView = this.adWebView;

        // Both -1 values are MATCH_PARENT, so the web view fills the frame.
        frameLayout.addView(webView.getView(), -1, -1);
        synchronized (this.lock) {
            // If dismissPopup already ran, no popup is created.
            if (this.cancelled) {
                return;
            }
            this.popupWindow = new PopupWindow(frameLayout, 1, 1, false);
            this.popupWindow.setOutsideTouchable(true);
            this.popupWindow.setClippingEnabled(false);
            AdsLog.debug("Displaying the 1x1 popup off the screen.");
            try {
                // Gravity 0 with offset (-1, -1) places the 1x1 window just past the top-left
                // corner. If showing throws, the reference is dropped so dismissPopup has nothing
                // to dismiss.
                this.popupWindow.showAtLocation(window.getDecorView(), 0, -1, -1);
            }
            catch (Exception ex) {
                this.popupWindow = null;
            }
        }
    }

    @Override
    public final void cancel() {
        this.dismissPopup();
        super.cancel();
    }

    @Override
    public final void fail(final int n) {
        this.dismissPopup();
        super.fail(n);
    }

    public final void dismissPopup() {
        synchronized (this.lock) {
            // Set before anything else so a later onPrepareLoad will not show a popup.
            this.cancelled = true;
            // For a destroyed activity the reference is dropped without calling dismiss.
            if (this.context instanceof Activity && ((Activity)this.context).isDestroyed()) {
                this.popupWindow = null;
            }
            if (this.popupWindow != null) {
                if (this.popupWindow.isShowing()) {
                    this.popupWindow.dismiss();
                }
                this.popupWindow = null;
            }
        }
    }
}

package app.overlay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import ads.adapter.overlay.AdOverlay;
import ads.formats.AdContext2;
import ads.formats.AdWebView3;
import ads.formats.AdsLog;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

/**
 * The Activity-side controller of an ad overlay: the overlay "activities" of this package extend
 * it and the host activity ({@link AdOverlayHostActivity}) forwards its lifecycle to it. It reads
 * the {@link AdOverlayInfoParcel} the launcher put in the intent, shows the ad's web view over the
 * whole screen with a close button (unless the ad draws its own close), follows the parcel's
 * orientation, and tells the parcel's listeners when the overlay opens, pauses, resumes and closes.
 * The web view reaches it as its {@link AdOverlay} (gmsg /close, /customClose, orientation).
 */
public class AdOverlayController implements AdOverlay, OverlayCallback {
    /** The intent extra (a Bundle) that carries the overlay parcel. */
    public static final String EXTRA_INFO_BUNDLE = "com.google.android.gms.ads.internal.overlay.AdOverlayInfo";
    /** The key of the parcel inside that Bundle. */
    public static final String KEY_INFO = "com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel";
    /** Whether the parcel's listeners hear that the overlay opened (launchOverlay's flag). */
    public static final String EXTRA_NOTIFY_OPENED = "shouldCallOnOverlayOpened";

    /** Overlay types of the parcel (its field 11). */
    public static final int TYPE_LAUNCH_INTENT = 1;
    public static final int TYPE_WEB_VIEW = 2;
    public static final int TYPE_WEB_VIEW_URL = 3;

    /** Close reasons kept in signInRequest: 0 open, 1 back key, 2 close button, 3 closed by the ad or invalid. */
    public static final int CLOSE_BACK = 1;
    public static final int CLOSE_BUTTON = 2;
    public static final int CLOSE_OTHER = 3;

    public final Activity client;
    public final Insets insets = new Insets();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public int signInRequest;
    public AdOverlayInfoParcel info;
    public AdWebView3 webView;
    public DetachedWebViewInfo detachedWebView;
    public Context originalContext;
    public TouchInterceptLayout layout;
    public Button closeButton;
    public boolean customClose;
    public LifecycleCallbacks lifecycleCallbacks;
    public AdContext2 clickListener;
    public AdOverlayCallback overlayCallback;
    public boolean notifyOpened;
    public boolean opened;
    public boolean closing;
    public boolean closeTaskDone;
    public boolean paused;

    public AdOverlayController(Activity activity) {
        this.client = activity;
    }

    /** The parcel an intent made by {@link ConfigStore#launchOverlay} carries, or null. */
    public static AdOverlayInfoParcel readInfo(Intent intent) {
        if (intent == null) {
            return null;
        }
        try {
            Bundle bundle = intent.getBundleExtra(EXTRA_INFO_BUNDLE);
            if (bundle == null) {
                return null;
            }
            bundle.setClassLoader(AdOverlayInfoParcel.class.getClassLoader());
            return bundle.getParcelable(KEY_INFO);
        } catch (RuntimeException e) {
            AdsLog.warnWithThrowable("Could not read the overlay info.", e);
            return null;
        }
    }

    /** Puts the parcel into an intent the way {@link #readInfo} reads it. */
    public static void writeInfo(Intent intent, AdOverlayInfoParcel info, boolean notifyOpened) {
        Bundle bundle = new Bundle(1);
        bundle.putParcelable(KEY_INFO, info);
        intent.putExtra(EXTRA_INFO_BUNDLE, bundle);
        intent.putExtra(EXTRA_NOTIFY_OPENED, notifyOpened);
    }

    /** The object a parcel binder wraps (an ObjectWrapper binder), or null. */
    @SuppressWarnings("unchecked")
    public static <T> T unwrap(IBinder binder, Class<T> type) {
        if (binder == null) {
            return null;
        }
        Object object = ObjectWrapper.unwrap(IObjectWrapper.Stub.asInterface(binder));
        return type.isInstance(object) ? (T) object : null;
    }

    public void onCreate(Bundle bundle) {
        this.info = readInfo(client.getIntent());
        if (info == null || (info.appCurrentlyVisible != TYPE_LAUNCH_INTENT
                && info.appCurrentlyVisible != TYPE_WEB_VIEW && info.appCurrentlyVisible != TYPE_WEB_VIEW_URL)) {
            AdsLog.error("AdOverlayParcel is null or does not contain valid overlay type.");
            signInRequest = CLOSE_OTHER;
            client.finish();
            return;
        }
        this.notifyOpened = client.getIntent().getBooleanExtra(EXTRA_NOTIFY_OPENED, true);
        this.lifecycleCallbacks = unwrap(info.impression, LifecycleCallbacks.class);
        this.clickListener = unwrap(info.ping, AdContext2.class);
        this.overlayCallback = unwrap(info.callbackBinder, AdOverlayCallback.class);
        // A re-created activity (its overlay already shown once) does not announce opening again.
        if (bundle != null && bundle.getBoolean("adOverlayOpened", false)) {
            this.notifyOpened = false;
        }
        if (info.appCurrentlyVisible == TYPE_LAUNCH_INTENT) {
            ConfigStore.openLauncherIntent(client, info.adLauncherIntentInfo);
            client.finish();
            return;
        }
        this.webView = unwrap(info.dispatcher, AdWebView3.class);
        if (webView == null) {
            AdsLog.error("The overlay parcel carries no ad web view.");
            signInRequest = CLOSE_OTHER;
            client.finish();
            return;
        }
        if (info.expectedOrientation != -1) {
            client.setRequestedOrientation(info.expectedOrientation);
        }
        try {
            showWebView();
        } catch (OverlayException e) {
            AdsLog.warn(e.getMessage());
            signInRequest = CLOSE_OTHER;
            client.finish();
            return;
        }
        if (notifyOpened && lifecycleCallbacks != null) {
            lifecycleCallbacks.onResume();
        }
        opened = true;
    }

    /** Moves the ad's web view out of its parent (if it has one) into a full-screen layout. */
    public void showWebView() throws OverlayException {
        View view = webView.getView();
        originalContext = webView.getViewContext();
        if (view.getParent() != null) {
            detachedWebView = new DetachedWebViewInfo(webView);
        } else {
            webView.setOverlay(true);
        }
        webView.setContext(client);
        webView.setAdListener(this);
        layout = new TouchInterceptLayout(client, info.prettyJSONCheckerListener == null ? null
                : info.prettyJSONCheckerListener.do__2, webView.getAdUrl());
        layout.setBackgroundColor(Color.BLACK);
        layout.addView(view, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        if (info.appCurrentlyVisible == TYPE_WEB_VIEW_URL && info.debugFlags != null) {
            webView.loadUrl(info.debugFlags);
        }
        closeButton = new Button(client);
        closeButton.setText("\u00d7");
        closeButton.setContentDescription("Interstitial close button");
        closeButton.setOnClickListener(v -> {
            signInRequest = CLOSE_BUTTON;
            close();
        });
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, insets.closeSize,
                client.getResources().getDisplayMetrics());
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(size, size);
        params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        params.setMargins(insets.left, insets.top, insets.right, insets.bottom);
        layout.addView(closeButton, params);
        setCustomClose(info.clientVersionTooNew);
        client.setContentView(layout);
    }

    /** The ad draws its own close button: ours is hidden (it keeps working as the back key does). */
    public void setCustomClose(boolean customClose) {
        this.customClose = customClose;
        if (closeButton != null) {
            closeButton.setVisibility(customClose ? View.GONE : View.VISIBLE);
        }
    }

    /** The back key closes the overlay; answers whether the key was handled here. */
    public boolean onBackPressed() {
        if (webView == null) {
            return false;
        }
        signInRequest = CLOSE_BACK;
        close();
        return true;
    }

    /** After a pause the web view and the parcel's lifecycle callbacks hear that the overlay resumed. */
    public void onResume() {
        if (webView != null && opened && !closing && paused) {
            paused = false;
            webView.onResume();
            if (lifecycleCallbacks != null) {
                lifecycleCallbacks.onResume();
            }
        }
    }

    public void onPause() {
        if (webView != null && opened && !closing) {
            paused = true;
            webView.onPause();
            if (lifecycleCallbacks != null) {
                lifecycleCallbacks.onPause();
            }
        }
        if (client.isFinishing()) {
            finishOverlay();
        }
    }

    public void onStop() {
        if (lifecycleCallbacks != null && !closeTaskDone) {
            lifecycleCallbacks.onStop();
        }
        if (client.isFinishing()) {
            finishOverlay();
        }
    }

    public void onSaveInstanceState(Bundle outState) {
        outState.putBoolean("adOverlayOpened", opened);
    }

    /** Closes the overlay: the activity finishes and the close work runs. */
    public void close() {
        closing = true;
        client.finish();
        handler.post(new OverlayTaskRunnable(this));
    }

    /** Runs the close work now unless it already ran. */
    public void finishOverlay() {
        closing = true;
        runScheduledTask();
    }

    /**
     * The close work, run once: the web view goes back where it was (or stays detached), the ad
     * hears the close type, and the parcel's listeners hear that the overlay closed.
     */
    public void runScheduledTask() {
        if (closeTaskDone) {
            return;
        }
        closeTaskDone = true;
        if (webView != null) {
            View view = webView.getView();
            if (layout != null) {
                layout.removeView(view);
            }
            webView.setAdListener(null);
            if (originalContext != null) {
                webView.setContext(originalContext);
            }
            if (detachedWebView != null) {
                webView.setOverlay(false);
                detachedWebView.parent.addView(view, detachedWebView.childIndex, detachedWebView.layoutParams);
                detachedWebView = null;
            } else {
                webView.setOverlay(false);
            }
            webView.onAdClosed(signInRequest);
        }
        if (lifecycleCallbacks != null) {
            lifecycleCallbacks.onDestroy();
        }
    }

    @Override // app.overlay.OverlayCallback
    public void dismiss() {
        signInRequest = CLOSE_OTHER;
        close();
    }

    @Override // ads.adapter.overlay.AdOverlay
    public void onAdViewed() {
    }

    @Override // ads.adapter.overlay.AdOverlay
    public void onInvisible() {
    }

    @Override // ads.adapter.overlay.AdOverlay
    public void onLayoutChanged() {
    }

    @Override // ads.adapter.overlay.AdOverlay
    public void onTearDown() {
        if (layout != null && webView != null) {
            layout.removeView(webView.getView());
        }
    }

    /**
     * The overlay closes now: the host activity is destroyed, or the ad closed it (gmsg /close,
     * close type 3).
     */
    @Override // ads.adapter.overlay.AdOverlay
    public void onDestroy() {
        if (!closing) {
            if (signInRequest == 0) {
                signInRequest = CLOSE_OTHER;
            }
            client.finish();
        }
        finishOverlay();
    }

    @Override // ads.adapter.overlay.AdOverlay
    public void dispose() {
        dismiss();
    }

    @Override // ads.adapter.overlay.AdOverlay
    public void setRequestedOrientation(int orientation) {
        client.setRequestedOrientation(orientation);
    }

    @Override // ads.adapter.overlay.AdOverlay
    public void setSilent(boolean destroyed, boolean silent) {
        setCustomClose(silent);
    }

    @Override // ads.adapter.overlay.AdOverlay
    public boolean isShowing() {
        return opened && !closing;
    }
}

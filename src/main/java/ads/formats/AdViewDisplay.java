/*
 * Gathers screen and window metrics for an ad web view and reports them to the base view in dp
 * when a result arrives. onResult reads the default display's metrics and rotation, converts
 * screen and window sizes to dp and pushes them through updateScreenInfo. It then sends a
 * device-features JSON event built from the params, places the view through updateLayout using its
 * on-screen position, and finally signals ready. lastWidth and lastHeight are shared: onResult
 * sets them to the screen size while the ad listener is showing, and updateLayout otherwise
 * refreshes them from the view's size.
 */
package ads.formats;

import ads.adapter.gmsg.AdResultListener;


import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;
import ads.adapter.AdServiceLocator;

import java.util.Map;

@Keep
public final class AdViewDisplay extends AdViewBase implements AdResultListener {
    /**
     * Every size field starts at -1 until onResult has run.
     */
    public int viewWidthDp = -1;
    public int heightDp = -1;
    public final Context context;
    public int rotation;
    public float density;
    public int lastHeight = -1;
    public int viewHeightDp = -1;
    public DisplayMetrics metrics;
    public final WindowManager windowManager;
    public int lastWidth = -1;
    public final AdParams params;
    public int widthDp = -1;
    public final AdWebView3 adView;

    public AdViewDisplay(AdWebView3 adView, Context context, AdParams params) {
        super(adView);
        this.adView = adView;
        this.context = context;
        this.params = params;
        this.windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }

    /**
     * Receives the view's on-screen position in dp; the height argument is reduced by the first
     * inset value before being applied, e.g. a y of 400 with an inset of 24 gives 376.
     */
    public final void updateLayout(int width, int height) {
        int insetTop = 0;
        if (context instanceof Activity) {
            insetTop = AdServiceLocator.getSignalFactory().getInsets((Activity) this.context)[0];
        }
        // While the listener is showing, the sizes stored by onResult are kept; otherwise the
        // view's current size replaces them.
        if (adView.getAdListener() == null || !adView.getAdListener().isShowing()) {
            FlagStore.getVersionProvider();
            lastWidth = ConnectivityHelper.pixelsToDpFromContext(this.context, adView.getWidth());
            FlagStore.getVersionProvider();
            lastHeight = ConnectivityHelper.pixelsToDpFromContext(this.context, adView.getHeight());
        }
        applyBounds(width, height - insetTop, lastWidth, lastHeight);
        adView.getAdWebViewClient().setDimensions(width, height);
    }

    @Override // ads.adapter.events.AdResultListener
    public final void onResult(Object provider, Map data) {
        metrics = new DisplayMetrics();
        Display display = windowManager.getDefaultDisplay();
        display.getMetrics(metrics);
        density = metrics.density;
        rotation = display.getRotation();
        FlagStore.getVersionProvider();
        widthDp = ConnectivityHelper.pixelsToDp(metrics, metrics.widthPixels);
        FlagStore.getVersionProvider();
        heightDp = ConnectivityHelper.pixelsToDp(metrics, metrics.heightPixels);
        Activity activity = adView.getActivity();
        if (activity != null && activity.getWindow() != null) {
            AdServiceLocator.getSignalFactory();
            // Window size in pixels, width first and then height; used instead of the screen size
            // when an activity window exists.
            int[] insets = ActivityInfo.getWindowSize(activity);
            FlagStore.getVersionProvider();
            viewWidthDp = ConnectivityHelper.pixelsToDp(metrics, insets[0]);
            FlagStore.getVersionProvider();
            viewHeightDp = ConnectivityHelper.pixelsToDp(metrics, insets[1]);
        } else {
            viewWidthDp = widthDp;
            viewHeightDp = heightDp;
        }
        // Must run before updateLayout below, which reads lastWidth and lastHeight.
        if (adView.getAdListener() != null && adView.getAdListener().isShowing()) {
            lastWidth = widthDp;
            lastHeight = heightDp;
        } else {
            adView.measure(0, 0);
        }
        updateScreenInfo(widthDp, heightDp, viewWidthDp, viewHeightDp, density, rotation);
        NotificationOptions options = new NotificationOptions();
        options.setLights(params.getLights());
        options.setSound(params.getSound());
        options.setVibrate(params.getVibrate());
        options.setBadge(params.getBadge());
        options.setOngoing(true);
        DeviceFeatures deviceFeatures = new DeviceFeatures(options);
        adView.dispatchJsonEvent("onDeviceFeaturesReceived", deviceFeatures.toJson());
        // On-screen x and y of the view in pixels, converted to dp for updateLayout.
        int[] loc = new int[2];
        adView.getLocationOnScreen(loc);
        FlagStore.getVersionProvider();
        int left = ConnectivityHelper.pixelsToDpFromContext(this.context, loc[0]);
        FlagStore.getVersionProvider();
        updateLayout(left, ConnectivityHelper.pixelsToDpFromContext(this.context, loc[1]));
        if (AdsLog.isLoggable(2)) {
            AdsLog.info("Dispatching Ready Event.");
        }
        notifyReady(adView.getVersionInfo().do__2);
    }
}

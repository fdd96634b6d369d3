package app.overlay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import ads.formats.AdWebView3;
import ads.formats.Keep;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

/**
 * The activity an ad overlay runs in (the SDK's ad activity is not in the tree). ConfigStore
 * starts it with an AdOverlayInfoParcel in the intent; it picks the overlay controller for that
 * parcel (none or an invalid type: OverlayActivity, which logs and finishes; an interstitial's web
 * view: InterstitialOverlayActivity; any other web view: BannerOverlayActivity) and hands it its
 * lifecycle, back key and saved state.
 */
@Keep
public class AdOverlayHostActivity extends Activity {
    public AdOverlayController controller;

    /** The controller for the parcel the intent carries. */
    public static AdOverlayController createController(Activity activity, Intent intent) {
        AdOverlayInfoParcel info = AdOverlayController.readInfo(intent);
        if (info == null || (info.appCurrentlyVisible != AdOverlayController.TYPE_LAUNCH_INTENT
                && info.appCurrentlyVisible != AdOverlayController.TYPE_WEB_VIEW
                && info.appCurrentlyVisible != AdOverlayController.TYPE_WEB_VIEW_URL)) {
            return new OverlayActivity(activity);
        }
        AdWebView3 webView = AdOverlayController.unwrap(info.dispatcher, AdWebView3.class);
        if (webView != null && webView.isInterstitial()) {
            return new InterstitialOverlayActivity(activity);
        }
        return new BannerOverlayActivity(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        controller = createController(this, getIntent());
        controller.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        controller.onResume();
    }

    @Override
    protected void onPause() {
        controller.onPause();
        super.onPause();
    }

    @Override
    protected void onStop() {
        controller.onStop();
        super.onStop();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        controller.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        controller.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        if (!controller.onBackPressed()) {
            super.onBackPressed();
        }
    }
}

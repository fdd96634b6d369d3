/*
 * Supplies API 11+ behaviour for the LegacyDeviceInfo hooks: an intercepting WebViewClient, view
 * layer types, window hardware acceleration, Uri query names and download requests. Most hooks act
 * directly on the object passed in and return true. applyWebSettings first applies the superclass
 * settings, then runs a WebSettingsConfigurer through SettingsRunner and returns its result.
 */
package ads.formats;

import android.annotation.TargetApi;
import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;

import java.util.Set;

/**
 * An extension of {@link LegacyDeviceInfo} for use on API level 11 (HONEYCOMB)
 * and above.
 */
@TargetApi(11)
public class WebViewSettingsHelper extends LegacyDeviceInfo {
  @Override
  public AttachHandler getWebViewClient(AdWebView3 webView,
      boolean queryParametersEnabled) {
    return new InterceptingWebViewClient(webView, queryParametersEnabled);
  }

  @Override
  public final boolean isViewHardwareAccelerated(View view) {
    // Switches the view to a software layer before reporting true.
    view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    return true;
  }

  @Override
  public final boolean isLayerTypeSupported(View view) {
    view.setLayerType(View.LAYER_TYPE_NONE, null /* paint */);
    return true;
  }

  @Override
  public final boolean hasWindowFeature(Window window) {
    window.setFlags(
        WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
        WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
    return true;
  }

  @Override
  public final Set<String> getQueryParameterNames(Uri uri) {
    return uri.getQueryParameterNames();
  }

  @Override
  public final boolean enqueueDownload(DownloadManager.Request request) {
    request.allowScanningByMediaScanner();
    // The download notification is visible while the download runs and stays after it completes.
    request.setNotificationVisibility(DownloadManager.Request
        .VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
    return true;
  }

  @Override
  public boolean applyWebSettings(Context webViewContext, WebSettings settings) {
    super.applyWebSettings(webViewContext, settings);

    // The configurer's result is cast to Boolean and unboxed, so a null result would throw.
    return ((Boolean) SettingsRunner.run(webViewContext, new WebSettingsConfigurer(
        this, webViewContext, settings))).booleanValue();
  }
}

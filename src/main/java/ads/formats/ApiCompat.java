/*
 * Gathers Android framework calls whose form depends on API level behind overridable instance
 * methods, plus static helpers for pausing and resuming an ad web view and for detecting a root or
 * system process. The methods here give baseline behaviour: wrap-content layout params, simple
 * resource responses and bitmap drawables, and an attachment check. The cookie manager lookup is
 * skipped for root and system processes, and failures are logged and reported to the settings
 * service.
 */
package ads.formats;

import android.annotation.TargetApi;
import android.app.DownloadManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Process;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;

import ads.adapter.AdServiceLocator;

import java.io.InputStream;
import java.util.Map;
import java.util.Set;

@Keep
@TargetApi(8)
public class ApiCompat {
    public int getApiLevel() {
        throw null;
    }

    public int getTargetSdkLevel() {
        throw null;
    }

    public int getTextZoom() {
        throw null;
    }

    public boolean applyWebSettings(Context context, WebSettings settings) {
        // Leaves the settings untouched and reports false, meaning nothing was applied.
        return false;
    }

    public ViewGroup.LayoutParams createWrapContentParams() {
        // Both -2 values are ViewGroup.LayoutParams.WRAP_CONTENT, for width and height.
        return new ViewGroup.LayoutParams(-2, -2);
    }

    public boolean isLayerTypeSupported(View view) {
        throw null;
    }

    public WebResourceResponse createResourceResponse(String mimeType, String encoding, int statusCode, String reasonPhrase, Map<String, String> headers, InputStream data) {
        // The three-argument constructor is used, so statusCode, reasonPhrase and headers do not
        // reach the returned response.
        return new WebResourceResponse(mimeType, encoding, data);
    }

    public Drawable createBitmapDrawable(Context context, Bitmap bitmap, boolean flag, float value) {
        // Passing the context's resources lets the drawable scale the bitmap for the screen
        // density.
        return new BitmapDrawable(context.getResources(), bitmap);
    }

    public int getCacheVersion() {
        return 5;
    }

    public CookieManager getCookieManager(Context context) {
        // Root and system processes get no cookie manager, so callers must accept null here.
        if (isSystemOrRootUid()) {
            return null;
        } else {
            try {
                // The sync manager must exist before CookieManager.getInstance on platforms that
                // still use CookieSyncManager.
                CookieSyncManager.createInstance(context);
                return CookieManager.getInstance();
            } catch (Throwable e) {
                // Any throwable is logged and reported, then null is returned instead of
                // propagating.
                AdsLog.errorWithThrowable("Failed to obtain CookieManager.", e);
                AdServiceLocator.getSettings().reportError(e, "ApiLevelUtil.getCookieManager");
                return null;
            }
        }
    }

    public AttachHandler getWebViewClient(AdWebView3 webView, boolean flag) {
        throw null;
    }

    public boolean isViewAttached(View view) {
        // 8 is View.GONE, so the view counts as attached if it has a window token or its window is
        // not gone.
        return view.getWindowToken() != null || view.getWindowVisibility() != 8;
    }

    public boolean enqueueDownload(DownloadManager.Request request) {
        throw null;
    }

    public boolean hasWindowFeature(Window window) {
        throw null;
    }

    public boolean isViewHardwareAccelerated(View view) {
        throw null;
    }

    public void prepareCookieSync(Context context) {
    }

    /**
     * Null-safe; the return value tells whether onPause was actually called.
     */
    public static boolean pauseWebView(AdWebView3 webView) {
        if (webView == null) {
            return false;
        } else {
            webView.onPause();
            return true;
        }
    }

    /**
     * Null-safe; the return value tells whether onResume was actually called.
     */
    public static boolean resumeWebView(AdWebView3 webView) {
        if (webView == null) {
            return false;
        } else {
            webView.onResume();
            return true;
        }
    }

    public void removeOnGlobalLayoutListener(ViewTreeObserver observer, ViewTreeObserver.OnGlobalLayoutListener listener) {
        // The older removeGlobalOnLayoutListener name is used because it exists at every API
        // level.
        observer.removeGlobalOnLayoutListener(listener);
    }

    public void setViewBackground(View view, Drawable drawable) {
        view.setBackgroundDrawable(drawable);
    }

    public static boolean isSystemOrRootUid() {
        int uid = Process.myUid();
        // Uid 0 is root and uid 1000 is the Android system uid.
        return uid == 0 || uid == 1000;
    }

    public String getDefaultUserAgent(Context context) {
        // Returns an empty string instead of querying the platform user agent.
        return "";
    }

    public String getSslErrorMessage(SslError error) {
        throw null;
    }

    public Set<String> getQueryParameterNames(Uri uri) {
        throw null;
    }

    public ApiCompat() {
    }

    /**
     * The key is not stored; construction is the same as with no arguments.
     */
    public ApiCompat(ApiCompatKey key) {
        this();
    }
}

/*
 * Decides whether an ad click is tracked and sends it. trackClick routes the clicked URL through
 * the web view bridge when one exists, and otherwise through each configured tracking URL
 * template. hasClickTracking and canRecordClick report whether such tracking applies. The
 * constructor swaps a null ad data object for an empty one, so later reads of its fields need no
 * null check.
 */
package ads.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.google.android.gms.internal.ads.zzael;

import ads.formats.Keep;
import ads.formats.ActivityInfo;
import ads.formats.WebViewBridge;

import java.util.List;

@Keep
public final class ClickTracker {
    
    public final Context context;
    public WebViewBridge gmsClient;
    public zzael clickUrls;
    public boolean clicksDisabled;
    
    public ClickTracker(Context ctx, WebViewBridge client, zzael adData) {
        context = ctx;
        gmsClient = client;
        clickUrls = adData;
        if (clickUrls == null) {
            clickUrls = new zzael();
        }
    }
    
    public final void disableClicks() {
        clicksDisabled = true;
    }
    
    /**
     * Does nothing unless some form of tracking is active.
     */
    public final void trackClick(String url) {
        if (!hasClickTracking()) {
            return;
        }
        
        // A null URL becomes an empty string, so the encode and replace steps always get a value.
        if (url == null) {
            url = "";
        }
        
        // The bridge takes precedence, and the tracking URL list is only used when no bridge was
        // given.
        if (gmsClient != null) {
            gmsClient.loadUrlWithHeaders(url, null, 3);
        } else if (clickUrls.do__2 && clickUrls.if__2 != null) {
            List<String> urls = clickUrls.if__2;
            for (String nextUrl : urls) {
                if (!TextUtils.isEmpty(nextUrl)) {
                    // Each tracking URL gets the clicked URL in place of its placeholder.
                    String obj = nextUrl.replace("{NAVIGATION_URL}", Uri.encode(url));
                    AdServiceLocator.getSignalFactory();
                    ActivityInfo.launchUrlDaemon(context, "", obj);
                }
            }
        }
    }
    
    /**
     * True when no tracking is configured, or when disableClicks has been called.
     */
    public final boolean canRecordClick() {
        return !hasClickTracking() || clicksDisabled;
    }
    
    public final boolean hasClickTracking() {
        // Tracking counts as active if the bridge's web view has tracking enabled or the ad data's
        // flag is set.
        return (gmsClient != null && gmsClient.getAdWebView().trackingEnabled) || clickUrls.do__2;
    }
}

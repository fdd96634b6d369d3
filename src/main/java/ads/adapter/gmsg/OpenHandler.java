/*
 * Opens the URL an ad page sends in "u". onResult first lets the click tracker take it when one
 * was given and canRecordClick returns false. Otherwise it parses the URL and, when the source is
 * an AdWebView3 and the loader settings match the URI, lets the settings append their parameter.
 * It then launches an overlay holding a VIEW intent for the URL. The stored listeners, callbacks
 * and version info travel into the AdOverlayInfoParcel, and the MraidController's expanded state
 * is passed, negated, as launchOverlay's last argument.
 */
package ads.adapter.gmsg;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.ads.internal.overlay.zzc;
import com.google.android.gms.internal.ads.zzang;

import ads.adapter.AdServiceLocator;
import ads.adapter.ClickTracker;
import ads.events.AppEventListener;
import ads.formats.AdContext2;
import ads.formats.AdWebView3;
import ads.formats.AdsLog;
import ads.formats.LoaderSettings;
import ads.formats.MraidController;
import ads.formats.SchemaException;
import app.overlay.AdOverlayCallback;
import app.overlay.ConfigStore;
import app.overlay.LifecycleCallbacks;

import java.util.Map;

/**
 * gmsg /open: the ad opens the URL "u". While the click tracker tracks clicks the URL only goes
 * to it; otherwise the loader settings may add their parameter (for a web view source) and the
 * URL is opened with a VIEW intent in an overlay, as the web view clients open a link.
 */
public final class OpenHandler<T> implements AdResultListener<T> {
    public final Context context;
    public final zzang versionInfo;
    public final LoaderSettings loaderSettings;
    public final AdOverlayCallback overlayCallback;
    public final AdContext2 clickListener;
    public final AdListener metadataListener;
    public final AppEventListener appEventListener;
    public final LifecycleCallbacks lifecycleCallbacks;
    public final ClickTracker clickTracker;
    public final MraidController mraidController;

    public OpenHandler(Context context, zzang versionInfo, LoaderSettings loaderSettings, AdOverlayCallback overlayCallback,
            AdContext2 clickListener, AdListener metadataListener, AppEventListener appEventListener,
            LifecycleCallbacks lifecycleCallbacks, ClickTracker clickTracker, MraidController mraidController) {
        this.context = context;
        this.versionInfo = versionInfo;
        this.loaderSettings = loaderSettings;
        this.overlayCallback = overlayCallback;
        this.clickListener = clickListener;
        this.metadataListener = metadataListener;
        this.appEventListener = appEventListener;
        this.lifecycleCallbacks = lifecycleCallbacks;
        this.clickTracker = clickTracker;
        this.mraidController = mraidController;
    }

    @Override
    public final void onResult(T source, Map<String, String> params) {
        String url = params.get("u");
        if (TextUtils.isEmpty(url)) {
            AdsLog.warn("Destination url cannot be empty.");
            return;
        }
        // When the tracker takes the URL, nothing is opened.
        if (clickTracker != null && !clickTracker.canRecordClick()) {
            clickTracker.trackClick(url);
            return;
        }
        Uri uri = Uri.parse(url);
        // T is unchecked, so the instanceof test guards the cast; any other source type skips the
        // parameter step.
        if (loaderSettings != null && source instanceof AdWebView3 && loaderSettings.matches(uri)) {
            AdWebView3 webView = (AdWebView3) source;
            try {
                uri = loaderSettings.appendParameter(uri, context, webView.getView(), webView.getActivity());
            } catch (SchemaException e) {
                AdsLog.warn("Unable to append parameter to URL: " + url);
            }
        }
        // With no controller, expanded is false, so launchOverlay receives true.
        boolean expanded = mraidController != null && mraidController.isExpanded();
        AdServiceLocator.getConfig();
        // The intent info carries the VIEW action and the final URI's string; its other five
        // fields are null.
        ConfigStore.launchOverlay(context, new AdOverlayInfoParcel(
                new zzc("android.intent.action.VIEW", uri.toString(), null, null, null, null, null),
                clickListener, lifecycleCallbacks, overlayCallback, versionInfo), !expanded);
    }
}

package com.google.android.gms.internal.ads;

import android.os.Build;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import ads.adapter.AdServiceLocator;
import ads.formats.ActivityAwareContextWrapper;
import ads.formats.ActivityInfo;
import ads.formats.AdWebViewClient;
import ads.formats.AdsLog;
import ads.formats.WebViewClientAdapter;

import com.google.android.gms.common.util.PlatformVersion;

/**
 * The WebView under {@code ads.formats.AdWebView} (the WEBVIEW_FLAG path): it keeps the
 * activity-aware context it was made with, sets the web settings an ad page needs (as
 * {@code AdWebView4} does for the default path), makes the platform client
 * ({@link WebViewClientAdapter}) that drives an {@link AdWebViewClient}, runs the scripts the
 * events to the page are sent as, and remembers that it was destroyed.
 */
public abstract class zzasv extends WebView {
    private final ActivityAwareContextWrapper contextWrapper;
    /** The platform client the view was given last (the adapter round its AdWebViewClient). */
    public WebViewClient clientAdapter;
    private boolean destroyed;

    public zzasv(ActivityAwareContextWrapper context) {
        super(context);
        this.contextWrapper = context;
        // A transparent background lets content behind the ad show until the page draws.
        this.setBackgroundColor(0);
        WebSettings settings = this.getSettings();
        settings.setAllowFileAccess(false);
        try {
            settings.setJavaScriptEnabled(true);
        } catch (NullPointerException e) {
            AdsLog.errorWithThrowable("Unable to enable Javascript.", e);
        }
        settings.setSavePassword(false);
        settings.setSupportMultipleWindows(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // From API 21.
        if (Build.VERSION.SDK_INT >= 21) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        AdServiceLocator.getDeviceInfo().applyWebSettings(this.getContext(), settings);
        if (PlatformVersion.isAtLeastHoneycomb()) {
            this.removeJavascriptInterface("accessibility");
            this.removeJavascriptInterface("accessibilityTraversal");
        }
    }

    public final ActivityAwareContextWrapper getContextWrapper() {
        return this.contextWrapper;
    }

    /**
     * Lets the ad client hear this view's page: its URL overrides, resource loads and intercepted
     * requests, and the finished page, through a {@link WebViewClientAdapter}.
     */
    public final void setAdWebViewClient(AdWebViewClient client) {
        this.setWebViewClient(new WebViewClientAdapter(client, client, client, client));
    }

    @Override
    public void setWebViewClient(WebViewClient client) {
        super.setWebViewClient(client);
        this.clientAdapter = client;
    }

    public synchronized boolean isDestroyed() {
        return this.destroyed;
    }

    /**
     * Releases what the ad view holds (its client, its registry entry, its listeners), as the
     * subclass knows them.
     */
    public abstract void tearDown(boolean preventSilentTearDown);

    /**
     * Tears the ad view down, then destroys the WebView; once only, later calls do nothing (as
     * AdWebView4.destroy, whose tear-down steps AdWebView's tearDown has).
     */
    @Override
    public synchronized void destroy() {
        if (this.destroyed) {
            return;
        }
        this.tearDown(false);
        this.destroyed = true;
        super.destroy();
    }

    /** Destroys the view later, on the main thread. */
    public void destroyDeferred() {
        AdsLog.debug("Destroying WebView!");
        ActivityInfo.handler.post(this::destroy);
    }

    /**
     * Runs the script in the page: by evaluateJavascript from KitKat, else as a "javascript:" URL.
     * Ignored once the view is destroyed.
     */
    public synchronized void onError(String script) {
        if (this.isDestroyed()) {
            AdsLog.warn("The webview is destroyed. Ignoring action.");
            return;
        }
        if (PlatformVersion.isAtLeastKitKat()) {
            this.evaluateJavascript(script, null);
        } else {
            this.loadUrl("javascript:" + script);
        }
    }
}

/*
 * Receives callbacks from mediation banner, interstitial and native adapters and relays each one
 * to a single AdServiceListener, logging a debug line first. Every callback except
 * onNativeAppEvent first checks that it is running on the main thread. The native load callbacks
 * store the loaded ad in a field, and the native click and impression callbacks later read those
 * fields to decide whether to forward the event. A RemoteException from the listener is logged
 * with the #007 message and not propagated, so an adapter callback does not fail because the
 * listener did.
 */
package ads.formats;

import android.os.RemoteException;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.mediation.MediationBannerAdapter;
import com.google.android.gms.ads.mediation.MediationInterstitialAdapter;
import com.google.android.gms.ads.mediation.MediationNativeAdapter;

import ads.AdController;
import d.a.b.b.a.e.BannerListener;
import d.a.b.b.a.e.InterstitialListener;
import d.a.b.b.a.e.NativeListener;
import d.a.b.b.a.e.NativeAdMapper;
import d.a.b.b.a.e.NativeAdData;
import ads.nativeads.TextAd;
import com.google.android.gms.common.internal.Preconditions;

@Keep
public final class MediationAdListener implements BannerListener, InterstitialListener, NativeListener {
    /**
     * Set by onNativeTemplateLoaded and never cleared here; while it is non-null, native clicks
     * and impressions are forwarded without the override checks.
     */
    public  TextAd        customTemplateAd;
    /**
     * Set by onNativeDataLoaded and cleared by onNativeAdReady; the click and impression gates
     * read its override flags.
     */
    public  NativeAdData            bannerAd;
    /**
     * Set by onNativeAdReady and cleared by onNativeDataLoaded, so after either load callback at
     * most one of the two mapped-ad fields is non-null.
     */
    public  NativeAdMapper         nativeAd;
    public final AdServiceListener listener;


    /**
     * Every callback dereferences the listener without a null check, so it must be non-null.
     */
    public MediationAdListener(final AdServiceListener listener) {
        this.listener = listener;
    }
    /**
     * Each getter returns the stored ad, which is null until the matching native load callback has
     * run.
     */
    public final TextAd getCustomTemplateAd() {
        return this.customTemplateAd;
    }
    public final NativeAdMapper getNativeAd() {
        return this.nativeAd;
    }
    public final NativeAdData getBannerAd() {
        return this.bannerAd;
    }
    // Non-AdMob adapters get a fresh controller attached to whichever native ad asks for one.
    public static void dispatchToAds(final MediationNativeAdapter adapter, final NativeAdData adMetadata, final NativeAdMapper ad) {
        // AdMob adapters return here before any controller is created, so neither ad is touched.
        if (adapter instanceof AdMobAdapter) {
            return;
        }
        // A single controller is created per call; callers in this class always pass one of the
        // two ads as null, so it reaches at most one ad.
        final AdController controller = new AdController();
        controller.attach(new RemoteSession());
        // The metadata receives the controller only when it reports video content, and the mapper
        // only when isReady is true.
        if (adMetadata != null && adMetadata.hasVideoContent()) {
            adMetadata.setAdView(controller);
        }
        if (ad != null && ad.isReady()) {
            ad.setConnectionTimeout(controller);
        }
    }
    /**
     * checkMainThread throws when called off the main thread, so nothing is logged or forwarded
     * from another thread.
     */
    @Override
    public final void onBannerClicked(final MediationBannerAdapter adapter) {
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
        AdsLog.debug("Adapter called onAdClicked.");
        try {
            if(false) throw new RemoteException();
            this.listener.onAdClicked();
        }
        catch (RemoteException runtimeException) {
            // The failure is logged with the #007 message and swallowed, so the adapter's callback
            // returns normally; every callback below handles it the same way.
            AdsLog.warnWithLocation("#007 Could not call remote method.", runtimeException);
        }
    }
    /**
     * Banner, interstitial and native close events all map to the same listener method, so the
     * listener cannot tell the format from the call.
     */
    @Override
    public final void onBannerClosed(final MediationBannerAdapter mediationBannerAdapter) {
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
        AdsLog.debug("Adapter called onAdClosed.");
        try {
            if(false) throw new RemoteException();
            this.listener.onAdClosed();
        }
        catch (RemoteException runtimeException) {
            AdsLog.warnWithLocation("#007 Could not call remote method.", runtimeException);
        }
    }
    /**
     * The adapter's error code is passed through unchanged, and 55 is only the builder's initial
     * capacity. Example: code 3 logs "Adapter called onAdFailedToLoad with error. 3", with the
     * period before the number, unlike the interstitial and native messages.
     */
    @Override
    public final void onBannerFailed(final MediationBannerAdapter adapter, final int errorCode) {
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
        final String format = new StringBuilder(55).append("Adapter called onAdFailedToLoad with error. ").append(errorCode).toString();
        AdsLog.debug(format);
        try {
            if(false) throw new RemoteException();
            this.listener.onError(errorCode);
        }
        catch (RemoteException runtimeException) {
            AdsLog.warnWithLocation("#007 Could not call remote method.", runtimeException);
        }
    }
    /**
     * Both strings go to listener.onEvent in the order received, with no null checks.
     */
    @Override
    public final void onBannerAppEvent(final MediationBannerAdapter mediationBannerAdapter, final String s, final String s2) {
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
        AdsLog.debug("Adapter called onAppEvent.");
        try {
            if(false) throw new RemoteException();
            this.listener.onEvent(s, s2);
        }
        catch (RemoteException runtimeException) {
            AdsLog.warnWithLocation("#007 Could not call remote method.", runtimeException);
        }
    }
    /**
     * Banner opened, left-application and loaded events each map to one listener method that is
     * shared with the other formats.
     */
    @Override
    public final void onBannerOpened(final MediationBannerAdapter mediationBannerAdapter) {
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
        AdsLog.debug("Adapter called onAdOpened.");
        try {
            if(false) throw new RemoteException();
            this.listener.onAdOpened();
        }
        catch (RemoteException runtimeException) {
            AdsLog.warnWithLocation("#007 Could not call remote method.", runtimeException);
        }
    }
    @Override
    public final void onBannerLeftApplication(final MediationBannerAdapter mediationBannerAdapter) {
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
        AdsLog.debug("Adapter called onAdLeftApplication.");
        try {
            if(false) throw new RemoteException();
            this.listener.onAdLeftApplication();
        }
        catch (RemoteException runtimeException) {
            AdsLog.warnWithLocation("#007 Could not call remote method.", runtimeException);
        }
    }
    /**
     * Banner loads store nothing; only the native load callbacks update the ad fields.
     */
    @Override
    public final void onBannerLoaded(final MediationBannerAdapter mediationBannerAdapter) {
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
        AdsLog.debug("Adapter called onAdLoaded.");
        try {
            if(false) throw new RemoteException();
            this.listener.onAdLoaded();
        }
        catch (RemoteException runtimeException) {
            AdsLog.warnWithLocation("#007 Could not call remote method.", runtimeException);
        }
    }
    /**
     * Interstitial clicks are forwarded unconditionally, unlike native clicks, which are gated by
     * the stored ads.
     */
    @Override
    public final void onInterstitialClicked(final MediationInterstitialAdapter mediationInterstitialAdapter) {
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
        AdsLog.debug("Adapter called onAdClicked.");
        try {
            if(false) throw new RemoteException();
            this.listener.onAdClicked();
        }
        catch (RemoteException runtimeException) {
            AdsLog.warnWithLocation("#007 Could not call remote method.", runtimeException);
        }
    }
    @Override
    public final void onInterstitialClosed(final MediationInterstitialAdapter mediationInterstitialAdapter) {
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
        AdsLog.debug("Adapter called onAdClosed.");
        try {
            if(false) throw new RemoteException();
            this.listener.onAdClosed();
        }
        catch (RemoteException runtimeException) {
            AdsLog.warnWithLocation("#007 Could not call remote method.", runtimeException);
        }
    }
    /**
     * Example: error code 3 logs "Adapter called onAdFailedToLoad with error 3."
     */
    @Override
    public final void onInterstitialFailed(final MediationInterstitialAdapter adapter, final int errorCode) {
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
        final String format = new StringBuilder(55).append("Adapter called onAdFailedToLoad with error ").append(errorCode).append(".").toString();
        AdsLog.debug(format);
        try {
            if(false) throw new RemoteException();
            this.listener.onError(errorCode);
        }
        catch (RemoteException runtimeException) {
            AdsLog.warnWithLocation("#007 Could not call remote method.", runtimeException);
        }
    }
    @Override
    public final void onInterstitialLeftApplication(final MediationInterstitialAdapter mediationInterstitialAdapter) {
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
        AdsLog.debug("Adapter called onAdLeftApplication.");
        try {
            if(false) throw new RemoteException();
            this.listener.onAdLeftApplication();
        }
        catch (RemoteException runtimeException) {
            AdsLog.warnWithLocation("#007 Could not call remote method.", runtimeException);
        }
    }
    /**
     * Interstitial loads, like banner loads, leave all three ad fields untouched.
     */
    @Override
    public final void onInterstitialLoaded(final MediationInterstitialAdapter mediationInterstitialAdapter) {
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
        AdsLog.debug("Adapter called onAdLoaded.");
        try {
            if(false) throw new RemoteException();
            this.listener.onAdLoaded();
        }
        catch (RemoteException runtimeException) {
            AdsLog.warnWithLocation("#007 Could not call remote method.", runtimeException);
        }
    }
    @Override
    public final void onInterstitialOpened(final MediationInterstitialAdapter mediationInterstitialAdapter) {
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
        AdsLog.debug("Adapter called onAdOpened.");
        try {
            if(false) throw new RemoteException();
            this.listener.onAdOpened();
        }
        catch (RemoteException runtimeException) {
            AdsLog.warnWithLocation("#007 Could not call remote method.", runtimeException);
        }
    }
    /**
     * Stores the mapper and clears the metadata before dispatching, so dispatchToAds always
     * receives null metadata here and can only attach a controller to the mapper. The load is
     * reported even when dispatchToAds attaches nothing.
     */
    @Override
    public final void onNativeAdReady(final MediationNativeAdapter adapter, NativeAdMapper ate) {
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
        AdsLog.debug("Adapter called onAdLoaded.");
        this.nativeAd = ate;
        this.bannerAd = null;
        // Dispatch runs before onAdLoaded, so any controller is attached before the listener
        // learns of the load.
        dispatchToAds(adapter, this.bannerAd, this.nativeAd);
        try {
            if(false) throw new RemoteException();
            this.listener.onAdLoaded();
        }
        catch (RemoteException runtimeException) {
            AdsLog.warnWithLocation("#007 Could not call remote method.", runtimeException);
        }
    }
    /**
     * This callback has no main-thread check. Only NativeAdWrapper5 instances are forwarded, as
     * their delegate plus the string; any other type, including null, is only logged as a warning.
     */
    @Override
    public final void onNativeAppEvent(final MediationNativeAdapter adapter, TextAd unifiedNativeAdMapper, final String s) {
        if (unifiedNativeAdMapper instanceof NativeAdWrapper5) {
            try {
                if (false) throw new RemoteException();
                this.listener.onLoad(((NativeAdWrapper5) unifiedNativeAdMapper).getDelegate(), s);
            }
            catch (RemoteException e) {
                AdsLog.warnWithLocation("#007 Could not call remote method.", e);
            }
        }
        else {
            AdsLog.warn("Unexpected native custom template ad type.");
        }
    }
    /**
     * Example: with no custom template ad and stored metadata whose override-click flag is false,
     * the method returns at the second check without forwarding. If only the mapper is stored, its
     * isLoaded result decides.
     */
    @Override
    public final void onNativeClicked(final MediationNativeAdapter adapter) {
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
        final NativeAdMapper ate = this.nativeAd;
        final NativeAdData nativeAppInstallAdMapper = this.bannerAd;
        // Custom template ads always report; mapped ads only when they override click handling.
        if (this.customTemplateAd == null) {
            // Neither mapped ad is stored: a warning with a null throwable is logged and nothing
            // is forwarded.
            if (ate == null && nativeAppInstallAdMapper == null) {
                AdsLog.warnWithLocation("#007 Could not call remote method.", null);
                return;
            }
            if (nativeAppInstallAdMapper != null && !nativeAppInstallAdMapper.isOverrideClickHandling()) {
                AdsLog.debug("Could not call onAdClicked since setOverrideClickHandling is not set to true");
                return;
            }
            if (ate != null && !ate.isLoaded()) {
                AdsLog.debug("Could not call onAdClicked since setOverrideClickHandling is not set to true");
                return;
            }
        }
        AdsLog.debug("Adapter called onAdClicked.");
        try {
            if(false) throw new RemoteException();
            this.listener.onAdClicked();
        }
        catch (RemoteException runtimeException) {
            AdsLog.warnWithLocation("#007 Could not call remote method.", runtimeException);
        }
    }
    /**
     * Closing is forwarded without consulting the stored ads.
     */
    @Override
    public final void onNativeClosed(final MediationNativeAdapter mediationNativeAdapter) {
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
        AdsLog.debug("Adapter called onAdClosed.");
        try {
            if(false) throw new RemoteException();
            this.listener.onAdClosed();
        }
        catch (RemoteException runtimeException) {
            AdsLog.warnWithLocation("#007 Could not call remote method.", runtimeException);
        }
    }
    /**
     * Mirrors onNativeAdReady: stores the metadata and clears the mapper, so dispatchToAds can
     * reach only the metadata, and only when it has video content.
     */
    @Override
    public final void onNativeDataLoaded(final MediationNativeAdapter adapter, final NativeAdData nativeAppInstallAdMapper) {
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
        AdsLog.debug("Adapter called onAdLoaded.");
        this.bannerAd = nativeAppInstallAdMapper;
        this.nativeAd = null;
        dispatchToAds(adapter, this.bannerAd, this.nativeAd);
        try {
            if(false) throw new RemoteException();
            this.listener.onAdLoaded();
        }
        catch (RemoteException runtimeException) {
            AdsLog.warnWithLocation("#007 Could not call remote method.", runtimeException);
        }
    }
    /**
     * Native failures leave the stored ads unchanged, so an ad from an earlier successful load
     * stays in the fields after a later failure.
     */
    @Override
    public final void onNativeFailed(final MediationNativeAdapter mediationNativeAdapter, final int errorCode) {
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
        final String format = new StringBuilder(55).append("Adapter called onAdFailedToLoad with error ").append(errorCode).append(".").toString();
        AdsLog.debug(format);
        try {
            if(false) throw new RemoteException();
            this.listener.onError(errorCode);
        }
        catch (RemoteException runtimeException) {
            AdsLog.warnWithLocation("#007 Could not call remote method.", runtimeException);
        }
    }
    @Override
    public final void onNativeTemplateLoaded(final MediationNativeAdapter adapter, final TextAd customTemplateAd) {
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
        // String.valueOf turns a null text into "null", so the message without an id is logged
        // only for an empty text; a text of "123" logs "Adapter called onAdLoaded with template id
        // 123".
        final String value = String.valueOf(customTemplateAd.getText());
        AdsLog.debug((value.length() != 0) ? "Adapter called onAdLoaded with template id ".concat(value) : new String("Adapter called onAdLoaded with template id "));
        this.customTemplateAd = customTemplateAd;
        try {
            if(false) throw new RemoteException();
            this.listener.onAdLoaded();
        }
        catch (RemoteException runtimeException) {
            AdsLog.warnWithLocation("#007 Could not call remote method.", runtimeException);
        }
    }
    /**
     * Leaving the application is forwarded without consulting the stored ads.
     */
    @Override
    public final void onNativeLeftApplication(final MediationNativeAdapter adapter) {
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
        AdsLog.debug("Adapter called onAdLeftApplication.");
        try {
            if(false) throw new RemoteException();
            this.listener.onAdLeftApplication();
        }
        catch (RemoteException runtimeException) {
            AdsLog.warnWithLocation("#007 Could not call remote method.", runtimeException);
        }
    }
    /**
     * Uses the same gating as onNativeClicked but with different checks: the metadata's
     * isOverrideImpressionRecording and the mapper's isOverlayVisible. Example: with only a mapper
     * stored whose isOverlayVisible is false, no impression is reported.
     */
    @Override
    public final void onNativeImpression(final MediationNativeAdapter adapter) {
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
        final NativeAdMapper ate = this.nativeAd;
        final NativeAdData nativeAppInstallAdMapper = this.bannerAd;
        // Custom template ads always report; mapped ads only when they override impression recording.
        if (this.customTemplateAd == null) {
            if (ate == null && nativeAppInstallAdMapper == null) {
                AdsLog.warnWithLocation("#007 Could not call remote method.", null);
                return;
            }
            if (nativeAppInstallAdMapper != null && !nativeAppInstallAdMapper.isOverrideImpressionRecording()) {
                AdsLog.debug("Could not call onAdImpression since setOverrideImpressionRecording is not set to true");
                return;
            }
            if (ate != null && !ate.isOverlayVisible()) {
                AdsLog.debug("Could not call onAdImpression since setOverrideImpressionRecording is not set to true");
                return;
            }
        }
        AdsLog.debug("Adapter called onAdImpression.");
        try {
            if(false) throw new RemoteException();
            this.listener.onAdImpression();
        }
        catch (RemoteException runtimeException) {
            AdsLog.warnWithLocation("#007 Could not call remote method.", runtimeException);
        }
    }
    /**
     * Opening is forwarded unconditionally, like the banner and interstitial opened events.
     */
    @Override
    public final void onNativeOpened(final MediationNativeAdapter adapter) {
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
        AdsLog.debug("Adapter called onAdOpened.");
        try {
            if(false) throw new RemoteException();
            this.listener.onAdOpened();
        }
        catch (RemoteException runtimeException) {
            AdsLog.warnWithLocation("#007 Could not call remote method.", runtimeException);
        }
    }
}

/*
 * Packs what an ad overlay needs into one parcel: the launcher intent info, listeners and the ad
 * web view as binders, the overlay type and orientation, some strings and the options parcel. Each
 * short constructor fills one overlay kind, leaves the rest null, false or -1, and delegates to
 * the full constructor, which assigns fields in parameter order. ConfigStore stores the parcel in
 * the host activity's intent and reads the launch info and type to decide whether to open an
 * intent instead. The host activity reads the type and unwraps the web view binder to pick its
 * controller.
 */
package com.google.android.gms.ads.internal.overlay;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.common.data.parcel.safe.field.io.FieldParcelWriter;
import ads.adapter.gmsg.AdListener;
import ads.events.AppEventListener;
import ads.formats.AdContext2;
import ads.formats.AdWebView3;
import app.overlay.AdOverlayCallback;
import app.overlay.AdOverlayInfoCreator;
import app.overlay.LifecycleCallbacks;

import com.google.android.gms.ads.internal.zzaq;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.zzang;

/**
 * The parcel type AdOverlayInfoCreator builds: its fields in the order that creator passes
 * them, each written by writeToParcel under the id the creator reads it from.
 */
public final class AdOverlayInfoParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AdOverlayInfoParcel> CREATOR = new AdOverlayInfoCreator();

    /**
     * Only the intent constructor can set this. Whenever it is non-null, ConfigStore opens it
     * instead of starting the host activity, whatever the type.
     */
    public final zzc adLauncherIntentInfo;
    public final IBinder ping;
    public final IBinder impression;
    /**
     * Holds the ad web view's binder, and is null for the intent overlay. The host activity
     * unwraps it as AdWebView3 and picks the interstitial controller when it reports
     * isInterstitial.
     */
    public final IBinder dispatcher;
    public final IBinder handle;
    public final String adId;
    public final boolean clientVersionTooNew;
    public final String adFormat;
    public final IBinder callbackBinder;
    /**
     * The constructors here set 1 for an intent, 2 for a web view and 3 for a web view with a URL.
     * The host activity uses its logging controller for any value outside its three accepted type
     * constants.
     */
    public final int appCurrentlyVisible;
    /**
     * The intent constructor sets -1; the others use the orientation their caller passed.
     */
    public final int expectedOrientation;
    public final String debugFlags;
    public final zzang prettyJSONCheckerListener;
    /**
     * No constructor here sets it, so it is null unless the full constructor is called directly.
     */
    public final String applicationToken;
    public final zzaq ignoreLocation;
    /**
     * Carries the metadata listener's binder, set only by the two URL constructors.
     */
    public final IBinder isClosed;

    public AdOverlayInfoParcel(zzc adLauncherIntentInfo, IBinder ping, IBinder impression,
            IBinder dispatcher, IBinder handle, String adId, boolean clientVersionTooNew,
            String adFormat, IBinder callbackBinder, int appCurrentlyVisible,
            int expectedOrientation, String debugFlags, zzang prettyJSONCheckerListener,
            String applicationToken, zzaq ignoreLocation, IBinder isClosed) {
        this.adLauncherIntentInfo = adLauncherIntentInfo;
        this.ping = ping;
        this.impression = impression;
        this.dispatcher = dispatcher;
        this.handle = handle;
        this.adId = adId;
        this.clientVersionTooNew = clientVersionTooNew;
        this.adFormat = adFormat;
        this.callbackBinder = callbackBinder;
        this.appCurrentlyVisible = appCurrentlyVisible;
        this.expectedOrientation = expectedOrientation;
        this.debugFlags = debugFlags;
        this.prettyJSONCheckerListener = prettyJSONCheckerListener;
        this.applicationToken = applicationToken;
        this.ignoreLocation = ignoreLocation;
        this.isClosed = isClosed;
    }

    /**
     * An overlay that opens an intent (the web view clients' launchIntent/openIntent, gmsg
     * /open): the click listener (3), the overlay lifecycle callbacks (4) and the overlay callback
     * (10) travel as binders of their objects, overlay type 1 (11).
     */
    public AdOverlayInfoParcel(zzc intentInfo, AdContext2 clickListener, LifecycleCallbacks lifecycleCallbacks,
            AdOverlayCallback overlayCallback, zzang versionInfo) {
        // For example, an intent overlay gets type 1, orientation -1 and no web view, so ids 5 to
        // 9, 13 and 16 to 18 stay null or false.
        this(intentInfo, wrap(clickListener), wrap(lifecycleCallbacks), null, null, null, false, null,
                wrap(overlayCallback), 1, -1, null, versionInfo, null, null, null);
    }

    /**
     * An overlay that shows the ad web view itself (5), overlay type 2: custom close (8) and
     * orientation (12) as the web view asked.
     */
    public AdOverlayInfoParcel(AdContext2 clickListener, LifecycleCallbacks lifecycleCallbacks,
            AdOverlayCallback overlayCallback, AdWebView3 webView, boolean customClose, int orientation,
            zzang versionInfo) {
        // Custom close travels in the clientVersionTooNew slot (id 8). With no launcher info,
        // ConfigStore starts the host activity for this overlay.
        this(null, wrap(clickListener), wrap(lifecycleCallbacks), wrap(webView), null, null, customClose, null,
                wrap(overlayCallback), 2, orientation, null, versionInfo, null, null, null);
    }

    /**
     * The ad web view's overlay with a URL to show (13), overlay type 3; the app event (6) and
     * metadata (18) listeners go along.
     */
    public AdOverlayInfoParcel(AdContext2 clickListener, LifecycleCallbacks lifecycleCallbacks,
            AdListener metadataListener, AppEventListener appEventListener, AdOverlayCallback overlayCallback,
            AdWebView3 webView, boolean customClose, int orientation, String url, zzang versionInfo) {
        // The URL goes into debugFlags (id 13) and the app event listener into handle (id 6), so
        // readers must look there, not go by field name.
        this(null, wrap(clickListener), wrap(lifecycleCallbacks), wrap(webView), wrap(appEventListener), null,
                customClose, null, wrap(overlayCallback), 3, orientation, url, versionInfo, null, null,
                wrap(metadataListener));
    }

    /** As the one above, with a second string (9) beside the URL. */
    public AdOverlayInfoParcel(AdContext2 clickListener, LifecycleCallbacks lifecycleCallbacks,
            AdListener metadataListener, AppEventListener appEventListener, AdOverlayCallback overlayCallback,
            AdWebView3 webView, boolean customClose, int orientation, String url, String second,
            zzang versionInfo) {
        // Differs from the constructor above only in setting adFormat (id 9) to the second string.
        this(null, wrap(clickListener), wrap(lifecycleCallbacks), wrap(webView), wrap(appEventListener), null,
                customClose, second, wrap(overlayCallback), 3, orientation, url, versionInfo, null, null,
                wrap(metadataListener));
    }

    /**
     * An interstitial's overlay (OverlayLauncher): the slot's ad web view shown full screen,
     * overlay type 2, in the orientation asked (12), with the slot's HTML (7) and the overlay
     * options (17).
     */
    public AdOverlayInfoParcel(AdContext2 clickListener, LifecycleCallbacks lifecycleCallbacks,
            AdOverlayCallback overlayCallback, AdWebView3 webView, int orientation, zzang versionInfo,
            String html, zzaq options) {
        // The HTML lands in adId (id 7) and the options in ignoreLocation (id 17); custom close is
        // fixed to false.
        this(null, wrap(clickListener), wrap(lifecycleCallbacks), wrap(webView), null, html, false, null,
                wrap(overlayCallback), 2, orientation, null, versionInfo, null, options, null);
    }

    /**
     * A null object gives a null binder. Any other object crosses as the binder of an
     * ObjectWrapper around it.
     */
    static IBinder wrap(Object object) {
        return object == null ? null : ObjectWrapper.wrap(object).asBinder();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = FieldParcelWriter.beginObjectHeader(parcel);
        // Each id must match the one AdOverlayInfoCreator reads that field from. Id 15 is never
        // written, so ids run 2 to 14, then 16 to 18.
        FieldParcelWriter.writeParcelable(parcel, 2, this.adLauncherIntentInfo, flags, false);
        FieldParcelWriter.writeIBinder(parcel, 3, this.ping, false);
        FieldParcelWriter.writeIBinder(parcel, 4, this.impression, false);
        FieldParcelWriter.writeIBinder(parcel, 5, this.dispatcher, false);
        FieldParcelWriter.writeIBinder(parcel, 6, this.handle, false);
        FieldParcelWriter.writeString(parcel, 7, this.adId, false);
        FieldParcelWriter.writeBoolean(parcel, 8, this.clientVersionTooNew);
        FieldParcelWriter.writeString(parcel, 9, this.adFormat, false);
        FieldParcelWriter.writeIBinder(parcel, 10, this.callbackBinder, false);
        FieldParcelWriter.writeInt(parcel, 11, this.appCurrentlyVisible);
        FieldParcelWriter.writeInt(parcel, 12, this.expectedOrientation);
        FieldParcelWriter.writeString(parcel, 13, this.debugFlags, false);
        FieldParcelWriter.writeParcelable(parcel, 14, this.prettyJSONCheckerListener, flags, false);
        FieldParcelWriter.writeString(parcel, 16, this.applicationToken, false);
        // zzaq writes an empty object, so the receiving side gets options with default values
        // (orientation -1, the rest unset), not what the sender held.
        FieldParcelWriter.writeParcelable(parcel, 17, this.ignoreLocation, flags, false);
        FieldParcelWriter.writeIBinder(parcel, 18, this.isClosed, false);
        FieldParcelWriter.finishObjectHeader(parcel, start);
    }
}

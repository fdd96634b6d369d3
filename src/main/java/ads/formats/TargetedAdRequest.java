package ads.formats;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import ads.mediation.AdapterProvider;

/**
 * The ad request an app loads an ad with (InterstitialAd.loadAd): the targeting set on a
 * {@link TargetingBuilder}, copied when the request is made. AdRequestBuilder turns it into the
 * request parcel (zzjj). Settings the builder has no setter for read as unset: no child-directed
 * tag (-1), no manual impressions, page URL, label provider, app name or user identifier, and no
 * location permission.
 */
@Keep
public final class TargetedAdRequest {
    public final Date birthday;
    public final String contentUrl;
    public final int gender;
    public final Set<String> keywords;
    public final Location location;
    public final boolean testMode;
    public final Bundle networkExtrasBundles;
    public final Map<Class<? extends AdapterProvider>, AdapterProvider> networkExtras;
    public final Bundle adExtras;
    public final Set<String> blockedCategories;

    public TargetedAdRequest(TargetingBuilder builder) {
        this.birthday = TargetingBuilder.getBirthday(builder);
        this.contentUrl = TargetingBuilder.getContentUrl(builder);
        this.gender = TargetingBuilder.getGenderCode(builder);
        this.keywords = Collections.unmodifiableSet(new HashSet<String>(TargetingBuilder.getKeywords(builder)));
        this.location = TargetingBuilder.getLocation(builder);
        this.testMode = TargetingBuilder.getTestMode(builder);
        this.networkExtrasBundles = new Bundle(TargetingBuilder.getExtras(builder));
        this.networkExtras = Collections.unmodifiableMap(
                new HashMap<Class<? extends AdapterProvider>, AdapterProvider>(TargetingBuilder.getNetworkExtras(builder)));
        this.adExtras = new Bundle(TargetingBuilder.getPluginExtras(builder));
        this.blockedCategories = Collections.unmodifiableSet(new HashSet<String>(TargetingBuilder.getBlockedKeywords(builder)));
    }

    public final Date getBirthday() {
        return birthday;
    }

    public final String getContentUrl() {
        return contentUrl;
    }

    public final int getGender() {
        return gender;
    }

    public final Set<String> getKeywords() {
        return keywords;
    }

    /** The builder's test mode (setTestMode); it holds no per-device list setter. */
    public final boolean isTestDevice(Context context) {
        return testMode;
    }

    public final int getChildDirected() {
        return -1;
    }

    public final Location getLocation() {
        return location;
    }

    /** The extras bundle put for this adapter class (TargetingBuilder.putExtrasForAdapter). */
    public final Bundle getNetworkExtras(Class<?> adapterClass) {
        return networkExtrasBundles.getBundle(adapterClass.getName());
    }

    /** The network extras objects, one per extras class. */
    public final Map<Class<? extends AdapterProvider>, AdapterProvider> getNetworkExtras() {
        return networkExtras;
    }

    public final boolean isManualImpressions() {
        return false;
    }

    public final String getPageUrl() {
        return null;
    }

    public final String getLabelProvider() {
        return null;
    }

    public final boolean isLocationEnabled() {
        return false;
    }

    public final Bundle getAdExtras() {
        return adExtras;
    }

    public final String getAppName() {
        return null;
    }

    public final Set<String> getBlockedCategories() {
        return blockedCategories;
    }

    public final String getUserIdentifier() {
        return null;
    }
}

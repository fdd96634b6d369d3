/*
 * Collects ad targeting values through instance setters and hands them out through static
 * accessors that take the builder as an argument. Fields start unset: ints at -1, objects at null,
 * flags false and collections empty. Setters do no checking and overwrite earlier values, while
 * the keyword sets drop duplicates.
 */
package ads.formats;

import android.location.Location;
import android.os.Bundle;

import ads.mediation.AdapterProvider;
import ads.mediation.NetworkAdapter;

import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;

// Holds targeting values set through its setters.
public final class TargetingBuilder {
    public String contentUrl;
    /**
     * -1 means no gender was set; setGender stores any int unchanged.
     */
    public int genderCode = -1;
    /**
     * -1 means unset; setLandscape(true) stores 1 and setLandscape(false) stores 0.
     */
    public int requestedOrientation = -1;
    public String gender;
    public String publisherId;
    public Date birthday;
    public boolean testMode;
    public boolean forceTest = false;
    /**
     * Keyed by adapter class name through putExtrasForAdapter, so a second call for the same class
     * replaces the earlier bundle.
     */
    public final Bundle extras = new Bundle();
    /**
     * A HashMap holds at most one provider for each class key.
     */
    public final HashMap<Class<? extends AdapterProvider>, AdapterProvider> networkExtras = new HashMap<>();
    /**
     * Adding the same keyword twice leaves a single entry.
     */
    public final HashSet<String> keywords = new HashSet<String>();
    public final HashSet<String> blockedKeywords = new HashSet<String>();
    public final Bundle pluginExtras = new Bundle();
    public final HashSet<String> testDevices = new HashSet<String>();
    public Location location;

    public static int getRequestedOrientation(TargetingBuilder builder) {
        return builder.requestedOrientation;
    }

    public static String getGender(TargetingBuilder builder) {
        return builder.gender;
    }

    public static boolean getForceTest(TargetingBuilder builder) {
        return builder.forceTest;
    }

    public static String getPublisherId(TargetingBuilder builder) {
        return builder.publisherId;
    }

    public static Bundle getPluginExtras(TargetingBuilder builder) {
        return builder.pluginExtras;
    }

    public static boolean getTestMode(TargetingBuilder builder) {
        return builder.testMode;
    }

    /**
     * Returns the live set rather than a copy, so changes made through it show up in the builder.
     */
    public static HashSet getTestDevices(TargetingBuilder builder) {
        return builder.testDevices;
    }

    public static String getContentUrl(TargetingBuilder builder) {
        return builder.contentUrl;
    }

    public static Bundle getExtras(TargetingBuilder builder) {
        return builder.extras;
    }

    public static HashSet getKeywords(TargetingBuilder builder) {
        return builder.keywords;
    }

    public static Location getLocation(TargetingBuilder builder) {
        return builder.location;
    }

    public static HashMap getNetworkExtras(TargetingBuilder builder) {
        return builder.networkExtras;
    }

    public static Date getBirthday(TargetingBuilder builder) {
        return builder.birthday;
    }

    public static int getGenderCode(TargetingBuilder builder) {
        return builder.genderCode;
    }

    public static HashSet getBlockedKeywords(TargetingBuilder builder) {
        return builder.blockedKeywords;
    }

    public final void addKeyword(String keyword) {
        this.keywords.add(keyword);
    }

    public final void setGender(int genderCode) {
        this.genderCode = genderCode;
    }

    public final void setLocation(Location location) {
        this.location = location;
    }

    public final void putExtrasForAdapter(Class<? extends NetworkAdapter> extrasClass, Bundle networkExtras) {
        // The key is the class's fully qualified name, for example the adapter's package plus its
        // class name.
        this.extras.putBundle(extrasClass.getName(), networkExtras);
    }

    public final void setBirthday(Date birthday) {
        this.birthday = birthday;
    }

    public final void setLandscape(boolean useLandscape) {
        this.requestedOrientation = useLandscape ? 1 : 0;
    }

    /**
     * Removing a keyword that is not in the set leaves the set unchanged.
     */
    public final void removeBlockedKeyword(String string) {
        this.blockedKeywords.remove(string);
    }

    public final void addBlockedKeyword(String keyword) {
        this.blockedKeywords.add(keyword);
    }

    public final void setTestMode(boolean testMode) {
        this.testMode = testMode;
    }
}

/*
 * Copies every setting of a TargetedAdRequest into a single zzjj request object. Values that are
 * absent become fixed defaults: no birthday becomes -1, empty keywords become null, no label
 * provider becomes null, and a missing application context leaves the caller class null.
 * Collections passed on are unmodifiable copies, so later changes to the source sets do not reach
 * the request.
 */
package ads.formats;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.internal.ads.zzjj;
import com.google.android.gms.internal.ads.zzmq;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Set;

@Keep
public final class AdRequestBuilder {
  public static final AdRequestBuilder INSTANCE = new AdRequestBuilder();

  public static zzjj buildAdRequest(Context context, TargetedAdRequest adRequestParams) {
    Date birthday = adRequestParams.getBirthday();
    // Example: a request with no birthday sends -1 instead of an epoch-millisecond timestamp.
    long time = birthday != null ? birthday.getTime() : -1;
    String contentUrl = adRequestParams.getContentUrl();
    int gender = adRequestParams.getGender();
    Set keywords = adRequestParams.getKeywords();
    // An empty keyword set is sent as null, not as an empty list. A non-empty set is copied first,
    // so later edits to it do not reach the request.
    List unmodifiableList =
        !keywords.isEmpty() ? Collections.unmodifiableList(new ArrayList(keywords)) : null;
    boolean isTestDevice = adRequestParams.isTestDevice(context);
    int childDirected = adRequestParams.getChildDirected();
    Location location = adRequestParams.getLocation();
    Bundle networkExtras = adRequestParams.getNetworkExtras(AdMobAdapter.class);
    boolean manualImpressions = adRequestParams.isManualImpressions();
    String pageUrl = adRequestParams.getPageUrl();
    String labelProvider = adRequestParams.getLabelProvider();
    zzmq labelProviderInfo = null;
    if (labelProvider != null) {
      // a set label provider is wrapped and passed along with the request
      labelProviderInfo = new zzmq(labelProvider);
    }
    Context applicationContext = context.getApplicationContext();
    String callerClass;
    if (applicationContext != null) {
      String packageName = applicationContext.getPackageName();
      FlagStore.getVersionProvider();
      // Walks the current thread's stack trace, using the app's package name, to find the calling
      // class. This step is skipped when there is no application context.
      callerClass =
          StackTraceUtil.findCallerClass(Thread.currentThread().getStackTrace(), packageName);
    } else {
      callerClass = null;
    }
    boolean isLocationEnabled = adRequestParams.isLocationEnabled();
    // The first argument is the fixed value 7. Blocked categories are always wrapped, unlike
    // keywords, so an empty set reaches the request as an empty list rather than null.
    return new zzjj(
        7, time, networkExtras, gender, unmodifiableList, isTestDevice, childDirected,
        manualImpressions, pageUrl, labelProviderInfo, location, contentUrl, adRequestParams.getAdExtras(), adRequestParams.getAppName(),
        Collections.unmodifiableList(new ArrayList(adRequestParams.getBlockedCategories())),
        adRequestParams.getUserIdentifier(), callerClass, isLocationEnabled);
  }
}

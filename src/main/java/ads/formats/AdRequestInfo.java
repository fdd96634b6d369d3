/*
 * Bundles the inputs of one ad request into public final fields, which a single constructor fills
 * once and nothing here changes afterwards. Most fields take their constructor argument unchanged.
 * The only derived state concerns native templates: the native template list decides the template
 * mode and whether the custom template list is kept at all.
 */
package ads.formats;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import com.google.android.gms.internal.ads.zzang;
import com.google.android.gms.internal.ads.zzjj;
import com.google.android.gms.internal.ads.zzjn;
import com.google.android.gms.internal.ads.zzlu;
import com.google.android.gms.internal.ads.zzpl;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;

@Keep
public final class AdRequestInfo {
    public final Bundle extrasBundle;
    public final zzjj adRequest;
    public final zzjn adSpec;
    public final String adUnit;
    public final ApplicationInfo applicationInfo;
    public final PackageInfo packageInfo;
    public final String requestId;
    public final String sessionId;
    public final zzang clientInfo;
    public final Bundle stateBundle;
    public final boolean testMode;
    public final int screenWidth;
    public final int screenHeight;
    public final float screenDensity;
    /**
     * Not a constructor argument but derived from it: 3 when nativeTemplates is non-empty, 0
     * otherwise.
     */
    public final int nativeTemplateMode;
    /**
     * Null whenever nativeTemplateMode is 0, so an empty list passed in is stored as null rather
     * than as an empty list.
     */
    public final List<String> nativeTemplates;
    /**
     * Can be null even when the caller passed custom templates, because they are dropped whenever
     * nativeTemplates is null or empty.
     */
    public final List<String> customTemplates;
    public final Bundle nativeBundle;
    public final String slotName;
    public final long requestTime;
    public final String deviceId;
    public final List<String> experimentIds;
    public final String queryInfo;
    public final zzpl adOptions;
    public final String languageCode;
    public final float appVolume;
    public final boolean appMuted;
    public final int windowWidth;
    public final int windowHeight;
    public final boolean debugEnabled;
    public final boolean landscape;
    /**
     * Holds a string that completes asynchronously, so reading it through get() may block until
     * the producer finishes.
     */
    public final Future<String> pendingSignal;
    public final String contentUrl;
    public final boolean childDirected;
    public final int requestCount;
    public final Bundle targetingBundle;
    public final String appId;
    public final zzlu videoOptions;
    public final boolean videoEnabled;
    public final Bundle signalsBundle;
    public final boolean signalsEnabled;
    /**
     * A second asynchronous string, kept apart from pendingSignal and read the same way, with the
     * same possible blocking.
     */
    public final Future<String> pendingAppSignal;
    public final List<Integer> adFormats;
    public final String correlationId;
    public final List<String> neighborIds;
    public final int orientation;
    public final boolean firstLaunch;
    public final boolean preloaded;
    public final boolean cached;
    public final ArrayList<String> adUnitIds;

    /**
     * The parameter order differs from the field order, because nativeTemplates, customTemplates
     * and nativeBundle come before testMode, so positional calls must follow this signature. Each
     * list, bundle and future is stored by reference, so the caller's later changes to those
     * objects show through here.
     */
    public AdRequestInfo(Bundle extrasBundle, zzjj adRequest, zzjn adSpec, String adUnit, ApplicationInfo applicationInfo, PackageInfo packageInfo, String requestId, String sessionId, zzang clientInfo, Bundle stateBundle, List<String> nativeTemplates, List<String> customTemplates, Bundle nativeBundle, boolean testMode, int screenWidth, int screenHeight, float screenDensity, String slotName, long requestTime, String deviceId, List<String> experimentIds, String queryInfo, zzpl adOptions, String languageCode, float appVolume, boolean appMuted, int windowWidth, int windowHeight, boolean debugEnabled, boolean landscape, Future<String> pendingSignal, String contentUrl, boolean childDirected, int requestCount, Bundle targetingBundle, String appId, zzlu videoOptions, boolean videoEnabled, Bundle signalsBundle, boolean signalsEnabled, Future<String> pendingAppSignal, List<Integer> adFormats, String correlationId, List<String> neighborIds, int orientation, boolean firstLaunch, boolean preloaded, boolean cached, ArrayList<String> adUnitIds) {
        // Carries the chosen custom template list out of the branch below, so that the final field
        // is assigned in exactly one place.
        List<String> selectedCustomTemplates;
        this.extrasBundle = extrasBundle;
        this.adRequest = adRequest;
        this.adSpec = adSpec;
        this.adUnit = adUnit;
        this.applicationInfo = applicationInfo;
        this.packageInfo = packageInfo;
        this.requestId = requestId;
        this.sessionId = sessionId;
        this.clientInfo = clientInfo;
        this.stateBundle = stateBundle;
        this.testMode = testMode;
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
        this.screenDensity = screenDensity;
        // Custom templates are kept only when native templates are given.
        if (nativeTemplates == null || nativeTemplates.size() <= 0) {
            // Example: passing nativeTemplates as an empty list gives mode 0 and null for both
            // template fields, whatever customTemplates held.
            this.nativeTemplateMode = 0;
            selectedCustomTemplates = null;
            this.nativeTemplates = null;
        } else {
            // Example: passing nativeTemplates with one entry gives mode 3 and keeps
            // customTemplates exactly as passed, including null.
            this.nativeTemplateMode = 3;
            this.nativeTemplates = nativeTemplates;
            selectedCustomTemplates = customTemplates;
        }
        this.customTemplates = selectedCustomTemplates;
        this.nativeBundle = nativeBundle;
        this.slotName = slotName;
        this.requestTime = requestTime;
        this.deviceId = deviceId;
        this.experimentIds = experimentIds;
        this.queryInfo = queryInfo;
        this.adOptions = adOptions;
        this.languageCode = languageCode;
        this.appVolume = appVolume;
        this.appMuted = appMuted;
        this.windowWidth = windowWidth;
        this.windowHeight = windowHeight;
        this.debugEnabled = debugEnabled;
        this.landscape = landscape;
        this.pendingSignal = pendingSignal;
        this.contentUrl = contentUrl;
        this.childDirected = childDirected;
        this.requestCount = requestCount;
        this.targetingBundle = targetingBundle;
        this.appId = appId;
        this.videoOptions = videoOptions;
        this.videoEnabled = videoEnabled;
        this.signalsBundle = signalsBundle;
        this.signalsEnabled = signalsEnabled;
        this.pendingAppSignal = pendingAppSignal;
        this.adFormats = adFormats;
        this.correlationId = correlationId;
        this.neighborIds = neighborIds;
        this.orientation = orientation;
        this.firstLaunch = firstLaunch;
        this.preloaded = preloaded;
        this.cached = cached;
        this.adUnitIds = adUnitIds;
    }
}

/*
 * Keeps ad-related settings (HTTPS flag, opt-out flags, version code, never-pool slots, app
 * settings JSON, timestamps, a request counter and native template settings) in memory behind one
 * lock. initialize starts loading through BaseConfig and keeps the returned future. Every instance
 * getter and setter first calls waitForPreferences, which blocks for up to one second while that
 * future is unfinished. A setter returns early when the value is unchanged; otherwise it updates
 * the field, writes it through editor when one is set, and passes a bundle of the changed keys to
 * persistBundle. addListener gives a newly registered handler a full snapshot from buildBundle
 * once loading has finished.
 */
package ads.formats;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.security.NetworkSecurityPolicy;

import ads.adapter.AdServiceLocator;
import com.google.android.gms.common.util.PlatformVersion;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Manage access to asynchronously loaded shared preferences. Provides both asynchronous and
 * blocking access to preferences, with the latter blocking up to one second to provide access to
 * potentially inflight asynchronous loading of preferences.
 **/
@Keep
public final class AdSharedPreferenceManager {
  public SharedPreferences prefs;
  /**
   * When null, setters still update the in-memory field and dispatch their bundle, but nothing is
   * written to storage.
   */
  public SharedPreferences.Editor editor;
  /**
   * Guards every settings field; buildBundle, addListener and every instance getter and setter
   * synchronize on it.
   */
  public final Object lock = new Object();
  /**
   * Null until initialize runs; while null, waitForPreferences returns at once and addListener
   * sends no snapshot.
   */
  public ListenableFuture<?> initFuture;
  // Store handlers waiting for updates as a concurrent data structure so that we ensure that any
  // listeners added during dispatch will still get notified.
  public CopyOnWriteArraySet<BundleHandler> listeners = new CopyOnWriteArraySet<>();
  /**
   * When true, isHttpsEnabled reports true whatever useHttps holds, and setUseHttpsChecked stores
   * the new value without dispatching a bundle.
   */
  public boolean suppressSync = false;
  public boolean useHttps = true;
  public boolean autoCollectLocation = false;
  public String appSettingsJson = "";
  public long appSettingsLastUpdateMs = 0;
  public long lastBackgroundTimeMs = 0;
  public long firstAdReqTimeMs = 0;
  /**
   * Starts at -1 rather than 0; the setter accepts any int, including negatives.
   */
  public int requestInSessionCount = -1;
  public int versionCode = 0;
  /**
   * Null by default; buildBundle omits its key while null, and setContentUrlHashesChecked ignores
   * null, so once set it cannot be cleared through that setter.
   */
  public String contentUrlHashes;
  /**
   * Mutated in place by addNeverPoolSlot and removeNeverPoolSlot; assignNeverPoolSlots swaps in a
   * different set instance.
   */
  public Set<String> neverPoolSlots = new HashSet<>();
  /**
   * Maps a template type to a JSONArray of objects holding template_id, uses_media_view and
   * timestamp_ms, as built by setTemplateUsesMediaView.
   */
  public JSONObject nativeAdvancedSettings = new JSONObject();
  public boolean contentUrlOptedOut = true;
  public String contentVerticalHashes;
  public boolean contentVerticalOptedOut = true;

  // Static field accessors.

  public static long firstAdReqTimeMsOf(AdSharedPreferenceManager manager) {
    return manager.firstAdReqTimeMs;
  }

  public static boolean autoCollectLocationOf(AdSharedPreferenceManager manager) {
    return manager.autoCollectLocation;
  }

  public static boolean contentVerticalOptedOutOf(AdSharedPreferenceManager manager) {
    return manager.contentVerticalOptedOut;
  }

  public static Set<String> neverPoolSlotsOf(AdSharedPreferenceManager manager) {
    return manager.neverPoolSlots;
  }

  public static String contentVerticalHashesOf(AdSharedPreferenceManager manager) {
    return manager.contentVerticalHashes;
  }

  public static Bundle buildBundleOf(AdSharedPreferenceManager manager) {
    return manager.buildBundle();
  }

  public static CopyOnWriteArraySet<BundleHandler> listenersOf(AdSharedPreferenceManager manager) {
    return manager.listeners;
  }

  public static int assignVersionCode(AdSharedPreferenceManager manager, int versionCode) {
    manager.versionCode = versionCode;
    return versionCode;
  }

  public static long assignAppSettingsLastUpdateMs(AdSharedPreferenceManager manager,
      long appSettingsLastUpdateMs) {
    manager.appSettingsLastUpdateMs = appSettingsLastUpdateMs;
    return appSettingsLastUpdateMs;
  }

  public static SharedPreferences assignPrefs(AdSharedPreferenceManager manager,
      SharedPreferences prefs) {
    manager.prefs = prefs;
    return prefs;
  }

  public static Object lockOf(AdSharedPreferenceManager manager) {
    return manager.lock;
  }

  public static String assignContentUrlHashes(AdSharedPreferenceManager manager,
      String contentUrlHashes) {
    manager.contentUrlHashes = contentUrlHashes;
    return contentUrlHashes;
  }

  public static Set<String> assignNeverPoolSlots(AdSharedPreferenceManager manager,
      Set<String> neverPoolSlots) {
    manager.neverPoolSlots = neverPoolSlots;
    return neverPoolSlots;
  }

  public static JSONObject assignNativeAdvancedSettings(AdSharedPreferenceManager manager,
      JSONObject nativeAdvancedSettings) {
    manager.nativeAdvancedSettings = nativeAdvancedSettings;
    return nativeAdvancedSettings;
  }

  public static void persistBundleOf(AdSharedPreferenceManager manager, Bundle bundle) {
    manager.persistBundle(bundle);
  }

  /**
   * True only on API 23 or later when the network security policy forbids cleartext traffic; below
   * API 23 the first check short-circuits and the result is false.
   */
  @TargetApi(23)
  public static boolean isCleartextBlocked() {
    return PlatformVersion.isAtLeastM()
      && !NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted();
  }

  public static boolean assignSuppressSync(AdSharedPreferenceManager manager,
      boolean suppressSync) {
    manager.suppressSync = suppressSync;
    return suppressSync;
  }

  public static int versionCodeOf(AdSharedPreferenceManager manager) {
    return manager.versionCode;
  }

  public static long assignFirstAdReqTimeMs(AdSharedPreferenceManager manager,
      long firstAdReqTimeMs) {
    manager.firstAdReqTimeMs = firstAdReqTimeMs;
    return firstAdReqTimeMs;
  }

  public static String assignAppSettingsJson(AdSharedPreferenceManager manager,
      String appSettingsJson) {
    manager.appSettingsJson = appSettingsJson;
    return appSettingsJson;
  }

  public static boolean useHttpsOf(AdSharedPreferenceManager manager) {
    return manager.useHttps;
  }

  public static boolean assignContentUrlOptedOut(AdSharedPreferenceManager manager,
      boolean contentUrlOptedOut) {
    manager.contentUrlOptedOut = contentUrlOptedOut;
    return contentUrlOptedOut;
  }

  public static String appSettingsJsonOf(AdSharedPreferenceManager manager) {
    return manager.appSettingsJson;
  }

  public static int assignRequestInSessionCount(AdSharedPreferenceManager manager,
      int requestInSessionCount) {
    manager.requestInSessionCount = requestInSessionCount;
    return requestInSessionCount;
  }

  public static long assignLastBackgroundTimeMs(AdSharedPreferenceManager manager,
      long lastBackgroundTimeMs) {
    manager.lastBackgroundTimeMs = lastBackgroundTimeMs;
    return lastBackgroundTimeMs;
  }

  public static String assignContentVerticalHashes(AdSharedPreferenceManager manager,
      String contentVerticalHashes) {
    manager.contentVerticalHashes = contentVerticalHashes;
    return contentVerticalHashes;
  }

  /**
   * Returns {@code true} if cleartext HTTP is blocked for this application, {@code false}
   * otherwise.
   */
  public static boolean checkCleartextBlocked(AdSharedPreferenceManager manager) {
    // The manager argument is not used; the result comes from the platform policy alone.
    return isCleartextBlocked();
  }

  public static boolean assignUseHttps(AdSharedPreferenceManager manager, boolean useHttps) {
    manager.useHttps = useHttps;
    return useHttps;
  }

  public static SharedPreferences prefsOf(AdSharedPreferenceManager manager) {
    return manager.prefs;
  }

  public static boolean assignAutoCollectLocation(AdSharedPreferenceManager manager,
      boolean autoCollectLocation) {
    manager.autoCollectLocation = autoCollectLocation;
    return autoCollectLocation;
  }

  public static long appSettingsLastUpdateMsOf(AdSharedPreferenceManager manager) {
    return manager.appSettingsLastUpdateMs;
  }

  public static boolean contentUrlOptedOutOf(AdSharedPreferenceManager manager) {
    return manager.contentUrlOptedOut;
  }

  public static boolean assignContentVerticalOptedOut(AdSharedPreferenceManager manager,
      boolean contentVerticalOptedOut) {
    manager.contentVerticalOptedOut = contentVerticalOptedOut;
    return contentVerticalOptedOut;
  }

  public static long lastBackgroundTimeMsOf(AdSharedPreferenceManager manager) {
    return manager.lastBackgroundTimeMs;
  }

  public static String contentUrlHashesOf(AdSharedPreferenceManager manager) {
    return manager.contentUrlHashes;
  }

  public static int requestInSessionCountOf(AdSharedPreferenceManager manager) {
    return manager.requestInSessionCount;
  }

  /**
   * Starts the asynchronous loading of the preferences.
   * @param context request context
   */
  public final void initialize(Context context) {
    // Preferences use the ApplicationContext
    if (context.getApplicationContext() != null) {
      // Falls back to the given context when getApplicationContext returns null.
      context = context.getApplicationContext();
    }
    // The cast assumes load returns a ListenableFuture; any other return type throws
    // ClassCastException here, and initFuture keeps its previous value.
    BaseConfig config = new BaseConfig(this, context);
    initFuture = (ListenableFuture<?>) config.load();
  }

  public final void addListener(BundleHandler b) {
    synchronized (lock) {
      // If loading has finished, the handler receives a full snapshot right away, while the lock
      // is held and before registration. If loading is still pending, or initialize was never
      // called, the handler is only added to listeners.
      boolean invokeListener = (initFuture != null) && initFuture.isDone();
      if (invokeListener) {
        b.handleBundle(buildBundle());
      }
      // Setters change fields and call persistBundle while holding the same lock, so no change can
      // slip in between the snapshot and this registration.
      listeners.add(b);
    }
  }

  /**
   * Dispatches a bundle of changed values.
   * @param b Bundle of values containing app shared preferences information.
   */
  public final void persistBundle(Bundle b) {
    // Setters call this while still holding lock, passing only the keys they changed, whereas
    // buildBundle produces every key.
    new BundleEventTask(this, b)
      .runTask();
  }

  public final Bundle buildBundle() {
    Bundle b = new Bundle();
    // Only this full snapshot carries this flag; the partial bundles that setters build do not
    // include it.
    b.putBoolean("listener_registration_bundle", true);
    synchronized (lock) {
      b.putBoolean("use_https", useHttps);
      b.putBoolean("content_url_opted_out", contentUrlOptedOut);
      b.putBoolean("content_vertical_opted_out", contentVerticalOptedOut);
      b.putBoolean("auto_collect_location", autoCollectLocation);
      b.putInt("version_code", versionCode);
      // Copies the set into an array, so later additions or removals do not alter a bundle that
      // has already been built.
      b.putStringArray("never_pool_slots",
        neverPoolSlots.toArray(new String[neverPoolSlots.size()]));
      b.putString("app_settings_json", appSettingsJson);
      b.putLong("app_settings_last_update_ms", appSettingsLastUpdateMs);
      b.putLong("app_last_background_time_ms", lastBackgroundTimeMs);
      b.putInt("request_in_session_count", requestInSessionCount);
      b.putLong("first_ad_req_time_ms", firstAdReqTimeMs);
      // Stored as a JSON string because Bundle has no JSONObject type.
      b.putString("native_advanced_settings", nativeAdvancedSettings.toString());
      // The following string values may be null and need to be conditionally provided in the
      // outgoing bundle.
      if (contentUrlHashes != null) {
        b.putString("content_url_hashes", contentUrlHashes);
      }
      if (contentVerticalHashes != null) {
        b.putString("content_vertical_hashes", contentVerticalHashes);
      }
    }
    return b;
  }


  public final AppSettings getAppSettings() {
    // The wait happens before the lock is taken, so a thread stuck in the one-second wait does not
    // hold lock.
    waitForPreferences();
    synchronized (lock) {
      // Both values are read under one lock, so the JSON and its timestamp come from the same
      // update.
      return new AppSettings(appSettingsJson, appSettingsLastUpdateMs);
    }
  }

  public final void setAppSettingsJsonChecked(String appSettingsJson) {
    waitForPreferences();
    synchronized (lock) {
      // The timestamp is refreshed in memory before the null and unchanged checks, so a call with
      // null or the same JSON still moves appSettingsLastUpdateMs forward. In that case the new
      // timestamp is neither written to editor nor dispatched.
      appSettingsLastUpdateMs = AdServiceLocator.getAppInfo().currentTimeMillis();
      if (appSettingsJson == null || appSettingsJson.equals(this.appSettingsJson)) {
        return;
      }
      this.appSettingsJson = appSettingsJson;
      if (editor != null) {
        editor.putString("app_settings_json", appSettingsJson);
        editor.putLong("app_settings_last_update_ms", appSettingsLastUpdateMs);
        editor.apply();
      }
      Bundle bundle = new Bundle();
      bundle.putString("app_settings_json", appSettingsJson);
      bundle.putLong("app_settings_last_update_ms", appSettingsLastUpdateMs);
      persistBundle(bundle);
    }
  }

  public final long getLastBackgroundTimeMs() {
    waitForPreferences();
    synchronized (lock) {
      return lastBackgroundTimeMs;
    }
  }

  public final void setLastBackgroundTimeMs(long lastBackgroundTimeMs) {
    waitForPreferences();
    synchronized (lock) {
      // Setting the same time again returns early, so no write and no bundle follow.
      if (this.lastBackgroundTimeMs == lastBackgroundTimeMs) {
        return;
      }
      this.lastBackgroundTimeMs = lastBackgroundTimeMs;
      if (editor != null) {
        editor.putLong("app_last_background_time_ms", lastBackgroundTimeMs);
        editor.apply();
      }
      Bundle bundle = new Bundle();
      bundle.putLong("app_last_background_time_ms", lastBackgroundTimeMs);
      persistBundle(bundle);
    }
  }


  public final boolean isNeverPoolSlot(String adUnitId) {
    waitForPreferences();
    synchronized (lock) {
      // The read runs under lock because addNeverPoolSlot and removeNeverPoolSlot mutate the same
      // HashSet.
      return neverPoolSlots.contains(adUnitId);
    }
  }

  public final void addNeverPoolSlot(String adUnitId) {
    waitForPreferences();
    synchronized (lock) {
      // Adding an id that is already present returns early, so duplicates produce no write and no
      // bundle.
      if (neverPoolSlots.contains(adUnitId)) {
        return;
      }
      neverPoolSlots.add(adUnitId);
      if (editor != null) {
        // The whole set is rewritten under never_pool_slots on every add or remove, not just the
        // changed id.
        editor.putStringSet("never_pool_slots", neverPoolSlots);
        editor.apply();
      }
      Bundle bundle = new Bundle();
      // Listeners receive the full current set after the addition, not only the new id.
      bundle.putStringArray("never_pool_slots",
        neverPoolSlots.toArray(new String[neverPoolSlots.size()]));
      persistBundle(bundle);
    }
  }

  public final void removeNeverPoolSlot(String adUnitId) {
    waitForPreferences();
    synchronized (lock) {
      // Removing an id that is absent returns early without a write or a bundle.
      if (!neverPoolSlots.contains(adUnitId)) {
        return;
      }
      neverPoolSlots.remove(adUnitId);
      if (editor != null) {
        editor.putStringSet("never_pool_slots", neverPoolSlots);
        editor.apply();
      }
      Bundle bundle = new Bundle();
      // The bundle carries the full remaining set after removal, which is empty when the last id
      // was removed.
      bundle.putStringArray("never_pool_slots",
        neverPoolSlots.toArray(new String[neverPoolSlots.size()]));
      persistBundle(bundle);
    }
  }

  public final boolean getAutoCollectLocation() {
    waitForPreferences();
    synchronized (lock) {
      return autoCollectLocation;
    }
  }

  public final void setAutoCollectLocationChecked(boolean autoCollectLocation) {
    waitForPreferences();
    synchronized (lock) {
      if (this.autoCollectLocation == autoCollectLocation) {
        return;
      }
      this.autoCollectLocation = autoCollectLocation;
      if (editor != null) {
        editor.putBoolean("auto_collect_location", autoCollectLocation);
        editor.apply();
      }
      Bundle bundle = new Bundle();
      bundle.putBoolean("auto_collect_location", autoCollectLocation);
      persistBundle(bundle);
    }
  }

  public final int getVersionCodeValue() {
    waitForPreferences();
    synchronized (lock) {
      return versionCode;
    }
  }

  public final void setVersionCode(int versionCodeValue) {
    waitForPreferences();
    synchronized (lock) {
      // Equal version codes return early; any different int, including 0 or a negative value, is
      // stored and dispatched.
      if (versionCode == versionCodeValue) {
        return;
      }
      versionCode = versionCodeValue;
      if (editor != null) {
        editor.putInt("version_code", versionCode);
        editor.apply();
      }
      Bundle bundle = new Bundle();
      bundle.putInt("version_code", versionCode);
      persistBundle(bundle);
    }
  }


  public final String getContentUrlHashesValue() {
    waitForPreferences();
    synchronized (lock) {
      return contentUrlHashes;
    }
  }

  public final void setContentUrlHashesChecked(String contentUrlHashes) {
    waitForPreferences();
    synchronized (lock) {
      // If the URL hashes are unchanged then return without updating or persisting
      if (contentUrlHashes == null || contentUrlHashes.equals(this.contentUrlHashes)) {
        return;
      }
      // Reached only for a non-null value that differs from the current one, which may be null the
      // first time.
      this.contentUrlHashes = contentUrlHashes;
      if (editor != null) {
        editor.putString("content_url_hashes", contentUrlHashes);
        editor.apply();
      }

      Bundle bundle = new Bundle();
      bundle.putString("content_url_hashes", contentUrlHashes);
      persistBundle(bundle);
    }
  }

  public final boolean isContentUrlOptedOut() {
    waitForPreferences();
    synchronized (lock) {
      return contentUrlOptedOut;
    }
  }

  public final void setContentUrlOptedOutChecked(boolean contentUrlOptedOut) {
    waitForPreferences();
    synchronized (lock) {
      // If the value has not changed then return without updating or persisting
      if (this.contentUrlOptedOut == contentUrlOptedOut) {
        return;
      }
      this.contentUrlOptedOut = contentUrlOptedOut;
      if (editor != null) {
        editor.putBoolean("content_url_opted_out", contentUrlOptedOut);
        editor.apply();
      }

      Bundle bundle = new Bundle();
      bundle.putBoolean("content_url_opted_out", this.contentUrlOptedOut);
      // Both opt-out flags are dispatched together even though only content_url_opted_out changed.
      bundle.putBoolean("content_vertical_opted_out", contentVerticalOptedOut);
      persistBundle(bundle);
    }
  }

  public final String getContentVerticalHashesValue() {
    waitForPreferences();
    synchronized (lock) {
      return contentVerticalHashes;
    }
  }

  public final void setContentVerticalHashesChecked(String contentVerticalHashes) {
    waitForPreferences();
    synchronized (lock) {
      // If unchanged then return without updating or persisting
      if (contentVerticalHashes == null
          || contentVerticalHashes.equals(this.contentVerticalHashes)) {
        return;
      }
      // Reached only for a non-null value that differs from the current one; null input never
      // clears the field.
      this.contentVerticalHashes = contentVerticalHashes;
      if (editor != null) {
        editor.putString("content_vertical_hashes", contentVerticalHashes);
        editor.apply();
      }

      Bundle bundle = new Bundle();
      bundle.putString("content_vertical_hashes", contentVerticalHashes);
      persistBundle(bundle);
    }
  }

  public final boolean getContentVerticalOptedOut() {
    waitForPreferences();
    synchronized (lock) {
      return contentVerticalOptedOut;
    }
  }

  public final void setContentVerticalOptedOutChecked(boolean contentVerticalOptedOut) {
    waitForPreferences();
    synchronized (lock) {
      // If the value has not changed then return without updating or persisting
      if (this.contentVerticalOptedOut == contentVerticalOptedOut) {
        return;
      }
      this.contentVerticalOptedOut = contentVerticalOptedOut;
      if (editor != null) {
        editor.putBoolean("content_vertical_opted_out", contentVerticalOptedOut);
        editor.apply();
      }

      Bundle bundle = new Bundle();
      // As in setContentUrlOptedOutChecked, both opt-out flags are sent together so listeners
      // always see the pair.
      bundle.putBoolean("content_url_opted_out", contentUrlOptedOut);
      bundle.putBoolean("content_vertical_opted_out",
        this.contentVerticalOptedOut);
      persistBundle(bundle);
    }
  }

  public final boolean isHttpsEnabled() {
    waitForPreferences();
    synchronized (lock) {
      // For example, useHttps false with suppressSync true returns true, and only both false
      // returns false.
      return useHttps || suppressSync;
    }
  }

  public final void setUseHttpsChecked(boolean useHttps) {
    waitForPreferences();
    synchronized(lock) {
      if (this.useHttps == useHttps) {
        return;
      }
      this.useHttps = useHttps;
      if (editor != null) {
        editor.putBoolean("use_https", useHttps);
        editor.apply();
      }
      // The new value is already in memory and, when editor is set, stored; only the bundle
      // dispatch depends on suppressSync.
      if (!suppressSync) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("use_https", useHttps);
        persistBundle(bundle);
      }
    }
  }

  public final long getFirstAdReqTimeValue() {
    waitForPreferences();
    synchronized (lock) {
      return firstAdReqTimeMs;
    }
  }

  public final void setFirstAdReqTimeChecked(long firstAdReqTimeMs) {
    waitForPreferences();
    synchronized (lock) {
      // If the timestamp is unchanged then return without updating or persisting
      if (this.firstAdReqTimeMs == firstAdReqTimeMs) {
        return;
      }
      this.firstAdReqTimeMs = firstAdReqTimeMs;
      if (editor != null) {
        editor.putLong("first_ad_req_time_ms", firstAdReqTimeMs);
        editor.apply();
      }

      Bundle bundle = new Bundle();
      bundle.putLong("first_ad_req_time_ms", firstAdReqTimeMs);
      persistBundle(bundle);
    }
  }

  public final int getRequestInSessionCountValue() {
    waitForPreferences();
    synchronized (lock) {
      return requestInSessionCount;
    }
  }

  public final void setRequestInSessionCountChecked(int requestInSessionCount) {
    waitForPreferences();
    synchronized (lock) {
      // If the counter is unchanged then return without updating or persisting
      if (this.requestInSessionCount == requestInSessionCount) {
        return;
      }
      this.requestInSessionCount = requestInSessionCount;
      if (editor != null) {
        editor.putInt("request_in_session_count", requestInSessionCount);
        editor.apply();
      }
      Bundle bundle = new Bundle();
      bundle.putInt("request_in_session_count", requestInSessionCount);
      persistBundle(bundle);
    }
  }

  public final JSONObject getNativeAdvancedSettings() {
    waitForPreferences();
    synchronized (lock) {
      // Returns the live object rather than a copy, so a caller that changes it alters the
      // manager's state without the lock, storage or dispatch.
      return nativeAdvancedSettings;
    }
  }

  public final void setTemplateUsesMediaView(String templateType, String templateId,
      boolean usesMediaView) {
    waitForPreferences();
    synchronized (lock) {
      // optJSONArray returns null both when the key is absent and when its value is not an array,
      // and either case starts a fresh empty array.
      JSONArray advancedSettings = nativeAdvancedSettings.optJSONArray(templateType);
      if (advancedSettings == null) {
        // This new array joins nativeAdvancedSettings only through the put further down.
        advancedSettings = new JSONArray();
      }
      // Assume that in the "not found" case, we will append this object to the settings array.
      int index = advancedSettings.length();
      // Scans for the entry whose template_id matches; when none matches, index stays at length
      // and the new entry is appended.
      for (int i = 0; i < advancedSettings.length(); i++) {
        JSONObject templateConfig = advancedSettings.optJSONObject(i);
        // A non-object entry anywhere before a match stops the whole call, with nothing stored or
        // dispatched.
        if (templateConfig == null) {
          // Malformed entry; leave the settings unchanged.
          return;
        }
        if (templateId.equals(templateConfig.optString("template_id"))) {
          // With usesMediaView false, a matching entry is always replaced, which refreshes its
          // timestamp. With true, it is replaced only when the stored flag is false; for example,
          // stored true and requested true returns at once.
          if (!usesMediaView || templateConfig.optBoolean("uses_media_view",
              false) != usesMediaView) {
            // Replace the existing entry for this template.
            index = i;
            break;
          } else {
            // The entry already records that the media view is used. No work required.
            return;
          }
        }
      }
      try {
        JSONObject templateConfig = new JSONObject();
        templateConfig.put("template_id", templateId);
        templateConfig.put("uses_media_view", usesMediaView);
        templateConfig.put("timestamp_ms",
          AdServiceLocator.getAppInfo().currentTimeMillis());
        // Putting at index equal to length appends; putting at a found index i overwrites that
        // entry in place.
        advancedSettings.put(index, templateConfig);
        // Re-putting the array attaches a newly created array and is harmless for one already
        // stored under templateType.
        nativeAdvancedSettings.put(templateType, advancedSettings);
      } catch (JSONException e) {
        // After the warning, execution continues to the write and dispatch below with whatever
        // state nativeAdvancedSettings holds.
        AdsLog.warnWithThrowable("Could not update native advanced settings", e);
      }
      // This method has no unchanged-value check, so every call that gets past the scan writes and
      // dispatches.
      if (editor != null) {
        editor.putString("native_advanced_settings",
            nativeAdvancedSettings.toString());
        editor.apply();
      }
      Bundle bundle = new Bundle();
      bundle.putString("native_advanced_settings",
          nativeAdvancedSettings.toString());
      persistBundle(bundle);
    }
  }

  public final void clearNativeAdvancedSettings() {
    waitForPreferences();
    synchronized (lock) {
      // Replaces the instance, so an object returned earlier by getNativeAdvancedSettings no
      // longer reflects the manager's state.
      nativeAdvancedSettings = new JSONObject();
      if (editor != null) {
        // The stored key is removed rather than set to an empty object, while listeners receive
        // the empty object's string form.
        editor.remove("native_advanced_settings");
        editor.apply();
      }
      Bundle bundle = new Bundle();
      bundle.putString("native_advanced_settings",
          nativeAdvancedSettings.toString());
      persistBundle(bundle);
    }
  }

  public final void waitForPreferences() {
    // Null means initialize never ran, so there is nothing to wait for and current field values
    // are used as they stand.
    if (initFuture == null) {
      return;
    }
    // Once loading has completed, later calls skip the timed get entirely.
    if (initFuture.isDone()) {
      return;
    }
    try {
      // Waits at most one second; on timeout, cancellation or failure it logs and returns, and the
      // caller goes on with whatever the fields hold, which may still be their defaults.
      initFuture.get(1L, TimeUnit.SECONDS);
    } catch (InterruptedException e) {
      // Reset thread interrupted flag.
      Thread.currentThread().interrupt();
      AdsLog.warnWithThrowable("Interrupted while waiting for preferences loaded.", e);
    } catch (CancellationException | ExecutionException | TimeoutException e) {
      // A timeout lands here too, so one slow load can log an error from several callers in turn.
      AdsLog.errorWithThrowable("Fail to initialize AdSharedPreferenceManager.", e);
    }
  }
}

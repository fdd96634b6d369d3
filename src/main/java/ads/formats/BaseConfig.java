/*
 * Copies every stored ad preference into AdSharedPreferenceManager in one pass under the manager's
 * own lock, so code that takes the same lock sees either none or all of the loaded values. runTask
 * first binds the preferences and their editor, then reads each key with the field's current value
 * as the fallback, and last builds and persists the bundle. load hands the work to
 * AbstractTask.start, and the returned future is how a caller learns the values are in.
 */
package ads.formats;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Collections;
import java.util.HashSet;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Loads {@link AdSharedPreferenceManager}'s values from its preferences file on a pool thread
 * (AdSharedPreferenceManager.initialize starts it): each field takes the stored value, keeping its
 * default where none is stored; then the full snapshot goes to the listeners registered so far.
 */
public final class BaseConfig extends AbstractTask {
    /** The preferences file the manager's values are kept in. */
    public static final String PREFS_NAME = "google_ads_prefs";

    /**
     * The manager whose fields are filled; the task only writes it through its static accessors.
     */
    public final AdSharedPreferenceManager manager;
    public final Context context;

    public BaseConfig(AdSharedPreferenceManager manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    /** Starts the load; the future completes once the values are in the manager. */
    public final ListenableFuture<?> load() {
        return start();
    }

    @Override
    public final void runTask() {
        // MODE_PRIVATE keeps the file readable only by this app.
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        AdSharedPreferenceManager m = manager;
        // Every assignment below sits inside this block, so no reader holding the lock sees a
        // partly loaded manager.
        synchronized (AdSharedPreferenceManager.lockOf(m)) {
            AdSharedPreferenceManager.assignPrefs(m, prefs);
            // The editor is stored before any value is read, so it is set even if a later read
            // fails.
            m.editor = prefs.edit();
            AdSharedPreferenceManager.assignSuppressSync(m, AdSharedPreferenceManager.checkCleartextBlocked(m));
            // Each read passes the field's current value as the default, so a key never written
            // leaves the field unchanged; for example, with no "use_https" stored, useHttps keeps
            // whatever it held before.
            AdSharedPreferenceManager.assignUseHttps(m,
                prefs.getBoolean("use_https", AdSharedPreferenceManager.useHttpsOf(m)));
            AdSharedPreferenceManager.assignContentUrlOptedOut(m,
                prefs.getBoolean("content_url_opted_out", AdSharedPreferenceManager.contentUrlOptedOutOf(m)));
            AdSharedPreferenceManager.assignContentUrlHashes(m,
                prefs.getString("content_url_hashes", AdSharedPreferenceManager.contentUrlHashesOf(m)));
            AdSharedPreferenceManager.assignAutoCollectLocation(m,
                prefs.getBoolean("auto_collect_location", AdSharedPreferenceManager.autoCollectLocationOf(m)));
            AdSharedPreferenceManager.assignContentVerticalOptedOut(m,
                prefs.getBoolean("content_vertical_opted_out", AdSharedPreferenceManager.contentVerticalOptedOutOf(m)));
            AdSharedPreferenceManager.assignContentVerticalHashes(m,
                prefs.getString("content_vertical_hashes", AdSharedPreferenceManager.contentVerticalHashesOf(m)));
            AdSharedPreferenceManager.assignVersionCode(m,
                prefs.getInt("version_code", AdSharedPreferenceManager.versionCodeOf(m)));
            AdSharedPreferenceManager.assignAppSettingsJson(m,
                prefs.getString("app_settings_json", AdSharedPreferenceManager.appSettingsJsonOf(m)));
            AdSharedPreferenceManager.assignAppSettingsLastUpdateMs(m,
                prefs.getLong("app_settings_last_update_ms", AdSharedPreferenceManager.appSettingsLastUpdateMsOf(m)));
            AdSharedPreferenceManager.assignLastBackgroundTimeMs(m,
                prefs.getLong("app_last_background_time_ms", AdSharedPreferenceManager.lastBackgroundTimeMsOf(m)));
            AdSharedPreferenceManager.assignRequestInSessionCount(m,
                prefs.getInt("request_in_session_count", AdSharedPreferenceManager.requestInSessionCountOf(m)));
            AdSharedPreferenceManager.assignFirstAdReqTimeMs(m,
                prefs.getLong("first_ad_req_time_ms", AdSharedPreferenceManager.firstAdReqTimeMsOf(m)));
            // Unlike the other keys, a missing set here replaces the field with an empty set
            // rather than keeping it. The copy is needed because the set getStringSet returns must
            // not be modified.
            AdSharedPreferenceManager.assignNeverPoolSlots(m,
                new HashSet<>(prefs.getStringSet("never_pool_slots", Collections.<String>emptySet())));
            // An absent key parses as "{}", an empty object. Stored text that is not JSON is only
            // logged, and the field keeps its previous object.
            try {
                AdSharedPreferenceManager.assignNativeAdvancedSettings(m,
                    new JSONObject(prefs.getString("native_advanced_settings", "{}")));
            } catch (JSONException e) {
                AdsLog.warnWithThrowable("Could not convert native advanced settings to json object", e);
            }
            // Runs last, so the bundle is built from the fully loaded fields.
            AdSharedPreferenceManager.persistBundleOf(m, AdSharedPreferenceManager.buildBundleOf(m));
        }
    }
}

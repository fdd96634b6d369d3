/*
 * Robolectric tests for the ads settings manager reached over binder transactions, and for the
 * typed flags kept in the "google_ads_flags" preferences. The first test loads a creator through
 * RemoteCreators and gets the manager's binder from transaction 1. It drives setters and getters
 * by transaction code and checks the module-side SettingManager, then checks what the shared Flags
 * object serves after initialize. The remaining tests exercise BooleanFlag, StringFlag and
 * IntFlagPreference reading from preferences, from JSON or from their defaults, saving by flag
 * type, initialize on a failed start, and the creator's choice between a local interface and a
 * proxy. The application's preferences and the global FlagStore sink are shared between tests,
 * which is why some tests reset keys or state.
 */
package ads.formats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.os.Binder;
import android.os.Parcel;

import com.google.android.gms.ads.MobileAdsSettingManagerCreatorImpl;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.PlayServicesHost;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.dynamic.RemoteCreator;
import com.google.android.gms.dynamic.RemoteCreators;

import d.a.b.b.f.e.ProxyBase;
import d.a.b.b.f.f.ParcelUtils;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** SDK settings over the ads module's binder, and the flags the module writes. */
@RunWith(RobolectricTestRunner.class)
public class SettingsAndFlagsTest {
    /**
     * Binder interface descriptors: MANAGER names the manager interface behind the reply's binder,
     * and CREATOR is the key under which a local creator is attached to a binder below.
     */
    static final String MANAGER = "com.google.android.gms.ads.internal.client.IMobileAdsSettingManager";
    static final String CREATOR = "com.google.android.gms.ads.internal.client.IMobileAdsSettingManagerCreator";

    /**
     * Robolectric's application, used as the context and as the object wrapped into the creator
     * request.
     */
    final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void settingsManagerOverItsBinderAndTheModulesFlags() throws Exception {
        // Installs the Play-services host at the SDK's own version code so that RemoteCreators can
        // load the creator; the last test shows loading fails without Play services.
        PlayServicesHost.install(GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE);
        BooleanFlag enabled = new BooleanFlag(1, "gads:test:enabled", false);
        IntFlagPreference limit = new IntFlagPreference(1, "gads:test:limit", 5);
        StringFlag url = new StringFlag(1, "gads:test:url", "https://default");
        // flagConfig is the JSON the module serves. enabled and limit get new values, url is not
        // sent, and signalsFlag sets one of the SDK's own flags.
        MobileAdsSettingManagerCreatorImpl.flagConfig = new JSONObject().put("gads:test:enabled", true)
                .put("gads:test:limit", 12).put("signalsFlag", true);

        // the served RemoteCreator loads the module's creator through the Play-services package
        MobileAdsSettingManagerProxy creator = (MobileAdsSettingManagerProxy)
                RemoteCreators.instance(FlagStore.getTypeRegistry().settingManagerCreator, app);
        // Transaction 1 takes the wrapped context and the client version 12451000 and replies with
        // the manager's binder. The module keeps that version as clientVersion, which is checked
        // below.
        Parcel request = creator.obtainParcel();
        ParcelUtils.writeStrongInterface(request, ObjectWrapper.wrap(app));
        request.writeInt(12451000);
        Parcel reply = creator.transactForResult(1, request);
        ProxyBase manager = new ProxyBase(reply.readStrongBinder(), MANAGER);
        // The binder has already been read out, so the reply parcel can be recycled.
        reply.recycle();

        // Codes 1, 2 and 4 are setters with no result to read; codes 7 and 8 below are getters
        // whose replies are read back.
        manager.transactVoid(1, manager.obtainParcel());                         // initialize
        Parcel volume = manager.obtainParcel();
        volume.writeFloat(0.25f);
        manager.transactVoid(2, volume);                              // setAppVolume
        Parcel muted = manager.obtainParcel();
        ParcelUtils.writeBoolean(muted, true);
        manager.transactVoid(4, muted);                               // setAppMuted

        // created holds the SettingManager objects the module made, and the last entry is the one
        // behind the binder obtained above.
        MobileAdsSettingManagerCreatorImpl.SettingManager module =
                MobileAdsSettingManagerCreatorImpl.created.get(MobileAdsSettingManagerCreatorImpl.created.size() - 1);
        assertTrue(module.initialized);
        assertEquals(0.25f, module.appVolume, 0f);
        assertTrue(module.appMuted);
        assertEquals(12451000, module.clientVersion);
        Parcel got = manager.transactForResult(7, manager.obtainParcel());           // getAppVolume
        assertEquals(0.25f, got.readFloat(), 0f);
        got.recycle();
        got = manager.transactForResult(8, manager.obtainParcel());                   // isAppMuted
        // The boolean is read with a different ParcelUtils from the one that wrote it, so both
        // must use the same parcel encoding.
        assertTrue(d.a.b.b.f.b.ParcelUtils.readBoolean(got));
        got.recycle();

        Flags flags = FlagStore.getMetricsSink();
        flags.initialized = false; // an earlier test may have started the flags with its own application
        // initialize loads the served JSON: enabled becomes true and limit becomes 12 instead of
        // their defaults, while url, which is absent from the JSON, keeps its default.
        flags.initialize(app);
        assertEquals(Boolean.TRUE, flags.fetchFlag(enabled));
        assertEquals(Integer.valueOf(12), flags.fetchFlag(limit));
        assertEquals("https://default", flags.fetchFlag(url));
        assertEquals(Boolean.TRUE, flags.fetchFlag(Flags2.signalsFlag));          // the SDK's own flags
        // jsEngineLoadTimeout is not in flagConfig, so fetchFlag returns its default of 10000.
        assertEquals(Long.valueOf(10000L), flags.fetchFlag(Flags2.jsEngineLoadTimeout));   // none sent
        Flags.getPrefs(flags).edit().remove("signalsFlag").commit();   // later tests read its default
    }

    /** Each flag type reads its value from the preferences and from JSON, else its default, and writes it typed. */
    @Test
    public void flagTypesReadTheirValueOrTheirDefault() {
        // Keys b, s and i are not yet stored here, so each first read returns its flag's default.
        SharedPreferences prefs = app.getSharedPreferences("google_ads_flags", 0);
        BooleanFlag enabled = new BooleanFlag(1, "b", true);
        StringFlag url = new StringFlag(1, "s", "none");
        IntFlagPreference limit = new IntFlagPreference(1, "i", 3);
        assertEquals(Boolean.TRUE, enabled.readFromPreferences(prefs));
        assertEquals("none", url.readFromPreferences(prefs));
        assertEquals(3, limit.readFromPreferences(prefs));
        SharedPreferences.Editor editor = prefs.edit();
        // Each flag writes through the same editor, and nothing shows in prefs until commit.
        enabled.writeToEditor(editor, false);
        url.writeToEditor(editor, "https://x");
        limit.writeToEditor(editor, 9);
        editor.commit();
        assertEquals(Boolean.FALSE, enabled.readFromPreferences(prefs));
        assertEquals("https://x", url.readFromPreferences(prefs));
        assertEquals(9, limit.readFromPreferences(prefs));
        assertEquals(9, prefs.getInt("i", 0));   // each is stored as its own type

        JSONObject json = new JSONObject();
        // An empty JSON object holds none of the keys, so each flag returns its default and not
        // the value just stored in the preferences.
        assertEquals(Boolean.TRUE, enabled.readFromJson(json));
        assertEquals("none", url.readFromJson(json));
        assertEquals(3, limit.readFromJson(json));
    }

    /** Flags register themselves; SettingsRegistry.saveTo writes the JSON values of its type-1 flags only. */
    @Test
    public void registrySavesOnlyItsTypeOneFlags() throws Exception {
        // Both JSON keys below have registered flags, so "client" is left out only because its
        // type is 0, not because it is unknown.
        new IntFlagPreference(1, "served", 0);
        new IntFlagPreference(0, "client", 0);
        SharedPreferences prefs = app.getSharedPreferences("google_ads_flags", 0);
        SharedPreferences.Editor editor = prefs.edit();
        FlagStore.getCacheStore().saveTo(editor, 1, new JSONObject().put("served", 4).put("client", 5));
        editor.commit();
        assertEquals(4, prefs.getInt("served", -1));
        assertFalse(prefs.contains("client"));
    }

    /**
     * initialize opens the flags on every path: a fetch waiting for it gets the stored value, and when
     * the preferences can't be had the flags give their defaults instead of blocking.
     */
    @Test
    public void flagsWaitForInitializeAndFallBackToDefaults() throws Exception {
        // 8 is stored before this Flags object exists, so the reader sees 8 instead of the default
        // 3 only if it reads after initialize.
        app.getSharedPreferences("google_ads_flags", 0).edit().putInt("i", 8).commit();
        IntFlagPreference limit = new IntFlagPreference(1, "i", 3);
        Flags flags = new Flags();
        Object[] fetched = new Object[1];
        // The reader may call fetchFlag before initialize runs. If it were still blocked when join
        // gives up after 5 seconds, fetched[0] would be null and the check would fail.
        Thread reader = new Thread(() -> fetched[0] = flags.fetchFlag(limit));
        reader.start();
        flags.initialize(app);    // Play services absent: the app's own preferences
        reader.join(5000);
        assertEquals(8, fetched[0]);

        Flags broken = new Flags();
        // The application context is null and every preference lookup throws, so initialize cannot
        // reach any preferences.
        ContextWrapper noPreferences = new ContextWrapper(app) {
            @Override
            public Context getApplicationContext() {
                return null;
            }

            @Override
            public SharedPreferences getSharedPreferences(String name, int mode) {
                throw new IllegalStateException("no storage");
            }
        };
        // initialize lets the exception through, yet afterwards fetchFlag returns the default 3
        // without blocking.
        assertThrows(IllegalStateException.class, () -> broken.initialize(noPreferences));
        assertEquals(3, broken.fetchFlag(limit));
    }

    /** Without Play services the creator can't be loaded; in-process, its binder's own interface is used. */
    @Test
    public void settingsCreatorNeedsPlayServicesAndPrefersTheLocalInterface() throws Exception {
        // With no Play-services host installed in this test, loading the creator fails with
        // RemoteCreatorException.
        assertThrows(RemoteCreator.RemoteCreatorException.class,
                () -> RemoteCreators.instance(new MobileAdsSettingManagerCreator(), app));

        // The binder carries a local interface under the CREATOR descriptor, as a binder inside
        // the same process would.
        Binder binder = new Binder();
        NativeAdBinder local = () -> binder;
        binder.attachInterface(local, CREATOR);
        MobileAdsSettingManagerCreator creator = new MobileAdsSettingManagerCreator();
        // getRemoteCreator returns the attached local object itself; a binder without a local
        // interface gets a proxy, and null gives null.
        assertSame(local, creator.getRemoteCreator(binder));
        assertTrue(creator.getRemoteCreator(new Binder()) instanceof MobileAdsSettingManagerProxy);
        assertNull(creator.getRemoteCreator(null));
    }
}

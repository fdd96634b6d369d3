/*
 * Tests AvailabilityCache, which answers a Play services availability check for each client and
 * keeps its answers until clearCache. It also tests ClientSettings, which merges requested and
 * implied scopes per API. common and credentials build two client kinds that need different Play
 * services versions, so installing, removing or downgrading the package shows which answers are
 * recomputed and which are reused. A last test checks ApiKey equality for keys made with options
 * and for keys made without any.
 */
package app.auth.connect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.app.Application;
import android.os.Looper;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.PlayServicesHost;
import com.google.android.gms.common.PlayServicesStandIn;
import com.google.android.gms.common.api.Scope;

import api.internal.pending.Api;
import app.api.connection.ApiKey;
import d.a.b.b.c.d.b.CommonApis;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The availability cache over the installed Play services; the client settings' scopes. */
@RunWith(RobolectricTestRunner.class)
public class AvailabilityCacheTest {
    static final int VERSION = GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE;
    /**
     * This version is high enough for the credentials client; VERSION alone is too low for it, as
     * the final assert of the cache test shows.
     */
    static final int CREDENTIALS_VERSION = 12800000;

    final Application app = RuntimeEnvironment.getApplication();
    /**
     * One listener is shared by every client built in this class, and no test here reads its
     * counts.
     */
    final ServiceBindingTest.Listener listener = new ServiceBindingTest.Listener();

    Api.Client common() {
        return (Api.Client) CommonApis.commonApi.getSimpleClientBuilder()
                .buildClient(app, Looper.getMainLooper(), new ClientSettings.Builder().build(), null, listener, listener);
    }

    Api.Client credentials() {
        return new d.a.b.b.b.a.simpler().buildClient(app, Looper.getMainLooper(), new ClientSettings.Builder().build(),
                new Auth.AuthCredentialsOptions(new Auth.AuthCredentialsOptions.Builder()), listener, listener);
    }

    @Test
    public void cacheAnswersPerVersionReusesAHigherSuccessAndClears() {
        PlayServicesHost.install(CREDENTIALS_VERSION);
        AvailabilityCache cache = new AvailabilityCache(GoogleApiAvailabilityLight.getInstance());
        // The first check queries the installed package and caches SUCCESS for the credentials
        // client's version.
        assertEquals(ConnectionResult.SUCCESS, cache.checkAvailability(app, credentials()));

        // With the package removed, any answer that is still SUCCESS must come from the cache.
        shadowOf(app.getPackageManager()).removePackage(PlayServicesStandIn.PACKAGE);
        // cached for its own version, and reused for a lower one
        assertEquals(ConnectionResult.SUCCESS, cache.checkAvailability(app, credentials()));
        // The common client needs a lower version than the cached success, so that success is
        // reused for it.
        assertEquals(ConnectionResult.SUCCESS, cache.checkAvailability(app, common()));

        cache.clearCache();
        // After clearing, the check finds no package and caches SERVICE_MISSING.
        assertEquals(ConnectionResult.SERVICE_MISSING, cache.checkAvailability(app, common()));
        PlayServicesHost.install(VERSION);
        // a failure is cached too
        assertEquals(ConnectionResult.SERVICE_MISSING, cache.checkAvailability(app, common()));
        cache.clearCache();
        // A second clear drops the cached failure, so the freshly installed package now yields
        // SUCCESS.
        assertEquals(ConnectionResult.SUCCESS, cache.checkAvailability(app, common()));
        // Only the common client's version was refilled, so the credentials client is checked
        // against VERSION and needs an update.
        assertEquals(ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED, cache.checkAvailability(app, credentials()));
    }

    @Test
    public void settingsAddImpliedScopesAndClientsTakeThem() {
        Scope email = new Scope("email");
        Scope profile = new Scope("profile");
        ClientSettings.ApiOptions implied = new ClientSettings.ApiOptions();
        implied.impliedScopes = Collections.singleton(profile);
        Map<Api<?>, ClientSettings.ApiOptions> options = new HashMap<>();
        options.put(CommonApis.commonApi, implied);
        ClientSettings settings = new ClientSettings(new Account("a@example.com", "com.google"), new HashSet<>(Arrays.asList(email)),
                options, 0, null, "pkg", null, null, false);
        Set<Scope> both = new HashSet<>(Arrays.asList(email, profile));
        // The allowed scopes are the requested email plus every implied scope, here profile.
        assertEquals(both, settings.getAllowedScopes());
        assertEquals(both, settings.getScopesFor(CommonApis.commonApi));
        // An API with no options entry gets only the requested scopes.
        assertEquals(Collections.singleton(email), settings.getScopesFor(d.a.b.b.b.a.Decent.for__2));
        assertEquals("a@example.com", settings.getAccountName());

        GmsClient<?> client = (GmsClient<?>) CommonApis.commonApi.getSimpleClientBuilder()
                .buildClient(app, Looper.getMainLooper(), settings, null, listener, listener);
        // A client built from these settings takes its own API's scopes, including implied ones,
        // along with the settings' account.
        assertEquals(both, client.getScopes());
        assertEquals(settings.getAccount(), client.getAccount());
        // the auth proxy needs sign-in only for an account with scopes for its API
        options.put(d.a.b.b.b.a.Decent.for__2, implied);
        // These proxy settings carry the account and an implied scope for Decent.for__2 through
        // the same options map.
        ClientSettings proxySettings = new ClientSettings(settings.getAccount(), null, options, 0, null, null, null, null, false);
        // Default settings have no account, so this client does not require sign-in.
        assertFalse(((Api.Client) d.a.b.b.b.a.Decent.if__2.buildClient(app, Looper.getMainLooper(), new ClientSettings.Builder().build(), null,
                listener, listener)).requiresSignIn());
        // With an account and scopes for its API, a client from the same builder does require
        // sign-in.
        assertEquals(true, ((Api.Client) d.a.b.b.b.a.Decent.if__2.buildClient(app, Looper.getMainLooper(), proxySettings, null,
                listener, listener)).requiresSignIn());
    }

    @Test
    public void apiKeysEqualByApiAndOptionsUnlessKeyless() {
        Api.Options options = new Api.Options() {
        };
        // Keys built from the same API and the same options instance are equal and hash alike.
        assertEquals(ApiKey.create(CommonApis.commonApi, options), ApiKey.create(CommonApis.commonApi, options));
        assertEquals(ApiKey.create(CommonApis.commonApi, options).hashCode(), ApiKey.create(CommonApis.commonApi, options).hashCode());
        // A key with options and a key with null options are distinct.
        assertNotEquals(ApiKey.create(CommonApis.commonApi, options), ApiKey.create(CommonApis.commonApi, null));
        ApiKey<Api.Options> keyless = ApiKey.forNoOptions(CommonApis.commonApi);
        assertEquals(keyless, keyless);
        // A keyless key equals only itself, so two forNoOptions keys for the same API differ.
        assertNotEquals(ApiKey.forNoOptions(CommonApis.commonApi), keyless);
    }
}

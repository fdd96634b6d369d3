package ads.formats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import ads.formats.stubs.AdServer;
import ads.formats.stubs.StandInAdapterCreator;
import ads.formats.stubs.StandInMediationAdapter;

import com.google.android.gms.internal.ads.zzang;
import com.google.android.gms.internal.ads.zzjj;
import com.google.android.gms.internal.ads.zzjn;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A response's mediation configs are tried in order through the adapters the adapter creator
 * makes; the first that loads wins, the others are destroyed, and the winner's events reach the
 * ad's listener. Tested at the MediationHolder level (the stand-in ad manager runs no mediation).
 */
@RunWith(RobolectricTestRunner.class)
public class MediationTest {
    final Application app = RuntimeEnvironment.getApplication();
    final StandInAdapterCreator creator = new StandInAdapterCreator();
    AdServer server;

    @Before
    public void setUp() throws Exception {
        FlagStore.getMetricsSink().initialize(app);
        server = new AdServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** One network: the stand-in adapter loads from url and reports errorCode when it is not 200. */
    AdConfig config(String adapter, String path, int errorCode) {
        String json = "{\"url\":\"" + server.url() + path + "\",\"error_code\":" + errorCode + "}";
        return new AdConfig(-1, json, "unit", null, null, null, null, adapter, false, List.of(adapter));
    }

    /** Runs createTemplate off the main thread (it blocks while the requests run there) and idles the main looper. */
    SignalsConfig mediate(MediationHolder holder, List<AdConfig> configs) throws Exception {
        CompletableFuture<SignalsConfig> result = CompletableFuture.supplyAsync(() -> holder.createTemplate(configs));
        for (int i = 0; i < 1000 && !result.isDone(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        SignalsConfig config = result.get();
        shadowOf(Looper.getMainLooper()).idle(); // the losers are destroyed on the main thread
        return config;
    }

    MediationHolder holder() {
        return new MediationHolder(app, creator, new AdConfiguration(1, 5000), new zzjj(), new zzjn(),
                new zzang("afma-sdk-a-v1"), false, false, null, List.of(), null, null, 10000);
    }

    static List<Integer> states(MediationHolder holder) {
        return holder.getTemplates().stream().map(t -> t.timeoutMillis).collect(Collectors.toList());
    }

    @Test
    public void failedNetworkFallsThroughToTheOneThatLoadsAndItsClickReachesTheAdListener() throws Exception {
        StandInMediationAdapter bad = creator.register("x.Bad");
        StandInMediationAdapter good = creator.register("x.Good");
        MediationHolder holder = holder();

        SignalsConfig result = mediate(holder, List.of(config("x.Bad", "/m.html?status=404", 3),
                config("x.Good", "/m.html", 3)));

        assertEquals(0, result.timeoutMillis);
        assertSame(good, result.adFormat);
        assertEquals("x.Good", result.adUnitId);
        assertTrue("response time " + result.requestTime, result.requestTime >= 0 && result.requestTime < 10000);
        assertEquals(List.of(3, 0), states(holder));
        assertEquals(1, bad.requests.size());
        assertEquals(1, good.requests.size());
        assertTrue("the losing adapter is destroyed", bad.destroyed);
        assertFalse(good.destroyed);

        List<String> heard = new ArrayList<>();
        AdServiceListener adListener = (AdServiceListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {AdServiceListener.class}, (proxy, method, args) -> {
                    heard.add(method.getName());
                    return null;
                });
        result.adSize.setAdListener(adListener);
        good.click();
        assertEquals(List.of("onAdClicked"), heard);
    }

    @Test
    public void missingAdapterAndFailuresFallThroughAndTheLastFailureEndsTheLoad() throws Exception {
        StandInMediationAdapter bad = creator.register("x.Bad");
        StandInMediationAdapter bad2 = creator.register("x.Bad2");
        MediationHolder holder = holder();

        // x.Missing is not registered: no adapter (state 4); then two networks fail with their own codes
        SignalsConfig result = mediate(holder, List.of(config("x.Missing", "/m.html", 3),
                config("x.Bad", "/m.html?status=404", 3), config("x.Bad2", "/m.html?status=500", 2)));

        assertEquals(List.of(4, 3, 2), states(holder));
        assertEquals("the last failure's code ends the load", 2, result.timeoutMillis);
        assertSame(bad2, result.adFormat);
        assertTrue(bad.destroyed && bad2.destroyed);

        // no configuration at all: nothing is tried, no fill
        assertEquals(3, mediate(holder(), List.of()).timeoutMillis);
    }

    @Test
    public void nativeOptionsJsonAsksForImageUrlsOnly() {
        ads.nativeads.NativeAdOptions options = MediationAdLoader.parseNativeAdOptions("{\"only_urls\":true}");
        assertTrue(options.getReturnUrls());
        assertFalse(options.getCustomControls());
    }
}

/*
 * Posts reports through ReportApi and its task classes to a TrackingServer on a local port. It
 * then takes each accepted report from server.reports and checks its path and decoded fields. Each
 * test gets a new server, whose URL goes into SdkConfig.baseUrl before anything posts, and a fixed
 * Android id. setUp also clears ReportApi's app context, so reporting tests set it first;
 * runInitTask sets it itself. The last tests cover rules apart from the reporting flow: no context
 * means no parameters and no request, the sign's key order and secret, and the client's three
 * tries.
 */
package d.b.a.a.c;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;

import ad.sdk.tracking.client.net.PostClient;
import ad.sdk.tracking.stubs.TrackingServer;

import com.sun.net.httpserver.HttpServer;

import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The reporter's jobs through ReportApi against the tracking server stand-in, then its rules. */
@RunWith(RobolectricTestRunner.class)
public class ReportApiTest {
    TrackingServer server;
    Application context;

    @Before
    public void setUp() throws Exception {
        server = new TrackingServer();
        // This must be set before any report is posted. The server listens on a port picked at
        // start, so the URL differs from test to test.
        SdkConfig.baseUrl = server.url();
        context = RuntimeEnvironment.getApplication();
        // a device has an Android id; Robolectric's is null, which the JSON leaves out but the sign holds
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "9774d56d682e549c");
        // setAppContext is called statically, so clearing it here stops a context set by one test
        // from reaching the next.
        ReportApi.setAppContext(null);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The next report the server accepted at path; its decoded parameters. */
    JSONObject report(String path) throws Exception {
        // Waits up to 30 seconds for an accepted report. TrackingServer queues only reports whose
        // data decrypts and whose sign matches, so a bad sign also ends in null here.
        JSONObject report = server.reports.poll(30, TimeUnit.SECONDS);
        assertNotNull("no report reached " + path, report);
        // The path is checked before only the data is returned, so a report sent to the wrong
        // endpoint fails here.
        assertEquals(path, report.getString("path"));
        return report.getJSONObject("data");
    }

    @Test
    public void initReportsTheDevice() throws Exception {
        ReportApi.runInitTask(context, "key");
        JSONObject data = report("/v1/api/init");
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        assertEquals(Build.MODEL, data.getString("deviceName"));
        assertEquals("Android", data.getString("osName"));
        assertEquals(String.valueOf(Build.VERSION.SDK_INT), data.getString("osVersion"));
        assertEquals(java.util.Locale.getDefault().getLanguage(), data.getString("osLanguage"));
        assertEquals(metrics.widthPixels, data.getInt("screenWidth"));
        assertEquals(metrics.heightPixels, data.getInt("screenHeight"));
        assertEquals(String.valueOf(metrics.density), data.getString("dpi"));
        assertEquals(context.getPackageName(), data.getString("packageName"));
        // The device id is 32 characters long and equals DeviceInfo's id for the same context.
        assertEquals(32, data.getString("deviceId").length());
        assertEquals(DeviceInfo.getInstance(context).getDeviceId(), data.getString("deviceId"));
        assertEquals("9774d56d682e549c", data.getString("androidId"));
        assertTrue(data.has("countryCode"));
        // runInitTask stores the context it was given, although setUp had cleared it.
        assertEquals(context, ReportApi.getAppContext());
    }

    @Test
    public void loginAndRegisterReportTheUser() throws Exception {
        ReportApi.setAppContext(context);
        // As the paths show, postEvent produces the /v1/user/login report and runInBackground the
        // /v1/user/register one. Login sends platform as the string "1" and a positive time.
        ReportApi.postEvent("u1", "alice");
        JSONObject login = report("/v1/user/login");
        assertEquals("u1", login.getString("uid"));
        assertEquals("alice", login.getString("username"));
        assertEquals("1", login.getString("platform"));
        assertEquals(DeviceInfo.getInstance(context).getDeviceId(), login.getString("deviceId"));
        assertTrue(login.getLong("time") > 0);

        ReportApi.runInBackground("u2", "bob");
        JSONObject register = report("/v1/user/register");
        assertEquals("u2", register.getString("uid"));
        assertEquals("bob", register.getString("username"));
        // Register also carries adSdkVersion "1.0.1".
        assertEquals("1.0.1", register.getString("adSdkVersion"));
    }

    @Test
    public void roleInfoReportsTheRole() throws Exception {
        ReportApi.setAppContext(context);
        // true arrives as isCreate "1". The asserts map each argument to its field in order,
        // except s1 and alice, which are not checked here.
        ReportApi.reportRoleInfo(true, "r1", "Hero", "10", "s1", "Server 1", "250", "3", "Guild",
                "u1", "alice");
        JSONObject data = report("/v1/user/updateGameRoleInfo");
        assertEquals("1", data.getString("isCreate"));
        assertEquals("r1", data.getString("gameRoleId"));
        assertEquals("Hero", data.getString("gameRoleName"));
        assertEquals("10", data.getString("gameRoleLevel"));
        assertEquals("Server 1", data.getString("gameRoleServerName"));
        assertEquals("250", data.getString("gameRoleBalance"));
        assertEquals("3", data.getString("vipLevel"));
        assertEquals("Guild", data.getString("partyName"));
        assertEquals("u1", data.getString("uid"));
    }

    @Test
    public void paymentReportsTheOrder() throws Exception {
        ReportApi.setAppContext(context);
        // Arguments are amount, order number, goods id, goods name, uid, username, currency, then
        // role id, role name, level, server id and server name. Each one comes back as the same
        // string.
        ReportApi.reportPayment("6.99", "order-7", "g1", "Gems", "u1", "alice", "USD",
                "r1", "Hero", "10", "s1", "Server 1");
        JSONObject data = report("/v1/payment/paySuccess");
        assertEquals("6.99", data.getString("orderAmount"));
        assertEquals("order-7", data.getString("cpOrderNo"));
        assertEquals("g1", data.getString("goodsID"));
        assertEquals("Gems", data.getString("goodsName"));
        assertEquals("USD", data.getString("currency"));
        assertEquals("alice", data.getString("username"));
        assertEquals("s1", data.getString("gameRoleServerId"));
    }

    @Test
    public void noContextGivesNoParametersAndNoRequest() throws Exception {
        // Without an app context, addCommonParams returns null and a LoginTask run directly posts
        // nothing, so the 500 ms poll finds the queue empty.
        assertNull(ReportApi.addCommonParams(new HashMap<String, Object>()));
        new LoginTask("u1", "alice").run();
        assertNull(server.reports.poll(500, TimeUnit.MILLISECONDS));
    }

    @Test
    public void signSortsTheKeysAndAppendsTheKey() throws Exception {
        // The keys are inserted unsorted; the expected source below lists them alphabetically.
        HashMap<String, Object> params = new HashMap<>(new LinkedHashMap<String, Object>() {{
            put("zeta", "z");
            put("alpha", 1);
            put("mid", "m");
        }});
        // Worked example: the source is alpha=1&mid=m&zeta=z& followed by ChunkJoiner's joined
        // secret, the same layout TrackingServer rebuilds. %032x writes the MD5 as 32 lowercase
        // hex digits, keeping any leading zeros.
        String source = "alpha=1&mid=m&zeta=z&" + new ChunkJoiner().join();
        String md5 = String.format("%032x", new BigInteger(1,
                MessageDigest.getInstance("MD5").digest(source.getBytes("UTF-8"))));
        assertEquals(md5, SdkUtils.buildSignedParams(params));
    }

    @Test
    public void clientTriesThreeTimesThenAnswersFalse() throws Exception {
        AtomicInteger tries = new AtomicInteger();
        // A second server on a free local port answers every request with status 500 and no body,
        // counting each request.
        HttpServer silent = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        silent.createContext("/", exchange -> {
            tries.incrementAndGet();
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        silent.start();
        try {
            // Points the client at the failing server; the finally block stops that server even
            // when an assert fails.
            SdkConfig.baseUrl = "http://127.0.0.1:" + silent.getAddress().getPort();
            JSONObject answer = PostClient.getInstance().post("/v1/user/login", new HashMap<String, String>());
            // After three failed tries, post returns a JSON object whose result is false; the
            // counter shows exactly three requests arrived.
            assertFalse(answer.getBoolean("result"));
            assertEquals(3, tries.get());
        } finally {
            silent.stop(0);
        }
    }
}

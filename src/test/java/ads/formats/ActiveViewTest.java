/*
 * Exercises the viewability code under Robolectric: it lays out real views, builds an
 * ActiveViewTracker around one ad view through the tracker helper, and reads the JSON unit each
 * snapshot sends to a recording Client. Boxes are checked in dp, derived from the pixel layout at
 * density 2 with truncation. Other tests drive the video pinger on the main looper's fake clock,
 * the audio focus controller, the page-text signature through PageTextExtractor and FetchState,
 * and the SDK start path that reads text from a shown ad web view. Tests that touch flags
 * initialise FlagStore's metrics sink with the application first and remove their flags in
 * finally.
 */
package ads.formats;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.os.Looper;
import android.os.PowerManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.ScrollView;
import com.google.android.gms.internal.ads.zzang;
import com.google.android.gms.internal.ads.zzapi;
import com.google.android.gms.internal.ads.zzjn;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * The Active View tracker's snapshots of an ad view (on screen, scrolled off, hidden, screen
 * off), the periodic video pinger and audio focus. The shingle signature of an ad web view's
 * page text. Robolectric shows no window and runs no page script: the test dispatches app
 * visibility and delivers the script's result, as a device would.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xhdpi")
public class ActiveViewTest {
    /**
     * Robolectric's application, used here for system services, broadcasts and preferences.
     */
    final Application app = RuntimeEnvironment.getApplication();

    /**
     * Records every snapshot the tracker sends: units holds the first entry of each message's
     * units array and syncs the matching sync flag, index for index; last() reads the newest and
     * throws an index error if nothing was sent yet.
     */
    static final class Client implements ViewClient {
        final List<JSONObject> units = new ArrayList<>();
        final List<Boolean> syncs = new ArrayList<>();
        boolean detached;

        /**
         * Answers true on every call, so this client always reports that it wants updates.
         */
        public boolean needsUpdate() { return true; }
        public void sendMessage(JSONObject message, boolean sync) {
            units.add(message.optJSONArray("units").optJSONObject(0));
            syncs.add(sync);
        }
        /**
         * Set only when the tracker calls detach; the first test expects removeClient of the last
         * client to do so.
         */
        public void detach() { detached = true; }
        JSONObject last() { return units.get(units.size() - 1); }
    }

    /**
     * A minimal ad shared by every tracker the helper builds: no web view, an empty JSON object
     * and no video.
     */
    static final ActiveViewAd AD = new ActiveViewAd() {
        public AdWebView3 getWebView() { return null; }
        public JSONObject getJson() { return new JSONObject(); }
        public boolean hasVideo() { return false; }
    };

    /**
     * Builds a tracker for one ad view. released is a one-element array so a test can flip
     * released[0] after construction, and the WeakViewRef reads the current value on each call;
     * snapshot returns the same reference, so the view and the flag stay live rather than frozen.
     */
    ActiveViewTracker tracker(Activity activity, View ad, boolean[] released) {
        return new ActiveViewTracker(activity, new zzjn("320x50_mb", 50, 50, false, 320, 320, null, false, false, false),
                AD, new zzang("afma-sdk-a-v1"), new WeakViewRef() {
                    public View getView() { return ad; }
                    public boolean isReleased() { return released[0]; }
                    public WeakViewRef snapshot() { return this; }
                });
    }

    /**
     * Joins a box's left, top, right and bottom as "l,t,r,b"; optInt gives 0 for a missing side,
     * while a missing box object makes the call throw a NullPointerException.
     */
    static String box(JSONObject unit, String name) {
        JSONObject b = unit.optJSONObject(name);
        return b.optInt("left") + "," + b.optInt("top") + "," + b.optInt("right") + "," + b.optInt("bottom");
    }

    @Test
    public void trackerReportsOnScreenScrolledHiddenAndScreenOffSnapshots() throws Exception {
        FlagStore.getMetricsSink().initialize(app);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ScrollView scroll = new ScrollView(activity);
        LinearLayout column = new LinearLayout(activity);
        column.setOrientation(LinearLayout.VERTICAL);
        View ad = new View(activity);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(600, 100); // 300x50 dp at density 2
        lp.setMargins(21, 31, 0, 0); // odd pixels: dp values truncate
        column.addView(ad, lp);
        // A 640x4000 px filler below the ad makes the column taller than the 600 px content area,
        // so the scroll view can move the ad fully off screen.
        column.addView(new View(activity), new LinearLayout.LayoutParams(640, 4000));
        scroll.addView(column);
        // The content area is 640x600 px, which is 320x300 dp at density 2.
        activity.setContentView(scroll, new ViewGroup.LayoutParams(640, 600));
        // A device's window manager would make the window visible.
        ReflectionHelpers.callInstanceMethod(ad.getRootView().getParent(), "dispatchAppVisibility",
                ClassParameter.from(boolean.class, true));
        // Runs the main looper's queued work, including the layout pass, so the views have frames
        // before anything is measured.
        shadowOf(Looper.getMainLooper()).idle();

        List<ViewabilityState> states = new ArrayList<>();
        // addListener hands over a state at once, so states.get(0) can be read on the next line.
        new ActiveViewUnit(activity, ad).addListener(states::add);
        assertTrue(states.get(0).visible);
        // Pixels to dp truncate: left 21/2 = 10.5 gives 10, top 31/2 = 15.5 gives 15, right
        // (21+600)/2 = 310.5 gives 310, bottom (31+100)/2 = 65.5 gives 65.
        assertEquals(new android.graphics.Rect(10, 15, 310, 65), states.get(0).parentRect);
        ActiveViewTracker tracker = tracker(activity, ad, new boolean[] {false});
        Client client = new Client();
        tracker.addClient(client);
        assertTrue("the first client attaches the tracker's listeners", tracker.listenersAdded);
        // Adding the first client already sends a snapshot, without any explicit update call.
        JSONObject on = client.last();
        assertTrue(on.getBoolean("isVisible") && on.getBoolean("isScreenOn") && on.getBoolean("isAttachedToWindow"));
        assertEquals(View.VISIBLE, on.getInt("windowVisibility"));
        assertTrue(on.getBoolean("globalVisibleBoxVisible") && on.getBoolean("localVisibleBoxVisible"));
        assertEquals(2.0, on.getDouble("screenDensity"), 0);
        for (String name : new String[] {"adBox", "globalVisibleBox", "hitBox"}) assertEquals("10,15,310,65", box(on, name));
        // The local visible box is in the view's own coordinates: its full 300x50 dp size from the
        // origin.
        assertEquals("0,0,300,50", box(on, "localVisibleBox"));
        assertEquals("0,0,320,470", box(on, "viewBox")); // the whole default display
        assertEquals("afma-sdk-a-v1", on.getString("afmaVersion"));
        assertEquals("320x50_mb", on.getString("adFormat"));
        assertFalse(on.getBoolean("isPaused") || on.getBoolean("isStopped"));
        // Scrolled off: the ad box moves above the screen and no part is visible.
        scroll.scrollTo(0, 1000);
        shadowOf(Looper.getMainLooper()).idle();
        // An explicit update after scrolling; the test does not rely on scrollTo alone producing a
        // snapshot.
        tracker.updateActiveView(3);
        // Top is 31 - 1000 = -969 px and bottom 131 - 1000 = -869 px; halved and truncated these
        // give -484 and -434, while left and right stay 10 and 310.
        JSONObject off = client.last();
        assertEquals("10,-484,310,-434", box(off, "adBox")); // -969 px / 2 truncates toward zero
        assertFalse(off.getBoolean("globalVisibleBoxVisible") || off.getBoolean("localVisibleBoxVisible"));
        // Scrolls back so the later checks start from the on-screen position and only visibility
        // changes.
        scroll.scrollTo(0, 0);
        // Hidden.
        ad.setVisibility(View.INVISIBLE);
        // A refresh request with no parameters is enough to send a new snapshot.
        tracker.onRefreshRequest(Map.of());
        assertFalse(client.last().getBoolean("isVisible"));
        ad.setVisibility(View.VISIBLE);
        // Pausing sends a snapshot of its own, with visibility back to true and isPaused set.
        tracker.onPause();
        assertTrue(client.last().getBoolean("isVisible") && client.last().getBoolean("isPaused"));
        // Screen off: the screen receiver's broadcast brings a fresh snapshot.
        int before = client.units.size();
        // Without this the power manager would still report the screen as interactive, and the
        // snapshot would not show it off.
        shadowOf((PowerManager) app.getSystemService(Context.POWER_SERVICE)).setIsInteractive(false);
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly one new snapshot follows the broadcast.
        assertEquals(before + 1, client.units.size());
        assertFalse(client.last().getBoolean("isScreenOn") || client.last().getBoolean("isVisible"));
        // The ActiveViewUnit listener from the start also sees the screen go off, as a state
        // neither visible nor with the screen on.
        assertFalse(states.get(states.size() - 1).visible || states.get(states.size() - 1).screenOn);
        // The last client leaves: detached, tracker inactive, later broadcasts send nothing.
        tracker.removeClient(client);
        assertTrue(client.detached);
        assertFalse(tracker.isActive());
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(before + 1, client.units.size());
    }

    @Test
    public void pingerSendsTimeUpdatesAndAudioFocusChangesAreReported() {
        // Each onVideoEvent's parameter map, in arrival order; any other event name fails the
        // assertion inside dispatchMapEvent.
        List<Map<String, ?>> events = new ArrayList<>();
        AdMessageTarget target = new AdMessageTarget() {
            public void dispatchMapEvent(String name, Map<String, ?> params) {
                assertEquals("onVideoEvent", name);
                events.add(params);
            }
            public void dispatchJsonEvent(String name, JSONObject params) {}
        };
        // A VideoView that always reports playing at 1500 ms, so every ping carries the same time.
        MediaController.MediaPlayerControl player = new android.widget.VideoView(app) {
            @Override public boolean isPlaying() { return true; }
            @Override public int getCurrentPosition() { return 1500; }
        };
        PeriodicAdPinger pinger = new PeriodicAdPinger(new zzapi(app, target, player));
        pinger.schedule();
        // No event by 249 ms and three by 750 ms (249 + 501) fit one ping every 250 ms, at 250,
        // 500 and 750.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(249));
        assertEquals(0, events.size());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(501));
        assertEquals(3, events.size());
        // The 1500 ms position is reported in seconds, as the string "1.5".
        assertEquals(Map.of("event", "timeupdate", "time", "1.5"), events.get(0));
        // After cancel, two more seconds of fake time bring no event, so cancel stops the
        // repeating ping.
        pinger.cancel();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(3, events.size());
        int[] calls = {0};
        // The runnable counts callbacks: one from play and one from the focus loss.
        AudioFocusController focus = new AudioFocusController(app, () -> calls[0]++);
        focus.play();
        assertEquals(1, calls[0]);
        assertEquals(1.0f, focus.getVolume(), 0);
        // play() requests audio focus with the controller itself as the focus listener.
        assertEquals(focus, shadowOf((AudioManager) app.getSystemService(Context.AUDIO_SERVICE)).getLastAudioFocusRequest().listener);
        // Calling the listener directly stands in for the system taking focus away; the volume
        // then drops to 0.
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS);
        assertEquals(2, calls[0]);
        assertEquals(0.0f, focus.getVolume(), 0);
    }

    @Test
    public void webViewPageTextIsSignedByItsShingles() {
        WebView web = new WebView(app);
        web.getSettings().setJavaScriptEnabled(true);
        // The extractor and its Container share this state, so text the callback adds shows up
        // here.
        FetchState state = new FetchState();
        List<Throwable> errors = new ArrayList<>();
        PageTextExtractor extractor = new PageTextExtractor(new Container(state, new ErrorReporter() {
            public void reportError(Throwable t, String id) { errors.add(t); }
            public void reportErrorSampled(Throwable t, String uri, float size) { errors.add(t); }
        }), state, web, true);
        // run() asks the page for its body text through evaluateJavascript; the result only
        // arrives through callback.
        extractor.run();
        assertTrue(shadowOf(web).getLastEvaluatedJavascript().contains("document.body.innerText"));
        // A device's WebView would deliver the script's result.
        extractor.callback.onReceiveValue("{\"text\":\"Cheap flights to Paris and Rome\"}");
        String signature = state.getSignature();
        // Only letters, digits, '_', '-' and '=' appear: the URL-safe Base64 alphabet with
        // padding.
        assertTrue(signature.matches("[A-Za-z0-9_=-]+"));
        assertEquals(44, signature.length()); // 6 words: 4 three-word shingles of 64 bits, 32 bytes
        // The same words after lower-casing and dropping punctuation give the same shingles and so
        // the same signature; different words give a different one.
        FetchState same = new FetchState();
        same.addText("cheap FLIGHTS to Paris, and Rome!", 0, 0, 10, 10);
        assertEquals(signature, same.getSignature());
        FetchState other = new FetchState();
        other.addText("Hotels in Berlin near the station", 0, 0, 10, 10);
        assertNotEquals(signature, other.getSignature());
        assertTrue(errors.isEmpty());
        // Off screen, empty and malformed answers add nothing.
        FetchState none = new FetchState();
        Container container = new Container(none, null);
        // Well-formed JSON, but the last argument is false.
        container.processWebViewText(none, web, "{\"text\":\"a b c d\"}", false);
        container.processWebViewText(none, web, "", true);
        container.processWebViewText(none, web, "not json", true);
        assertTrue(none.texts.isEmpty());
    }

    /** Once the SDK starts, its content fetcher reads the page of the ad web view the activity shows. */
    @Test
    public void afterTheSdkStartsTheContentFetcherReadsTheShownAdWebView() throws Exception {
        // The three flags are written before the manager starts and removed in finally, so other
        // tests in the same process do not see them.
        FlagStore.getMetricsSink().initialize(app);
        SharedPreferences flags = Flags.getPrefs(FlagStore.getMetricsSink());
        flags.edit().putBoolean("LIFECYCLE_TRACKING", true).putBoolean("fetchEnabledFlag", true)
                .putBoolean("contentUrlFlag", true).commit();
        // Created outside try so finally can reach its container, which stays null if initialize
        // never built one.
        AdsManager manager = new AdsManager();
        try {
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            // The factory's web view is shown as the activity's content, so it is the view the
            // fetcher is expected to read.
            WebView web = WebViewFactory.createWebView(activity, FetchOutcome.none(), "", false, false, null,
                    new zzang("afma-sdk-a-v1"), null, null, null, null).getWebView();
            activity.setContentView(web, new ViewGroup.LayoutParams(640, 600));
            // A device's WebView would take its frame (Robolectric's WebView provider drops setFrame).
            ReflectionHelpers.setField(web, "mRight", 640);
            ReflectionHelpers.setField(web, "mBottom", 600);
            // the app's stored ad preferences: content URLs not opted out
            app.getSharedPreferences(BaseConfig.PREFS_NAME, 0).edit().putBoolean("content_url_opted_out", false).commit();
            // Starting the SDK; the fetch runs on the container's thread, so the test polls for
            // its script below.
            manager.initialize(activity, new zzang("afma-sdk-a-v1"));
            // Waits, for about five seconds at most, until the script's result callback is
            // registered.
            AdRequestTest.idleUntil(() -> shadowOf(web).getLastEvaluatedJavascriptCallback() != null);
            // A device's WebView would deliver the script's result.
            shadowOf(web).getLastEvaluatedJavascriptCallback().onReceiveValue("{\"text\":\"Cheap flights to Rome\"}");
            // The delivered text lands unchanged in the manager's fetch state.
            assertEquals(List.of("Cheap flights to Rome"), manager.fetchState.texts);
        } finally {
            flags.edit().remove("LIFECYCLE_TRACKING").remove("fetchEnabledFlag").remove("contentUrlFlag").commit();
            if (manager.container != null) {
                // Stops the container's thread so it does not outlive the test.
                manager.container.thread.interrupt();
            }
        }
    }
    @Test
    public void visibilityArithmeticAndTokeniserRules() throws Exception {
        FlagStore.getMetricsSink().initialize(app);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View ad = new View(activity);
        boolean[] released = {false};
        ActiveViewTracker tracker = tracker(activity, ad, released);
        // A null view gives a snapshot marked not attached and not visible, with no ad box at all.
        JSONObject gone = tracker.createViewJson(null, true);
        assertFalse(gone.getBoolean("isAttachedToWindow") || gone.getBoolean("isVisible") || gone.has("adBox"));
        // With a real view, isVisible is true even though this view was never added to the
        // activity.
        assertTrue(tracker.createViewJson(ad, true).getBoolean("isVisible"));

        // A detached view, a scroll trigger while inactive: dropped; a released view: done "u".
        Client client = new Client();
        tracker.addClient(client);
        // The count after the initial snapshot from addClient, so any later send would show.
        int sent = client.units.size();
        tracker.updateActiveView(1);
        assertEquals(sent, client.units.size());
        // Flips the shared flag that the tracker's WeakViewRef reads.
        released[0] = true;
        tracker.updateActiveView(3);
        assertEquals("u", client.last().getString("doneReasonCode"));
        // The done message is sent with sync set to true.
        assertTrue(client.syncs.get(client.syncs.size() - 1));

        // With true, an apostrophe inside a word is kept, runs of punctuation split words, each
        // CJK character becomes its own token, and letters with digits stay one token.
        assertArrayEquals(new String[] {"Don't", "stop", "日", "本", "x2"},
                TextTokenizer.tokenize("Don't--stop!日本 x2", true));
        // With false the apostrophe splits the word.
        assertArrayEquals(new String[] {"don", "t"}, TextTokenizer.tokenize("don't", false));
        // Empty or punctuation-only input gives an empty array, while null input gives null.
        assertArrayEquals(new String[0], TextTokenizer.tokenize("", true));
        assertArrayEquals(new String[0], TextTokenizer.tokenize(" ,.! ", true));
        assertEquals(null, TextTokenizer.tokenize(null, true));
        // Two words cannot fill a three-word shingle.
        FetchState short2 = new FetchState();
        short2.addText("two words", 0, 0, 1, 1);
        assertEquals("", short2.getSignature()); // no complete shingle
        // Case is kept by the tokeniser (the signer lower-cases first); a surrogate pair stays whole.
        assertArrayEquals(new String[] {"Don't", "\uD835\uDC00b"}, TextTokenizer.tokenize("Don't \uD835\uDC00b", true));
    }
}

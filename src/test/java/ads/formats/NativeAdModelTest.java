/*
 * Robolectric tests that turn native ad JSON into ad models. NativeAdTask runs the whole load from
 * an AdContext3 and hands an AdResponseInfo to a listener. AdLoaderFactory.parse is called
 * directly to check template choice, required assets and image fetching. Image URLs point at a
 * local AdServer that each test starts and stops, and every fetched image must decode to a
 * one-pixel-wide BitmapDrawable. Results arrive through the main looper, so load idles the looper
 * while it waits.
 */
package ads.formats;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Parcel;

import ads.formats.stubs.AdServer;

import app.common.data.parcel.safe.field.io.FieldParcelWriter;

import com.google.android.gms.internal.ads.zzaef;
import com.google.android.gms.internal.ads.zzaej;
import com.google.android.gms.internal.ads.zzjj;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The native response's assets become the native ad model (app-install or content), its
 * images fetched from the ad server (the stand-in's .png paths answer a 1x1 PNG).
 */
@RunWith(RobolectricTestRunner.class)
public class NativeAdModelTest {
    /**
     * The Robolectric application context handed to AdLoaderFactory.
     */
    final Application app = RuntimeEnvironment.getApplication();

    /**
     * Assets shared by every case: headline, body, call to action and two images. Only the first
     * image sets scale, so the second must read 1.0.
     */
    static JSONObject assets(String base) throws Exception {
        return new JSONObject().put("headline", "Get Foo").put("body", "Foo does bar.")
                .put("call_to_action", "Install")
                .put("images", new JSONArray().put(new JSONObject().put("url", base + "/a.png").put("scale", 2.0))
                        .put(new JSONObject().put("url", base + "/b.png")));
    }

    /** The ad response parcel with only its image and video URL lists (fields 34 and 35). */
    static zzaej response(List<String> imageUrls, List<String> videoUrls) {
        // The response is built by writing a parcel in the field format and letting CREATOR read
        // it, so only fields 34 and 35 are set.
        Parcel parcel = Parcel.obtain();
        // The position returned here is passed to finishObjectHeader to close the object.
        int start = FieldParcelWriter.beginObjectHeader(parcel);
        FieldParcelWriter.writeStringList(parcel, 34, imageUrls, false);
        FieldParcelWriter.writeStringList(parcel, 35, videoUrls, false);
        FieldParcelWriter.finishObjectHeader(parcel, start);
        // Reading must start at the beginning of what was written.
        parcel.setDataPosition(0);
        zzaej response = zzaej.CREATOR.createFromParcel(parcel);
        // The parcel is recycled only after createFromParcel has read it.
        parcel.recycle();
        return response;
    }

    /** Runs the native task on json and answers what its listener got on the main thread. */
    AdResponseInfo load(JSONObject json) throws Exception {
        // The context carries the native JSON and the two URL lists. Every other argument is 0,
        // null or false.
        AdContext3 context = new AdContext3(new zzaef(new zzjj(), "body"),
                response(List.of("https://example.com/i.png"), List.of("https://example.com/v.mp4")), 0, null, null,
                0L, 0L, json, null, false);
        LinkedBlockingQueue<AdResponseInfo> heard = new LinkedBlockingQueue<>();
        // The listener is heard::add, so each posted result lands in the queue.
        new NativeAdTask(context, heard::add, new AdLoaderFactory(app, context)).start();
        // Waits up to 100 rounds of 50 ms, idling the main looper each round so posted work runs,
        // and stops once a result arrives.
        for (int i = 0; i < 100 && heard.isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idle();
        }
        // One more second of waiting before the test concludes that nothing was posted.
        AdResponseInfo result = heard.poll(1, TimeUnit.SECONDS);
        assertTrue("the task posted no result", result != null);
        return result;
    }

    static void assertImage(ImageInfo image, String url, double scale) {
        assertEquals(url, image.getUri().toString());
        // An image's scale is read back through getStarRating.
        assertEquals(scale, image.getStarRating(), 0);
        assertTrue(image.drawable instanceof BitmapDrawable);
        // A width of 1 confirms the 1x1 PNG was fetched and decoded.
        assertEquals(1, image.drawable.getIntrinsicWidth());
    }

    @Test
    public void nativeTaskBuildsTheAppInstallModelOrFailsOnAMissingAsset() throws Exception {
        AdServer server = new AdServer();
        try {
            String base = server.url();
            // app_icon, rating, store and price go with the app-install model, NativeAdImpl.
            JSONObject json = assets(base).put("app_icon", new JSONObject().put("url", base + "/icon.png"))
                    .put("rating", 4.5).put("store", "Play").put("price", "Free");
            AdResponseInfo result = load(json);
            assertTrue(result.itemList instanceof NativeAdImpl);
            NativeAdImpl ad = (NativeAdImpl) result.itemList;
            assertEquals("Get Foo", ad.getHeadline());
            assertEquals("Foo does bar.", ad.getBody());
            assertEquals("Install", ad.getCallToAction());
            assertEquals(4.5, ad.getStarRating(), 0);
            assertEquals("Play", ad.getStore());
            assertEquals("Free", ad.getPrice());
            List<?> images = ad.getImages();
            assertEquals(2, images.size());
            assertImage((ImageInfo) images.get(0), base + "/a.png", 2.0);
            assertImage((ImageInfo) images.get(1), base + "/b.png", 1.0);
            assertImage((ImageInfo) ad.getIcon(), base + "/icon.png", 1.0);
            // The icon was fetched from the server exactly once.
            assertEquals(1, server.pings("/icon.png"));
            // The URL lists come from the response parcel, not from the JSON.
            assertEquals(List.of("https://example.com/i.png"), result.imageUrls);
            assertEquals(List.of("https://example.com/v.mp4"), result.videoUrls);

            // no body: the load fails and the fallback response carries no model, error 0 (internal)
            json.remove("body");
            // The same JSON is reloaded with body removed. orientation is the field that carries
            // the error code here.
            result = load(json);
            assertNull(result.itemList);
            assertEquals(0, result.orientation);
        } finally {
            server.stop();
        }
    }

    @Test
    public void templateChoosesTheModelAndRequiredAssetsAreChecked() throws Exception {
        AdServer server = new AdServer();
        try {
            String base = server.url();
            // A null context is enough, since parse is called directly without a task.
            AdLoaderFactory loader = new AdLoaderFactory(app, null);
            // "1": the content ad, with its logo and advertiser; absent rating reads -1
            NativeAdView view = loader.parse(assets(base).put("template_id", "1").put("advertiser", "Foo Inc")
                    .put("price", "$1").put("logo", new JSONObject().put("url", base + "/logo.png")));
            // template_id 1 selects NativeAdData, whose icon is taken from logo.
            assertTrue(view instanceof NativeAdData);
            NativeAdData content = (NativeAdData) view;
            assertEquals("Get Foo", content.getHeadline());
            assertEquals("Foo Inc", content.getAdvertiser());
            assertEquals("$1", content.getPrice());
            assertEquals(2, content.getImages().size());
            assertImage((ImageInfo) content.getIcon(), base + "/logo.png", 1.0);
            // Without template_id the app-install model is built. rating is absent here.
            NativeAdImpl appInstall = (NativeAdImpl) loader.parse(assets(base));
            assertEquals(-1.0, appInstall.getStarRating(), 0);
            // an event from the view that comes after destroy is logged and dropped
            content.destroy();
            // Must not throw, even though the model is destroyed.
            content.recordImpression(new Bundle());
            appInstall.destroy();
            // After destroy, the app-install model answers false to an impression.
            assertFalse(appInstall.recordImpression(new Bundle()));

            // Id 7 is refused with a JSONException that names it.
            expectJsonError(loader, assets(base).put("template_id", "7"), "Unknown native ad template: 7");
            // Removing any one of the three required assets gives an error naming that asset.
            for (String asset : new String[] {"headline", "body", "call_to_action"}) {
                JSONObject json = assets(base);
                json.remove(asset);
                expectJsonError(loader, json, "Missing required native ad asset: " + asset);
            }
        } finally {
            server.stop();
        }
    }

    /**
     * Passes only on a JSONException with exactly the given message.
     */
    static void expectJsonError(AdLoaderFactory loader, JSONObject json, String message) throws Exception {
        try {
            loader.parse(json);
            fail("parsed " + json);
        } catch (JSONException e) {
            assertEquals(message, e.getMessage());
        }
    }

    @Test
    public void imageThatFailsOrIsNoImageFailsTheParse() throws Exception {
        AdServer server = new AdServer();
        try {
            AdLoaderFactory loader = new AdLoaderFactory(app, null);
            // One URL answers 404 and the other answers non-image content. Each must surface as an
            // IOException with its own message.
            String missing = server.url() + "/a.png?status=404", json = server.url() + "/a.json";
            for (String[] c : new String[][] {{missing, "Image fetch failed with HTTP 404: " + missing},
                    {json, "Not an image: " + json}}) {
                // Only the icon URL is bad; the two images are fine.
                JSONObject ad = assets(server.url()).put("app_icon", new JSONObject().put("url", c[0]));
                try {
                    loader.parse(ad);
                    fail("parsed " + ad);
                } catch (IOException e) {
                    assertEquals(c[1], e.getMessage());
                }
            }
            // The non-image URL was requested once: the fetch happened, failed at decoding and was
            // not retried.
            assertEquals(1, server.pings("/a.json"));
        } finally {
            server.stop();
        }
    }
}

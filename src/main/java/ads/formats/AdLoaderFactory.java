package ads.formats;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import ads.adapter.AdInitParams;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The native ad's loader: {@link NativeAdTask} runs it on the pool to turn the native response
 * JSON of its {@link AdContext3} into the native ad model ({@link NativeAdImpl} for an app-install
 * ad, template "2"; {@link NativeAdData} for a content ad, template "1", the ids their
 * getAdUnitId give), fetching the images. A required asset that is missing fails the load; the
 * task then answers its fallback response. Its page's asset messages reach it through
 * {@link AssetListener}.
 */
public final class AdLoaderFactory implements Callable<AdResponseInfo> {
    public final Context context;
    public final AdContext3 adContext;

    /**
     * The task's loader for one request: the init parameters, request queue, loader settings and
     * request parameters come with it; the model is built from the response JSON alone.
     */
    public AdLoaderFactory(Context context, AdInitParams adInitParams, AdContext requestQueue,
                           LoaderSettings loaderSettings, AdContext3 adContext, RequestParams2 requestParams) {
        this(context, adContext);
    }

    public AdLoaderFactory(Context context, AdContext3 adContext) {
        this.context = context;
        this.adContext = adContext;
    }

    public static void handleAsset(AdLoaderFactory loader, AdViewHolder holder, String asset) {
        View view = holder == null || asset == null ? null : holder.findChildView(asset);
        if (view == null) {
            AdsLog.warn("No asset view named " + asset + ".");
            return;
        }
        view.performClick();
    }

    /** Waits for each future in turn and lists their results in the same order. */
    public static List combineFutures(List futures) throws ExecutionException, InterruptedException {
        List results = new ArrayList();
        for (Object future : futures) {
            results.add(((Future) future).get());
        }
        return results;
    }

    @Override
    public final AdResponseInfo call() throws Exception {
        JSONObject json = adContext.json;
        if (json == null) {
            throw new JSONException("No native ad response.");
        }
        return new AdResponseInfo(adContext, null, null, null, null, null, parse(json), null);
    }

    /** Builds the native ad model from the response's assets. */
    public final NativeAdView parse(JSONObject json) throws JSONException, IOException {
        String templateId = json.optString("template_id", "2");
        String headline = requireAsset(json, "headline");
        String body = requireAsset(json, "body");
        String callToAction = requireAsset(json, "call_to_action");
        List<ImageInfo> images = new ArrayList<>();
        JSONArray imageArray = json.optJSONArray("images");
        if (imageArray != null) {
            for (int i = 0; i < imageArray.length(); i++) {
                images.add(loadImage(imageArray.getJSONObject(i)));
            }
        }
        NativeAdTextConfig attribution = loadAttribution(json.optJSONObject("attribution"));
        Bundle extras = new Bundle();
        if ("1".equals(templateId)) {
            JSONObject logo = json.optJSONObject("logo");
            return new NativeAdData(headline, images, body, logo != null ? loadImage(logo) : null,
                    callToAction, json.optString("advertiser", null), attribution, extras, null, null,
                    null, json.optString("price", null));
        }
        if (!"2".equals(templateId)) {
            throw new JSONException("Unknown native ad template: " + templateId);
        }
        JSONObject icon = json.optJSONObject("app_icon");
        return new NativeAdImpl(headline, images, body, icon != null ? loadImage(icon) : null,
                callToAction, json.optDouble("rating", -1.0d), json.optString("store", null),
                json.optString("price", null), attribution, extras, null, null, null,
                json.optString("mediation_adapter", null));
    }

    private static String requireAsset(JSONObject json, String name) throws JSONException {
        String value = json.optString(name, null);
        if (value == null) {
            throw new JSONException("Missing required native ad asset: " + name);
        }
        return value;
    }

    /** An image asset, {"url": ..., "scale": ...}: its drawable is fetched from the URL. */
    public final ImageInfo loadImage(JSONObject image) throws JSONException, IOException {
        String url = image.optString("url", null);
        if (url == null) {
            throw new JSONException("Missing image url.");
        }
        return new ImageInfo(fetchDrawable(url), Uri.parse(url), image.optDouble("scale", 1.0d));
    }

    private Drawable fetchDrawable(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            int code = connection.getResponseCode();
            if (code < 200 || code >= 300) {
                throw new IOException("Image fetch failed with HTTP " + code + ": " + url);
            }
            Bitmap bitmap;
            try (InputStream in = connection.getInputStream()) {
                bitmap = BitmapFactory.decodeStream(in);
            }
            if (bitmap == null) {
                throw new IOException("Not an image: " + url);
            }
            return new BitmapDrawable(context.getResources(), bitmap);
        } finally {
            connection.disconnect();
        }
    }

    /**
     * The AdChoices attribution, {"text", "images", "bg_color", "text_color", "text_size",
     * "margin", "padding", "shadow"}: built through {@link ListTransformer}; none without images.
     */
    public final NativeAdTextConfig loadAttribution(JSONObject attribution) throws JSONException, IOException {
        if (attribution == null) {
            return null;
        }
        List<ImageInfo> images = new ArrayList<>();
        JSONArray imageArray = attribution.optJSONArray("images");
        if (imageArray != null) {
            for (int i = 0; i < imageArray.length(); i++) {
                images.add(loadImage(imageArray.getJSONObject(i)));
            }
        }
        return (NativeAdTextConfig) new ListTransformer(this, attribution.optString("text", null),
                color(attribution, "bg_color"), color(attribution, "text_color"),
                attribution.optInt("text_size", 0), attribution.optInt("margin", 0), 0,
                attribution.optInt("padding", 0), attribution.optBoolean("shadow", false)).apply(images);
    }

    private static Integer color(JSONObject json, String name) {
        String value = json.optString(name, null);
        return value == null ? null : Integer.valueOf(Color.parseColor(value));
    }
}

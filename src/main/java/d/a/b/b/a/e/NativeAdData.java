/*
 * Holds the assets of a mapped native ad in public fields, with a final getter and setter for most
 * of them. The view hooks trackView, untrackView, recordImpression, handleClick and destroy are
 * empty in this class. Two override flags and an extras Bundle travel with the assets for callers
 * to read.
 */
package d.a.b.b.a.e;

import android.os.Bundle;
import android.view.View;

import ads.AdController;
import ads.nativeads.NativeAd;
import ads.formats.Keep;

import java.util.List;
import java.util.Map;

@Keep
public class NativeAdData {
    public String headline;
    public List<NativeAd.Image> images;
    public String body;
    public String callToAction;
    public String advertiser;
    public String store;
    public String price;
    public Object mediaContent;
    public NativeAd.Image icon;
    /**
     * Boxed, so getRatingValue returns null until setRating stores a value.
     */
    public Double rating;

    public View adChoicesView;
    /**
     * mediaView and adChoicesView have no setters, so they stay null unless assigned directly.
     */
    public View mediaView;
    public AdController adView;

    /**
     * Both start false and are read through isOverrideClickHandling and
     * isOverrideImpressionRecording.
     */
    public boolean overrideClickHandling;
    public boolean overrideImpressionRecording;
    /**
     * Has no setter, and its getter, unlike most getters here, is not final, so a subclass can
     * report its own answer.
     */
    public boolean hasVideoContent;

    /**
     * Created with each object and returned as-is by getExtras, so callers add extras in place; no
     * setter replaces it.
     */
    public Bundle extras = new Bundle();

    public View getMediaView() {
        return mediaView;
    }

    /**
     * Like handleClick below, this does nothing in this class, and the same holds for untrackView
     * and recordImpression.
     */
    public void trackView(final View view) {
        return;
    }

    public void untrackView(final View view) {
        return;
    }

    public void recordImpression() {
        return;
    }

    /**
     * A click on an asset view when the mapper handles clicks itself; nothing here, a mapper
     * overrides it.
     */
    public void handleClick(final View view) {
        return;
    }

    /** Releases the mapper's resources; nothing here, a mapper overrides it. */
    public void destroy() {
        return;
    }

    public void trackViews(View view, Map<String, View> clickableViews, Map<String, View> nonClickableViews) {
        throw null;
    }

    public final String getAdvertiser() {
        return advertiser;
    }

    public final String getStore() {
        return store;
    }

    public final String getHeadline() {
        return headline;
    }

    public final Double getRatingValue() {
        return rating;
    }

    public final String getCallToAction() {
        return callToAction;
    }

    public final String getBody() {
        return body;
    }

    public final String getPrice() {
        return price;
    }

    public final NativeAd.Image getIcon() {
        return icon;
    }

    public final List<NativeAd.Image> getImages() {
        return images;
    }

    public final Object getMediaContent() {
        return mediaContent;
    }

    /**
     * Returns the live Bundle, not a copy, so writes through it change this object's extras.
     */
    public final Bundle getExtras() {
        return extras;
    }

    public final View getAdChoicesView() {
        return adChoicesView;
    }

    public final AdController getAdView() {
        return adView;
    }

    public boolean hasVideoContent() {
        return hasVideoContent;
    }

    public final boolean isOverrideClickHandling() {
        return overrideClickHandling;
    }

    public final boolean isOverrideImpressionRecording() {
        return overrideImpressionRecording;
    }

    public final void setIcon(NativeAd.Image newIcon) {
        icon = newIcon;
    }

    public final void setAdView(AdController newAdView) {
        adView = newAdView;
    }

    public final void setRating(Double newRating) {
        rating = newRating;
    }

    /**
     * Takes any object and getMediaContent returns it unchanged, so callers must know its type.
     */
    public final void setMediaContent(Object object) {
        mediaContent = object;
    }

    public final void setPrice(String price) {
        this.price = price;
    }

    /**
     * Keeps the given list itself, so the caller's later edits show in getImages.
     */
    public final void setImages(List<NativeAd.Image> newIcons) {
        images = newIcons;
    }

    public final void setHeadline(String newHeadline) {
        headline = newHeadline;
    }

    public final void setBody(String newBody) {
        body = newBody;
    }

    public final void setCallToAction(String newCallToAction) {
        callToAction = newCallToAction;
    }

    public final void setAdvertiser(String newAdvertiser) {
        advertiser = newAdvertiser;
    }

    public final void setStore(String newStore) {
        store = newStore;
    }

    public final void setOverrideClickHandling(boolean value) {
        overrideClickHandling = value;
    }

    public final void setOverrideImpressionRecording(boolean value) {
        overrideImpressionRecording = value;
    }
}

/*
 * Holds the text, image and rating assets of an app-install native ad in public fields on top of
 * NativeAdMapper. Getters do not share names with the fields they read, so each one must be
 * matched to its setter by field.
 */
package d.a.b.b.a.e;

import java.util.List;

import ads.nativeads.NativeAd;

public class AppInstallAdMapper extends NativeAdMapper {
    public String requestedScopes;
    public String disconnectCounter;
    public List<NativeAd.Image> apiAvailability;
    public String appContext;

    public NativeAd.Image featureRequests;
    public String clientSettings;
    public String signInRequest;
    /**
     * A primitive double, so an unset rating reads as 0.0, never null.
     */
    public double clientRecords;

    /**
     * Body text comes from requestedScopes, the field that setRequestedScopes writes.
     */
    public final String getBody() {
        return requestedScopes;
    }

    public final void setRequestedScopes(String body) {
        this.requestedScopes = body;
    }

    public final double getRating() {
        return clientRecords;
    }

    public final void setClientRecords(double rating) {
        this.clientRecords = rating;
    }

    /**
     * Advertiser is read from disconnectCounter, which setDisconnectCounter writes.
     */
    public final String getAdvertiser() {
        return disconnectCounter;
    }

    public final void setDisconnectCounter(String advertiser) {
        this.disconnectCounter = advertiser;
    }

    /**
     * Store comes from signInRequest and price from clientSettings, written by setSignInRequest
     * and setClientSettings below.
     */
    public final String getStore() {
        return signInRequest;
    }

    public final String getPrice() {
        return clientSettings;
    }

    public final List<NativeAd.Image> getImages() {
        return apiAvailability;
    }

    public final void setApiAvailability(List<NativeAd.Image> images) {
        this.apiAvailability = images;
    }

    public final NativeAd.Image getIcon() {
        return featureRequests;
    }

    public final void setFeatureRequests(NativeAd.Image icon) {
        this.featureRequests = icon;
    }

    /**
     * Headline is read from appContext, which setAppContext writes.
     */
    public final String getHeadline() {
        return appContext;
    }

    public final void setAppContext(String headline) {
        this.appContext = headline;
    }

    public final void setSignInRequest(String store) {
        this.signInRequest = store;
    }

    public final void setClientSettings(String price) {
        this.clientSettings = price;
    }
}

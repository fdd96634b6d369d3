/*
 * Holds the assets of a content native ad in public fields on top of NativeAdMapper. Each field
 * has a matching getter and setter pair, and any field never set stays null.
 */
package d.a.b.b.a.e;

import java.util.List;

import ads.nativeads.NativeAd;

public class ContentAdMapper extends NativeAdMapper {
    public String appContext;

    public NativeAd.Image featureRequests;
    public String disconnectCounter;
    /**
     * setApiAvailability stores the caller's list itself, so later edits to that list show through
     * getApiAvailability.
     */
    public List<NativeAd.Image> apiAvailability;
    public String clientSettings;
    public String clientRecords;

    public final String getClientRecords() {
        return clientRecords;
    }

    public final NativeAd.Image getFeatureRequests() {
        return featureRequests;
    }

    public final void setFeatureRequests(NativeAd.Image image) {
        this.featureRequests = image;
    }

    public final void setClientRecords(String str) {
        this.clientRecords = str;
    }

    public final List<NativeAd.Image> getApiAvailability() {
        return apiAvailability;
    }

    public final void setApiAvailability(List<NativeAd.Image> apiAvailability2) {
        this.apiAvailability = apiAvailability2;
    }

    public final String getClientSettings() {
        return clientSettings;
    }

    public final void setDisconnectCounter(String str) {
        this.disconnectCounter = str;
    }

    public final String getDisconnectCounter() {
        return disconnectCounter;
    }

    public final void setClientSettings(String str) {
        this.clientSettings = str;
    }

    public final String getAppContext() {
        return appContext;
    }

    public final void setAppContext(String str) {
        this.appContext = str;
    }
}

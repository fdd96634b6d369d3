/*
 * Loader stub whose load calls never load anything: each request logs an error saying Google Play
 * services is missing or out of date and posts a failure runnable to the shared handler. Its query
 * methods report a null adapter class name, a null version and a disabled state.
 */
package ads.formats;

import com.google.android.gms.internal.ads.zzjj;

public final class LiteVersionAdapter extends AdLoaderStub {
    public final NativeAdAdapter owner;

    public LiteVersionAdapter(NativeAdAdapter owner) {
        this.owner = owner;
    }

    @Override
    public final void loadAd(zzjj request) {
        // Forwards with a count of 1, so both overloads end in the same logged error and posted
        // failure.
        loadAd(request, 1);
    }

    @Override
    public final void loadAd(zzjj request, int count) {
        AdsLog.error("This app is using a lightweight version of the Google Mobile Ads SDK that requires the latest Google Play services to be installed, but Google Play services is either missing or out of date.");
        // The failure is delivered later, when the handler runs the posted runnable, so loadAd
        // returns to its caller first and throws nothing.
        ActivityInfo.handler.post(new AdFailedToLoadRunnable(this));
    }

    @Override
    public final String getMediationAdapterClassName() {
        return null;
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }

    @Override
    public final String getVersion() {
        return null;
    }
}

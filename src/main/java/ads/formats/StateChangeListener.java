/*
 * Passes the stored web view to the ad listener's set method on any boolean result; true and false
 * act the same.
 */
package ads.formats;

public final class StateChangeListener implements BooleanListener {
    public final AdListener target;
    public final AdWebView3 callback;

    public StateChangeListener(AdListener adListener, AdWebView3 adWebView3) {
        this.target = adListener;
        this.callback = adWebView3;
    }

    @Override
    public final void onBooleanResult(boolean z) {
        this.target.set(this.callback);
    }
}

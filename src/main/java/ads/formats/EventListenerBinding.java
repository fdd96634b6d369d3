/*
 * Future callback that, once a web view is available, registers the stored callback on it as a
 * gmsg handler under the stored event name.
 */
package ads.formats;

import ads.adapter.gmsg.AdResultListener;

public final class EventListenerBinding implements ResultCallback {
    public final AdResultListener callback;
    public final String eventName;

    public EventListenerBinding(JsonRequestHandler components, String eventName2, AdResultListener callback2) {
        this.eventName = eventName2;
        this.callback = callback2;
    }

    @Override
    public final void onSuccess(Object nativeAdWebView) {
        ((AdWebView3) nativeAdWebView).addGmsgHandler(this.eventName, this.callback);
    }

    /**
     * A failed future registers no handler and the throwable is dropped.
     */
    @Override
    public final void onFailure(Throwable ignored) {
    }
}

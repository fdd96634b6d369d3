/*
 * Two callbacks signalling that an ad was prepared or released.
 */
package ads.adapter;

public interface AdLifecycleCallbacks {
    void onPrepared();

    void onReleased();
}

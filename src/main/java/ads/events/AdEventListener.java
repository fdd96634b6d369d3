package ads.events;

import d.a.b.b.a.f.improves;

/**
 * The app's rewarded video listener, as ForwardingListener relays the ad manager's rewarded
 * video events; onAdReady hands over the reward (its type and amount).
 */
public interface AdEventListener {
    void onAdLoaded();

    void onAdOpened();

    void onAdStarted();

    void onAdClosed();

    void onAdReady(improves reward);

    void release();

    void onAdCompleted();

    void onAdFailed(int errorCode);
}

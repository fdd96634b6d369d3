package vendor.mobile.platform.services.api.video;

/**
 * The app's listener of a video ad's lifecycle, as ForwardingListener3 relays the ad's video
 * lifecycle callbacks: started, stopped, completed, failed, and the mute state.
 */
public interface VideoLifecycleListener {
    void onVideoStart();

    void onVideoStop();

    void onVideoComplete();

    void onVideoError();

    void setMuted(boolean muted);
}

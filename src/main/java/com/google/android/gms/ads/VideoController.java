package com.google.android.gms.ads;

/**
 * The public video controller of a native ad (NativeAppInstallAd, NativeUnifiedAd,
 * SimpleNativeAd getVideoController): it holds the ad's video controller binder
 * (ads.formats.VideoController), set once the ad has one.
 */
public final class VideoController {
    private final Object lock = new Object();
    private ads.formats.VideoController videoController;

    public final void setVideoController(ads.formats.VideoController videoController) {
        synchronized (lock) {
            this.videoController = videoController;
        }
    }
}

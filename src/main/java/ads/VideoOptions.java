package ads;

/**
 * The video options an app may give NativeAdOptions (setVideoOptions); nothing reads any option
 * from them, so they hold none.
 */
public final class VideoOptions {
}

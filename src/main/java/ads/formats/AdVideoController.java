package ads.formats;

/**
 * The video controller an ad web view holds (AdWebView4.setVideoController): the video controller
 * binder interface, whose aspect ratio the web view reads locally while measuring, so without the
 * binder's RemoteException.
 */
public interface AdVideoController extends VideoController {
    @Override
    float getAspectRatio();
}

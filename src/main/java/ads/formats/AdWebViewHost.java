package ads.formats;

import android.view.View;

import com.google.android.gms.ads.internal.overlay.zzc;

/**
 * What the ad's host tells an ad web view: its size and video controller, the response it shows,
 * and the show, hide, close and viewability events it passes on to the page. Part of the
 * {@link AdWebView3} contract.
 */
public interface AdWebViewHost {
    void setAdSize(FetchOutcome adSize);

    void setVideoController(AdVideoController videoController);

    void setResponseText(String text);

    /** Sends "onhide" with the close type to the page. */
    void onAdClosed(int closeType);

    /** Sends the app and device volume to the page as one "volume" event. */
    void notifyVolume();

    /** Records "native:view_load" once. */
    void recordViewLoad();

    void onAdRefreshed();

    /** Opens the overlay the intent info describes, through the view's client. */
    void launchOverlay(zzc launchInfo);

    void addTextView();

    void destroyDeferred();

    View getView();

    void setBackgroundColor(int color);
}

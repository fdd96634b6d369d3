package ads.formats;

import android.view.MotionEvent;

/**
 * A web view's gesture listener (AdWebView4.setGestureListener): it hears each touch the view gets
 * and, from its implementer ClickTouchForwarder, clicks. Written from those two.
 */
public interface MotionListener {
    void onClick();

    void onTouch(MotionEvent event);
}

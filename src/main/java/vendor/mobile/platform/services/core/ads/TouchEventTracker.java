package vendor.mobile.platform.services.core.ads;

import android.content.Context;
import android.view.MotionEvent;

/**
 * Watches the touches an overlay's layout sees (TouchInterceptLayout hands it each one it
 * intercepts): it counts the gestures and keeps where the last one went down, under the ad unit
 * it was made for and the tag the layout gives it.
 */
public final class TouchEventTracker {
    public final Context context;
    public final String adUnitId;
    public String tag;
    public int gestureCount;
    public float lastDownX;
    public float lastDownY;

    public TouchEventTracker(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    public final void setTag(String tag) {
        this.tag = tag;
    }

    public final void handleTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            gestureCount++;
            lastDownX = event.getX();
            lastDownY = event.getY();
        }
    }
}

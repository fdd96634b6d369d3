/*
 * RelativeLayout that copies each touch event to a TouchEventTracker while still letting its
 * children receive the touch.
 */
package app.overlay;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import ads.formats.Keep;
import vendor.mobile.platform.services.core.ads.TouchEventTracker;

@Keep
public final class TouchInterceptLayout extends RelativeLayout {
    public boolean touchDisabled;
    public TouchEventTracker inputHandler;

    /**
     * str goes to the tracker's constructor and str2 becomes the tracker's tag.
     */
    public TouchInterceptLayout(Context context, String str, String str2) {
        super(context);
        inputHandler = new TouchEventTracker(context, str);
        inputHandler.setTag(str2);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        if (!touchDisabled) {
            inputHandler.handleTouchEvent(motionEvent);
        }
        // Returning false never claims the gesture, so child views still get every event whether
        // or not tracking is on.
        return false;
    }
}

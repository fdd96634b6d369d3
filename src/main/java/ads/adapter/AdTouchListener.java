/*
 * On any touch, turns off the tracker's clicks and stops the owner's web view bridge if set. It
 * then returns false, so the view's own touch and click handling still runs.
 */
package ads.adapter;

import android.view.MotionEvent;
import android.view.View;

public final class AdTouchListener implements View.OnTouchListener {
    public final ClickTracker listener;

    public final AdViewHost owner;

    public AdTouchListener(AdViewHost owner, ClickTracker clickTracker) {
        this.owner = owner;
        this.listener = clickTracker;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        this.listener.disableClicks();
        if (this.owner.webViewBridge != null) {
            this.owner.webViewBridge.stop();
        }
        return false;
    }
}

/*
 * On a click, turns off further clicks on the tracker and stops the owner's web view bridge when
 * one is set.
 */
package ads.adapter;

import android.view.View;

public final class AdClickListener implements View.OnClickListener {
    public final ClickTracker listener;

    public final AdViewHost owner;

    public AdClickListener(AdViewHost owner, ClickTracker clickTracker) {
        this.owner = owner;
        this.listener = clickTracker;
    }

    @Override
    public final void onClick(View view) {
        this.listener.disableClicks();
        if (this.owner.webViewBridge != null) {
            this.owner.webViewBridge.stop();
        }
    }
}

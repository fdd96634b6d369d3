/*
 * Forwards every click on the view to its ClickTarget as setExpanded(true).
 */
package ads.formats;

import android.view.View;

public final class ClickHandler implements View.OnClickListener {
    public final ClickTarget handler;

    public ClickHandler(ClickTarget handler) {
        this.handler = handler;
    }

    @Override
    public final void onClick(View v) {
        this.handler.setExpanded(true);
    }
}

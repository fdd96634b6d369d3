/*
 * Confirms a pending JavaScript dialog result when a dialog button is clicked.
 */
package ads.formats;

import android.content.DialogInterface;
import android.webkit.JsResult;

public final class ResultConfirmListener implements DialogInterface.OnClickListener {
    public final JsResult result;

    public ResultConfirmListener(JsResult jsResult) {
        this.result = jsResult;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The button index is ignored, so any button this listener is attached to confirms the
        // result.
        this.result.confirm();
    }
}

/*
 * Cancels the stored JavaScript prompt result when the dialog is cancelled, so the page's prompt
 * call is answered rather than left waiting.
 */
package ads.formats;

import android.content.DialogInterface;
import android.webkit.JsPromptResult;

public final class PromptCancelListener implements DialogInterface.OnCancelListener {
    public final JsPromptResult result;

    public PromptCancelListener(JsPromptResult result) {
        this.result = result;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        result.cancel();
    }
}

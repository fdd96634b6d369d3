/*
 * Dialog click handler that completes a JavaScript prompt: whichever button was pressed, it
 * confirms the prompt result with the EditText's current text, which becomes the value returned to
 * the page.
 */
package ads.formats;

import android.content.DialogInterface;
import android.webkit.JsPromptResult;
import android.widget.EditText;

public final class JsPromptConfirmListener implements DialogInterface.OnClickListener {
    public final JsPromptResult promptResult;
    public final EditText input;

    public JsPromptConfirmListener(JsPromptResult promptResult, EditText input) {
        this.promptResult = promptResult;
        this.input = input;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        JsPromptResult jsPromptResult = promptResult;
        // The text is read at click time, so it includes any edits the user made while the dialog
        // was open.
        String text = this.input.getText().toString();
        jsPromptResult.confirm(text);
    }
}

/*
 * Reports the fixed message "Operation denied by user." to the stored reporter whenever a dialog
 * click reaches it, ignoring which button was pressed.
 */
package ads.formats;

import android.content.DialogInterface;

public final class DenyClickListener implements DialogInterface.OnClickListener {
    public final ErrorReporter2 reporter;

    public DenyClickListener(ErrorReporter2 paramErrorReporter) {
        this.reporter = paramErrorReporter;
    }

    @Override
    public final void onClick(DialogInterface paramDialogInterface, int paramInt) {
        this.reporter.reportError("Operation denied by user.");
    }
}

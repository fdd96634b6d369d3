/*
 * Handles a dialog button press by asking the owning error reporter for an intent and opening it
 * through the activity helper.
 */
package ads.formats;

import ads.adapter.AdServiceLocator;
import android.content.DialogInterface;
import android.content.Intent;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final ErrorReporter2 owner;

    public DialogClickListener(ErrorReporter2 errorReporter2) {
        this.owner = errorReporter2;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Intent buildIntent = this.owner.buildIntent();
        AdServiceLocator.getSignalFactory();
        ActivityInfo.openIntent(ErrorReporter2.access(this.owner), buildIntent);
    }
}

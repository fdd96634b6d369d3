/*
 * Dialog click handler that opens a fixed support-page URI using its owning AlertDialogRunnable's
 * context, whatever button index was pressed.
 */
package ads.formats;

import ads.adapter.AdServiceLocator;
import android.content.DialogInterface;
import android.net.Uri;

public final class SupportLinkClickListener implements DialogInterface.OnClickListener {
    public final AlertDialogRunnable owner;

    public SupportLinkClickListener(AlertDialogRunnable alertDialogRunnable) {
        this.owner = alertDialogRunnable;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        AdServiceLocator.getSignalFactory();
        ActivityInfo.openUri(this.owner.context, Uri.parse("https://support.google.com/dfp_premium/answer/7160685#push"));
    }
}

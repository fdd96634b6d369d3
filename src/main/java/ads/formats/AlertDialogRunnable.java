/*
 * On run, builds and shows an AlertDialog with the stored message, titled "Error" or "Info"
 * according to isError.
 */
package ads.formats;

import android.app.AlertDialog;
import android.content.Context;

public final class AlertDialogRunnable implements Runnable
{
    public final boolean showDismissOnly;
    public final String message;
    public final Context context;
    public final boolean isError;
    
    public AlertDialogRunnable(final AlertOwner alertOwner, final Context context, final String s, final boolean b, final boolean b2) {
        this.context = context;
        this.message = s;
        this.isError = b;
        this.showDismissOnly = b2;
    }
    
    @Override
    public final void run() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this.context).setMessage(this.message).setTitle(this.isError ? "Error" : "Info");
        // showDismissOnly gives a single neutral Dismiss button. Otherwise Learn More goes to
        // SupportLinkClickListener, beside a negative Dismiss. A null listener means Dismiss only
        // closes the dialog.
        if (this.showDismissOnly) {
            builder.setNeutralButton("Dismiss", null);
        }
        else {
            builder.setPositiveButton("Learn More", new SupportLinkClickListener(this)).setNegativeButton("Dismiss", null);
        }
        builder.create().show();
    }
}

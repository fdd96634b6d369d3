package ads.formats;

import android.content.DialogInterface;

/**
 * Click listener for canceling a download.
 */
public final class DownloadCancelListener implements DialogInterface.OnClickListener {
  /** Callback to handle cancel button clicks. */
  public final DownloadCallbacks callbacks;

  /**
   * The callbacks are held for the listener's lifetime and are not replaced after construction.
   */
  public DownloadCancelListener(DownloadCallbacks callbacks) {
    this.callbacks = callbacks;
  }

  @Override
  public final void onClick(DialogInterface dialog, int whichButton) {
    // Every button on the dialog reports the same cancellation, because whichButton is ignored.
    this.callbacks.report("User canceled the download.");
  }
}

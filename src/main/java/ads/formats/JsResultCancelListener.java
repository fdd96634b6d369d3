/*
 * Dialog click listener that cancels the stored JavaScript dialog result whichever button was
 * pressed.
 */
package ads.formats;

import android.content.DialogInterface;
import android.webkit.JsResult;

public final class JsResultCancelListener implements DialogInterface.OnClickListener {
  public final JsResult mJsResult;

  public JsResultCancelListener(JsResult result) {
    this.mJsResult = result;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    this.mJsResult.cancel();
  }
}

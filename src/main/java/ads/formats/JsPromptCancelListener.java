package ads.formats;

import android.content.DialogInterface;
import android.webkit.JsPromptResult;

/**
 * Click listener that cancels the given prompt result.
 */
public final class JsPromptCancelListener implements DialogInterface.OnClickListener
{
	public final JsPromptResult result;

	/**
	 * Creates a new JsPromptCancelListener that will cancel the
	 * provided result when clicked.
	 *
	 * @param result	the result associated with the hosting dialog
	 */
	public JsPromptCancelListener(JsPromptResult result)
	{
		this.result = result;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		// Ignores which button was pressed; any click cancels, so the page's prompt() receives
		// null.
		result.cancel();
	}
}

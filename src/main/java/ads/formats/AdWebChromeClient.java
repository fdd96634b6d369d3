package ads.formats;

import android.app.AlertDialog;
import android.content.Context;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The chrome client WebViewCreator gives an ad web view: the platform's default chrome behaviour,
 * bound to the ad web view it serves. The page's JavaScript dialogs (alert, confirm, prompt) open
 * as AlertDialogs on the ad web view's context, and the answer goes back to the page: OK confirms
 * ({@link ResultConfirmListener}, {@link JsPromptConfirmListener} with the typed text), Cancel
 * ({@link JsResultCancelListener}, {@link JsPromptCancelListener}) and the back key
 * ({@link PromptCancelListener}) cancel.
 */
public class AdWebChromeClient extends WebChromeClient {
    public final AdWebView3 webView;

    public AdWebChromeClient(AdWebView3 webView) {
        this.webView = webView;
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        return showJsDialog(view, url, message, null, result, false);
    }

    @Override
    public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        return showJsDialog(view, url, message, null, result, true);
    }

    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        return showJsDialog(view, url, message, defaultValue, result, true);
    }

    /** The dialog's context: the ad's activity, else the web view's context; null if neither. */
    private Context dialogContext(WebView view) {
        Context context = webView != null ? webView.getActivity() : null;
        if (context == null && webView != null) {
            context = webView.getContext();
        }
        if (context == null && view != null) {
            context = view.getContext();
        }
        return context;
    }

    private boolean showJsDialog(WebView view, String url, String message, String defaultValue, JsResult result, boolean withCancel) {
        Context context = dialogContext(view);
        if (context == null) {
            // No context to show a dialog on: the page's dialog is cancelled at once.
            result.cancel();
            return true;
        }
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(url);
            if (result instanceof JsPromptResult) {
                JsPromptResult promptResult = (JsPromptResult) result;
                LinearLayout layout = new LinearLayout(context);
                layout.setOrientation(LinearLayout.VERTICAL);
                TextView label = new TextView(context);
                label.setText(message);
                EditText input = new EditText(context);
                input.setText(defaultValue);
                layout.addView(label);
                layout.addView(input);
                builder.setView(layout)
                        .setPositiveButton(android.R.string.ok, new JsPromptConfirmListener(promptResult, input))
                        .setNegativeButton(android.R.string.cancel, new JsPromptCancelListener(promptResult))
                        .setOnCancelListener(new PromptCancelListener(promptResult));
            } else {
                builder.setMessage(message)
                        .setPositiveButton(android.R.string.ok, new ResultConfirmListener(result))
                        .setOnCancelListener(dialog -> result.cancel());
                if (withCancel) {
                    builder.setNegativeButton(android.R.string.cancel, new JsResultCancelListener(result));
                }
            }
            builder.create().show();
        } catch (RuntimeException e) {
            // A context that can't show windows (no activity): the page's dialog is cancelled.
            AdsLog.warnWithThrowable("Could not show the JavaScript dialog.", e);
            result.cancel();
        }
        return true;
    }
}

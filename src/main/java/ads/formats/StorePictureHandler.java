package ads.formats;

import android.app.AlertDialog;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.URLUtil;

import java.util.HashMap;
import java.util.Map;

import ads.adapter.gmsg.AdResultListener;

/**
 * The page's request to store a picture (MRAID storePicture): the gmsg's {@code url} is asked for
 * first, in a dialog; Accept downloads it into the pictures directory
 * ({@link PictureDownloadListener}), Decline reports the cancel ({@link DownloadCancelListener}).
 * A failure goes back to the page as an {@code onError} event with its message and the action.
 */
public final class StorePictureHandler implements AdResultListener<AdWebView3>, DownloadCallbacks {
    public final AdWebView3 webView;
    public final Context context;

    public StorePictureHandler(AdWebView3 webView, Context context) {
        this.webView = webView;
        this.context = context;
    }

    public static Context getAppContext(StorePictureHandler handler) {
        Context app = handler.context.getApplicationContext();
        return app != null ? app : handler.context;
    }

    @Override
    public final void onResult(AdWebView3 source, Map<String, String> params) {
        String url = params.get("url");
        if (TextUtils.isEmpty(url)) {
            report("Image url cannot be empty.");
            return;
        }
        if (!URLUtil.isValidUrl(url)) {
            report("Invalid image url: " + url);
            return;
        }
        String fileName = Uri.parse(url).getLastPathSegment();
        if (TextUtils.isEmpty(fileName)) {
            report("Image url has no file name: " + url);
            return;
        }
        // Nothing is fetched before the user accepts.
        new AlertDialog.Builder(context)
                .setTitle("Save image")
                .setMessage("Allow Ad to store image in Picture gallery?")
                .setPositiveButton("Accept", new PictureDownloadListener(this, url, fileName))
                .setNegativeButton("Decline", new DownloadCancelListener(this))
                .create()
                .show();
    }

    @Override
    public final void report(String message) {
        Map<String, String> event = new HashMap<>();
        event.put("message", message);
        event.put("action", "storePicture");
        if (webView != null) {
            webView.dispatchMapEvent("onError", event);
        }
    }

    public final void showMessage(String message) {
        report(message);
    }
}

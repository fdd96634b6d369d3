/*
 * Handles a dialog click by saving a picture. It builds a DownloadManager request for the stored
 * URL, targets the public Pictures directory under the given file name, passes the request to the
 * device-info service, and then enqueues it. An IllegalStateException shows a fixed message
 * through the handler instead.
 */
package ads.formats;

import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Environment;

import ads.adapter.AdServiceLocator;

public final class PictureDownloadListener
        implements DialogInterface.OnClickListener {
    public final StorePictureHandler context;
    public final String url;
    public final String fileName;

    public PictureDownloadListener(StorePictureHandler context, String url, String fileName) {
        this.context = context;
        this.url = url;
        this.fileName = fileName;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Context c = StorePictureHandler.getAppContext(context);
        // "download" is the platform's download service name, so the cast to DownloadManager
        // holds.
        DownloadManager manager = (DownloadManager) c.getSystemService("download");
        try {
            String downloadUrl = url;
            String outputName = fileName;
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(downloadUrl));
            // setDestinationInExternalPublicDir throws IllegalStateException when the external
            // directory cannot be used. The catch below turns that into a message.
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_PICTURES, outputName);
            // Runs on the request before manager.enqueue, so anything it sets is part of the
            // queued download.
            AdServiceLocator.getDeviceInfo().enqueueDownload(request);
            manager.enqueue(request);
            return;
        } catch (IllegalStateException e) {
            context.showMessage("Could not store picture.");
            return;
        }
    }
}

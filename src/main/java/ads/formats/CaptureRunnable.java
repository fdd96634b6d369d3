package ads.formats;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

/**
 * Puts the ad web view's screenshot (SafeBrowsingReporter.attachView) into the reporter's report,
 * PNG-encoded, under the reporter's lock.
 */
public final class CaptureRunnable implements Runnable {
    public final SafeBrowsingReporter reporter;
    public final Bitmap bitmap;

    public CaptureRunnable(SafeBrowsingReporter reporter, Bitmap bitmap) {
        this.reporter = reporter;
        this.bitmap = bitmap;
    }

    @Override
    public final void run() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 0, out);
        synchronized (SafeBrowsingReporter.getLock(reporter)) {
            SafeBrowsingReporter.getReport(reporter).handler = out.toByteArray();
        }
    }
}

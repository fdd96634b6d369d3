/*
 * Downloads src into a file under the cache directory's ad_precache folder on a default-pool
 * thread, then reports through postEventWithCode on success or postEventWithDetails on failure.
 * start only schedules download. cancel only sets a volatile flag that the copy loop checks after
 * each read, so cancelling stops a download between buffers but not before the copy starts. Every
 * failure path after the file is named deletes any partial file.
 */
package ads.formats;

import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;

/**
 * Precaches one source over HTTP into the app's cache directory and tells the ad web view how it
 * went (onPrecacheEvent): "precacheComplete" with the cached file and its size, or
 * "precacheCanceled" with the reason.
 */
public final class HttpCacheReporter extends AdEventReporter {
    public static final String CACHE_DIR = "ad_precache";
    public static final int TIMEOUT_MS = 10000;

    public final String src;
    public volatile boolean canceled;

    public HttpCacheReporter(AdWebView3 owner, String src) {
        super(owner);
        this.src = src;
    }

    @Override
    public final boolean isEligible(String str) {
        if (str == null) {
            return false;
        }
        String scheme = Uri.parse(str).getScheme();
        return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
    }

    @Override
    public final void cancel() {
        canceled = true;
    }

    @Override
    public final void start() {
        ExecutorPools.submitDefault(this::download);
    }

    public final void download() {
        if (!isEligible(src)) {
            postEventWithDetails(src, null, "badUrl", "Not an http(s) URL.");
            return;
        }
        File dir = new File(context.getCacheDir(), CACHE_DIR);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            postEventWithDetails(src, null, "noCacheDir", "Could not create " + dir);
            return;
        }
        // The name depends only on src's hashCode, so a repeat download of the same src overwrites
        // the earlier file.
        File file = new File(dir, Integer.toHexString(src.hashCode()));
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(src).openConnection();
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            // When the inherited cacheKey is set, it is sent as the User-Agent header.
            if (cacheKey != null) {
                connection.setRequestProperty("User-Agent", cacheKey);
            }
            int status = connection.getResponseCode();
            // Only 2xx counts as success, so a 404 is reported as badUrl with the detail "HTTP
            // 404".
            if (status < 200 || status >= 300) {
                postEventWithDetails(src, null, "badUrl", "HTTP " + status);
                return;
            }
            int total = 0;
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    // The buffer just read is dropped, and the partial file is removed before the
                    // cancel is reported.
                    if (canceled) {
                        // The stream is closed before the delete so the file is not still open,
                        // and the try-with-resources closes it again harmlessly.
                        out.close();
                        file.delete();
                        postEventWithDetails(src, null, "externalAbort", "Precache canceled.");
                        return;
                    }
                    out.write(buffer, 0, read);
                    total += read;
                }
            }
            postEventWithCode(src, Uri.fromFile(file).toString(), total);
        } catch (SocketTimeoutException e) {
            file.delete();
            postEventWithDetails(src, null, "downloadTimeout", e.getMessage());
        } catch (Exception e) {
            file.delete();
            postEventWithDetails(src, null, "error", e.getMessage());
        } finally {
            // This also runs after the early returns for a bad status or a cancel, so the
            // connection is always released once it has been opened.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}

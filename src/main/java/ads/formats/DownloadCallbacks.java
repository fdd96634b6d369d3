package ads.formats;

/** Told when a download the page asked for does not happen ({@link DownloadCancelListener}). */
public interface DownloadCallbacks {
    void report(String message);
}

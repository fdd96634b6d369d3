package ads.formats;

/**
 * What the content fetcher ({@link Container}) has read from the app's screens: the text of the
 * last screen it looked at and how many it has looked at.
 */
public final class FetchState {
    public final Object lock = new Object();
    public String lastText = "";
    public int fetchCount = 0;

    public final void record(String text) {
        synchronized (lock) {
            lastText = text;
            fetchCount++;
        }
    }

    public final String getLastText() {
        synchronized (lock) {
            return lastText;
        }
    }
}

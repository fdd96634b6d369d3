package ads.formats;

import java.util.ArrayList;

/**
 * What the content fetcher ({@link Container}) has read from the app's screens: the text of the
 * last screen it looked at and how many it has looked at. It also keeps the texts of that screen
 * with their boxes (its text views, and the page text of its web views, which PageTextExtractor
 * hands in later) and gives their shingle signature (ShingleHasher).
 */
public final class FetchState {
    public final Object lock = new Object();
    public String lastText = "";
    public int fetchCount = 0;
    /** Signature parameters: at most this many shingles, each hashed to this many bits. */
    public static final int MAX_SIGNATURE_SIZE = 200;
    public static final int SIGNATURE_BITS = 64;
    /** Words per shingle. */
    public static final int SHINGLE_SIZE = 3;
    public final ArrayList<String> texts = new ArrayList<>();
    public final ArrayList<Bounds> bounds = new ArrayList<>();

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

    /** A new screen: forgets the texts of the last one. */
    public final void startScreen() {
        synchronized (lock) {
            texts.clear();
            bounds.clear();
        }
    }

    /** Adds one text shown in the box at (left, top) of the given size, in pixels. */
    public final void addText(String text, float left, float top, float width, float height) {
        synchronized (lock) {
            texts.add(text);
            bounds.add(new Bounds(left, top, width, height, texts.size() - 1));
        }
    }

    /** The shingle signature of the texts added since the last startScreen. */
    public final String getSignature() {
        ArrayList<String> textCopy;
        ArrayList<Bounds> boundsCopy;
        synchronized (lock) {
            textCopy = new ArrayList<>(texts);
            boundsCopy = new ArrayList<>(bounds);
        }
        return new ShingleHasher(MAX_SIGNATURE_SIZE, SIGNATURE_BITS, SHINGLE_SIZE).buildSignature(textCopy, boundsCopy);
    }
}

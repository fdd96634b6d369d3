/*
 * Mutable holder of three int fields, each starting at 0.
 */
package ads.formats;

/**
 * 3个int值
 */
public final class Triple {
    public int first;
    public int second;
    public int third;
}

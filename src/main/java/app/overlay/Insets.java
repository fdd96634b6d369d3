/*
 * Four edge offsets that start at zero, plus closeSize, which starts at 32.
 */
package app.overlay;

public final class Insets {
    public int top = 0;
    public int bottom = 0;
    public int left = 0;
    public int right = 0;
    public int closeSize = 32;
}

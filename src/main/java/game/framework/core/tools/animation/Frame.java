/*
 * Pairs a bitmap with how long it stays on screen, in the same time units that Animation.advance
 * receives.
 */
package game.framework.core.tools.animation;

import android.graphics.Bitmap;

public class Frame {
    public double duration;
    public Bitmap bitmap;

    public Frame(Bitmap bitmap, double duration) {
        this.bitmap = bitmap;
        this.duration = duration;
    }

    public double getDuration() {
        return duration;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}

/*
 * Plays a looping sequence of frames by accumulating elapsed time and choosing the frame whose
 * cumulative end time has not yet passed. All three methods synchronize on the instance, so
 * drawing never sees a half-updated index.
 */
package game.framework.core.tools.animation;

import game.framework.core.tools.util.Painter;

public class Animation {
    public Frame[] frames;
    public double frameEnds[];

    public int frameIndex = 0;
    public double totalDuration = 0;
    public double elapsed = 0;

    public Animation(Frame... frames) {
        this.frames = frames;

        // calculate frame end times
        frameEnds = new double[frames.length];
        for (int i = 0; i < frames.length; i++) {
            Frame frame = frames[i];
            totalDuration += frame.getDuration();
            frameEnds[i] = totalDuration;
        }
    }

    public synchronized void advance(float deltaTime) {
        elapsed += deltaTime;
        // Example: with a total of 0.3, an elapsed value of 0.35 wraps to 0.05 and starts again at
        // frame 0.
        if (elapsed > totalDuration) {
            restart();
        }
        // Steps forward past every frame whose end time has already gone by.
        while (elapsed > frameEnds[frameIndex]) {
            frameIndex++;
        }
    }

    public final synchronized void restart() {
        this.frameIndex = 0;
        this.elapsed = elapsed % totalDuration;
    }

    public synchronized void draw(Painter painter, int x, int y, int width, int height) {
        painter.drawBitmapInRect(frames[frameIndex].getBitmap(), x, y, width, height);
    }
}

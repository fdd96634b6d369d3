/*
 * Runs a fixed-resolution game loop on its own thread and scales each frame onto the surface. The
 * surface callback created in the constructor uses the static helpers to attach touch input and to
 * start or stop the loop. On each tick the current State updates and draws into an off-screen
 * bitmap through the Painter, and that bitmap is then stretched onto the surface. A state must be
 * set before start, because tick calls it without a check, and setupTouchListener must run before
 * setCurrentState, which hands the state to the touch handler.
 */
package com.tormerel.guoer.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.SurfaceView;

import app.game.runner.play.state.State;
import app.game.runner.surface.GameSurfaceCallback;
import game.framework.core.input.InputHandler;
import game.framework.core.tools.util.Painter;

public class GameView extends SurfaceView implements Runnable {
    public Canvas canvas;
    public Bitmap frameBuffer;
    public Rect srcRect;
    public Rect dstRect;
    public Thread gameThread;
    public volatile boolean running = false;
    public Painter renderer;
    public InputHandler touchHandler;
    public volatile State state;

    public GameView(Context context, int width, int height) {
        super(context);
        // All drawing goes to this bitmap at the logical resolution; RGB_565 stores no alpha
        // channel.
        frameBuffer = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        // The source rectangle covers the whole buffer; dstRect is filled again on every frame
        // from the surface canvas.
        srcRect = new Rect(0, 0, frameBuffer.getWidth(), frameBuffer.getHeight());
        dstRect = new Rect();
        canvas = new Canvas(frameBuffer);
        renderer = new Painter(canvas);
        GameSurfaceCallback callback = new GameSurfaceCallback(this);
        this.getHolder().addCallback(callback);
    }

    // Static entry points used by the surface callback.
    public static void attachTouchListener(GameView view) {
        view.setupTouchListener();
    }

    public static void startLoop(GameView view) {
        view.start();
    }

    public static State currentState(GameView view) {
        return view.state;
    }

    public static void stopLoop(GameView view) {
        view.stop();
    }

    @Override
    public void run() {
        // framePeriod holds how many milliseconds the last tick took and sleepTime the pause after
        // it, so each tick is given their sum as the elapsed time.
        long framePeriod = 0;
        long sleepTime = 0;
        while (running) {
            long startTime = System.nanoTime();
            tick(sleepTime + framePeriod);
            framePeriod = (System.nanoTime() - startTime) / 1000000;
            // Aims at about 17 ms per frame: a tick taking 10 ms sleeps 7, and a tick taking 20 ms
            // still sleeps the 2 ms floor.
            sleepTime = Math.max(2, 17 - framePeriod);
            try {
                Thread.sleep(sleepTime);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void setCurrentState(State state) {
        System.gc();
        // init runs before the state is published, and the volatile write makes the initialised
        // state visible to the loop thread.
        state.init();
        this.state = state;
        this.touchHandler.setHandler(this.state);
    }

    public final void start() {
        // Set before the thread starts, so the loop does not exit on its first check.
        running = true;
        gameThread = new Thread(this, "Game Thread");
        gameThread.start();
    }

    public final void stop() {
        // Clearing the flag lets the loop finish its current iteration; join then waits for that
        // thread to end.
        running = false;
        boolean retry = true;
        while (retry && gameThread.isAlive()) {
            try {
                gameThread.join();
                retry = false;
            } catch (InterruptedException e) {
                // we will try it again and again ...
            }
        }

    }

    public final void setupTouchListener() {
        // One handler is kept across surface recreations, so the state already given to it stays
        // in place.
        if (this.touchHandler == null) {
            this.touchHandler = new InputHandler();
        }
        this.setOnTouchListener(this.touchHandler);
    }

    public final void drawFrame() {
        Canvas canvas = this.getHolder().lockCanvas();
        if (canvas != null) {
            // Copies the canvas clip into dstRect, so the buffer is stretched to fill the surface
            // whatever its aspect ratio.
            canvas.getClipBounds(dstRect);
            canvas.drawBitmap(frameBuffer, srcRect, dstRect, null);
            this.getHolder().unlockCanvasAndPost(canvas);
        }
    }

    public final void tick(long framePeriod) {
        // Converts milliseconds to seconds, so 17 ms becomes 0.017.
        state.update((float) framePeriod / 1000f);
        state.draw(renderer);
        drawFrame();
    }
}

package com.tormerel.guoer;

import static org.robolectric.Shadows.shadowOf;

import android.view.SurfaceHolder;

import com.tormerel.guoer.view.GameView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSurfaceView;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The program's start under Robolectric (kept out of the test suite; README's start command):
 * launches GameActivity, hands GameView's holder callbacks the surface a device would create,
 * lets the game loop run, and writes the frame buffer to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
public class GameStart {
    @Test
    public void start() throws Exception {
        Robolectric.buildActivity(GameActivity.class).setup();
        GameView view = GameActivity.gameView;
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(view).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
            callback.surfaceCreated(holder);
        }
        Thread.sleep(Long.getLong("run.ms", 1000));
        for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
            callback.surfaceDestroyed(holder);
        }
        File out = new File("target/screen.png");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            view.frameBuffer.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("Shown: " + view.state.getClass().getSimpleName() + ", picture in " + out);
    }
}

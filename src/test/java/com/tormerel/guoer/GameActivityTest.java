/*
 * Drives the runner game under Robolectric. The activity is launched, and the surface callbacks
 * run once so the background loop starts and stops. Each test then advances the game by calling
 * GameView.tick itself and feeds touch events given in 800 by 450 game coordinates. The assertions
 * read the view's current state object and sample pixels of its frame buffer. A fixed random seed,
 * set before launch, makes the game's random draws the same on every run.
 */
package com.tormerel.guoer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import com.tormerel.guoer.view.GameView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSurfaceView;

import java.util.Random;

import app.framework.base.resources.Assets;
import app.game.runner.play.state.GameOverState;
import app.game.runner.play.state.MenuState;
import app.game.runner.play.state.PlayState;
import game.app.main.StringResources;
import game.app.main.world.model.Block;
import game.framework.core.tools.util.RandomNumberGenerator;

/** The game's jobs, from GameActivity through GameView's surface callback and touch listener. */
@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {
    GameActivity activity;
    GameView view;

    @Before
    public void start() {
        // Set before the activity is built, so every random draw the game makes repeats from run
        // to run.
        RandomNumberGenerator.random = new Random(7);
        activity = Robolectric.buildActivity(GameActivity.class).setup().get();
        view = GameActivity.gameView;
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(view).getFakeSurfaceHolder();
        // What a device does when the surface exists and goes away: the loop starts, then stops,
        // and the test drives the ticks itself.
        for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
            callback.surfaceCreated(holder);
            callback.surfaceDestroyed(holder);
        }
        // Ticks of 17 ms, about 60 a second, until the game reaches the menu; one more tick lets
        // the menu update and draw once before the pixel checks.
        while (!(view.state instanceof MenuState)) {
            view.tick(17);
        }
        view.tick(17);
    }

    void touch(int action, int gameX, int gameY) {
        // Maps a game coordinate to view pixels through the pixel's centre; for example, gameX 400
        // on a 1600-wide view gives 400.5 * 1600 / 800 = 801.
        float x = (gameX + .5f) * view.getWidth() / 800;
        float y = (gameY + .5f) * view.getHeight() / 450;
        long now = SystemClock.uptimeMillis();
        // Dispatched through the view, so the game's touch listener receives it as it would a real
        // touch, with meta state 0.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    void tap(int gameX, int gameY) {
        touch(MotionEvent.ACTION_DOWN, gameX, gameY);
        touch(MotionEvent.ACTION_UP, gameX, gameY);
    }

    void run(float seconds) {
        // Runs whole 17 ms ticks; run(.2f) loops while i < 200 / 17 = 11.76, which gives 12 ticks.
        for (int i = 0; i < seconds * 1000 / 17; i++) {
            view.tick(17);
        }
    }

    static boolean greenish(int c) {
        // True when green is stronger than both red and blue, as in the menu's background colour.
        return Color.green(c) > Color.red(c) && Color.green(c) > Color.blue(c);
    }

    @Test
    public void launchShowsMenuWithBothButtons() {
        // The three samples fall on the background, the Play button and the Score button; each
        // check asks only which colour channels are strongest.
        int background = view.frameBuffer.getPixel(20, 20);
        int play = view.frameBuffer.getPixel(325, 235);
        int score = view.frameBuffer.getPixel(325, 308);
        assertTrue(greenish(background));
        assertTrue(Color.blue(play) > Color.red(play) && Color.blue(play) > Color.green(play));
        assertTrue(Color.red(score) > Color.green(score) && Color.blue(score) > Color.green(score));
    }

    @Test
    public void menuButtons() {
        // Pressed on Play, released elsewhere: nothing starts and the button lets go.
        touch(MotionEvent.ACTION_DOWN, 400, 250);
        touch(MotionEvent.ACTION_UP, 100, 100);
        assertTrue(view.state instanceof MenuState);
        assertFalse(((MenuState) view.state).playButton.pressed);

        // Cleared so the log check below sees only messages from this tap.
        ShadowLog.clear();
        // Tapping Score only logs a message; the state stays the menu.
        tap(400, 330);
        assertTrue(view.state instanceof MenuState);
        assertTrue(ShadowLog.getLogsForTag("MenuState").stream()
                .anyMatch(l -> l.msg.equals("Score Button Pressed!")));

        tap(400, 250);
        assertTrue(view.state instanceof PlayState);
    }

    @Test
    public void runJumpsDucksAndScores() {
        tap(400, 250);
        PlayState play = (PlayState) view.state;
        run(.2f);
        // Once grounded, the player's y settles at exactly 406 - 92.
        assertEquals(406 - 92, play.player.getY(), 0);
        assertTrue(play.player.isTouchingGround());
        int frame = Assets.runAnimation.frameIndex;
        // A single 100 ms tick is long enough to move the run animation to another frame.
        view.tick(100);
        assertTrue(frame != Assets.runAnimation.frameIndex);

        // Swipe up of more than 50 px: a jump.
        touch(MotionEvent.ACTION_DOWN, 300, 300);
        touch(MotionEvent.ACTION_UP, 300, 240);
        // The jump shows after the next tick; y grows downwards, so a smaller y means higher.
        view.tick(17);
        assertTrue(play.player.getY() < 406 - 92 - 10);
        run(1.5f);
        assertTrue(play.player.isTouchingGround());

        // Swipe down: a duck of about 0.6 s.
        touch(MotionEvent.ACTION_DOWN, 300, 200);
        touch(MotionEvent.ACTION_UP, 300, 260);
        // The duck starts on the swipe itself, before any tick.
        assertTrue(play.player.isLanded());
        run(.5f);
        assertTrue(play.player.isLanded());
        // The player is still ducking at 0.5 s and back up by 0.7 s.
        run(.2f);
        assertFalse(play.player.isLanded());

        // Obstacles scroll left and come back at one of two heights.
        Block first = play.obstacles.get(0);
        float x = first.getX();
        view.tick(17);
        assertTrue(first.getX() < x);
        for (Block block : play.obstacles) {
            if (block.isActive()) {
                // 275 and 355 are the only heights an active block may take.
                assertTrue(block.getY() == 275 || block.getY() == 355);
            }
        }

        // The score, ticks / 100, shows top left in grey.
        play.ticks = 899;
        view.tick(17);
        boolean grey = false;
        // The score is found as any near-grey pixel that is not too light, within a 20 by 20 box
        // at the top left.
        for (int px = 20; px < 40; px++) {
            for (int py = 10; py < 30; py++) {
                int c = view.frameBuffer.getPixel(px, py);
                grey |= Math.abs(Color.red(c) - Color.green(c)) < 10 && Color.red(c) < 180;
            }
        }
        assertTrue(grey);
    }

    @Test
    public void obstacleKnocksBackThenGameOverThenMenu() {
        tap(400, 250);
        PlayState play = (PlayState) view.state;
        view.tick(17);
        float x = play.player.getX();
        Block block = play.obstacles.get(1);
        // The block is placed by hand 20 ahead of the player at the lower height, and scrolling is
        // stopped so that the next tick is sure to collide.
        block.active = true;
        block.x = x + 20;
        block.y = 355;
        block.updateBounds();
        play.scrollSpeed = 0;
        view.tick(17);
        // The hit pushes the player back by exactly 30 and deactivates the block.
        assertEquals(x - 30, play.player.getX(), 0);
        assertFalse(block.isActive());

        play.player.scrollBy((int) play.player.getX() + 40);
        view.tick(17);
        assertTrue(view.state instanceof GameOverState);
        // The game-over screen keeps the score as text: the ticks divided by 100 with integer
        // division.
        assertEquals(play.ticks / 100 + "", ((GameOverState) view.state).scoreText);
        // A strongly red corner pixel shows that the game-over background was drawn.
        int c = view.frameBuffer.getPixel(5, 5);
        assertTrue(Color.red(c) > 200 && Color.blue(c) < 50);

        touch(MotionEvent.ACTION_DOWN, 400, 200);
        // The game-over screen reacts to the release, not to the press.
        assertTrue(view.state instanceof GameOverState);
        touch(MotionEvent.ACTION_UP, 400, 200);
        assertTrue(view.state instanceof MenuState);
    }

    @Test
    public void stringLookupByName() {
        // The name is looked up in the app's string resources at run time.
        assertEquals("Guoer Runner", StringResources.getStringByName(activity, "app_name"));
    }
}

/*
 * Drives PlayState with zero-delta updates to check its scroll speed schedule: -200 through 499
 * updates, -210 at the 500th, then a floor of -280.
 */
package app.game.runner.play.state;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.tormerel.guoer.GameActivity;

import app.framework.base.resources.Assets;

@RunWith(RobolectricTestRunner.class)
public class PlayStateTest {
    @Test
    public void scrollSpeedStepsEvery500TicksDownToMinus280() {
        Robolectric.buildActivity(GameActivity.class).setup();
        Assets.load();
        PlayState play = new PlayState();
        play.init();
        for (int i = 0; i < 499; i++) {
            play.update(0);
        }
        assertEquals(-200, play.scrollSpeed);
        play.update(0);
        assertEquals(-210, play.scrollSpeed);
        // That makes 5500 updates in all. Dropping 10 every 500, the speed reaches -280 by update
        // 4000 and must hold there.
        for (int i = 0; i < 5000; i++) {
            play.update(0);
        }
        assertEquals(-280, play.scrollSpeed);
        assertEquals(55, play.ticks / 100);
    }
}

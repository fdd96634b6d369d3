/*
 * Checks three framework pieces with small inputs. Animation steps through frames by their
 * durations and wraps. TouchButton counts a press only when it began inside the button.
 * InputHandler scales view coordinates to game coordinates before passing them to its State's
 * onTouch.
 */
package game.framework.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.game.runner.play.state.State;
import game.framework.core.input.InputHandler;
import game.framework.core.tools.animation.Animation;
import game.framework.core.tools.animation.Frame;
import game.framework.core.tools.util.Painter;
import game.framework.core.tools.util.TouchButton;

@RunWith(RobolectricTestRunner.class)
public class FrameworkRulesTest {
    /**
     * A 1x1 bitmap is enough, because only timing and bounds are under test.
     */
    static Bitmap bitmap() {
        return Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
    }

    @Test
    public void animationFramesFollowTheirDurationsAndLoop() {
        Animation animation = new Animation(new Frame(bitmap(), .1), new Frame(bitmap(), .2),
                new Frame(bitmap(), .1));
        // Worked example: durations .1, .2 and .1 make a .4 s cycle. At .05 s the animation is in
        // frame 0, at .15 in frame 1 and at .35 in frame 2. At .45 it wraps to frame 0 with
        // elapsed .05.
        animation.advance(.05f);
        assertEquals(0, animation.frameIndex);
        animation.advance(.1f);
        assertEquals(1, animation.frameIndex);
        animation.advance(.2f);
        assertEquals(2, animation.frameIndex);
        animation.advance(.1f);
        assertEquals(0, animation.frameIndex);
        assertEquals(.05, animation.elapsed, 1e-6);
    }

    @Test
    public void buttonCountsOnlyAPressBegunAndEndedInside() {
        // With the press begun at 20,20, the point 40,25 counts and 60,25 does not.
        TouchButton button = new TouchButton(10, 10, 50, 30, bitmap(), bitmap());
        button.press(20, 20);
        assertTrue(button.isPressedAt(40, 25));
        assertFalse(button.isPressedAt(60, 25));
        // release clears the press, and a press begun at 5,5 never counts, even at a point inside
        // the button.
        button.release();
        assertFalse(button.isPressedAt(20, 20));
        button.press(5, 5);
        assertFalse(button.isPressedAt(20, 20));
    }

    @Test
    public void touchesAreScaledToTheGameArea() {
        int[] seen = new int[2];
        InputHandler handler = new InputHandler();
        handler.setHandler(new State() {
            public void init() {}
            public void update(float delta) {}
            public void draw(Painter g) {}
            public boolean onTouch(MotionEvent event, int touchX, int touchY) {
                seen[0] = touchX;
                seen[1] = touchY;
                return true;
            }
        });
        View view = new View(RuntimeEnvironment.getApplication());
        // Worked example: a 1080x600 view touched at 540,300 yields 400,225, since 540 * 800 /
        // 1080 = 400 and 300 * 450 / 600 = 225, which scales to an 800x450 game area.
        view.layout(0, 0, 1080, 600);
        // onTouch passes on the true returned by the State.
        assertTrue(handler.onTouch(view, MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 540, 300, 0)));
        assertEquals(400, seen[0]);
        assertEquals(225, seen[1]);
    }
}

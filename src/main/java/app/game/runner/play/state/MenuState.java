/*
 * Menu screen with a play button and a score button, built in init from Assets images and drawn
 * over the menu background. A press on touch down followed by a matching check on touch up acts as
 * a click: play starts a new PlayState, and score only writes a log line.
 */
package app.game.runner.play.state;

import android.util.Log;
import android.view.MotionEvent;

import game.framework.core.tools.util.Painter;
import game.framework.core.tools.util.TouchButton;
import app.framework.base.resources.Assets;

public class MenuState extends State {
    public TouchButton playButton;
    public TouchButton scoreButton;

    @Override
    public void init() {
        // Both buttons share the first and third coordinates, 316 and 484, and differ only in the
        // other two, so they sit one above the other.
        playButton = new TouchButton(316, 227, 484, 286, Assets.playButtonImage,
                Assets.playButtonPressedImage);
        scoreButton = new TouchButton(316, 300, 484, 359,
                Assets.scoreButtonImage,
                Assets.scoreButtonPressedImage);
    }

    @Override
    public void draw(Painter g) {
        g.drawBitmap(Assets.menuImage, 0, 0);

        playButton.draw(g);
        scoreButton.draw(g);
    }

    @Override
    public boolean onTouch(MotionEvent event, int touchX, int touchY) {
        // Both buttons are offered the down point, so whether either becomes pressed rests on
        // TouchButton's own hit test.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            playButton.press(touchX, touchY);
            scoreButton.press(touchX, touchY);
        }

        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Play is checked first, so if both report pressed at the lift point, play wins and
            // score is never released here.
            if (playButton.isPressedAt(touchX, touchY)) {
                playButton.release();
                switchState(new PlayState());
            } else if (scoreButton.isPressedAt(touchX, touchY)) {
                scoreButton.release();
                Log.d("MenuState", "Score Button Pressed!");
            } else {
                // A lift that clicks neither button releases both, so no pressed state carries
                // into the next touch.
                playButton.release();
                scoreButton.release();
            }
        }
        return true;
    }

    @Override
    public void update(float delta) {
    }
}

/*
 * Shows the end-of-run screen. The constructor turns the final score into text, and draw paints a
 * full orange background with the title, the score and a prompt. Lifting a finger anywhere returns
 * to the menu. init and update do nothing, so the screen stays still until touched.
 */
package app.game.runner.play.state;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.MotionEvent;

import game.framework.core.tools.util.Painter;

public class GameOverState extends State {
    public String title = "GAME OVER";
    public String scoreText;

    public GameOverState(int score) {
        // Concatenating with an empty string gives the decimal form, e.g. 7 becomes "7", fixed
        // once at construction.
        this.scoreText = score + "";
    }

    @Override
    public void init() {
    }

    @Override
    public void update(float delta) {
    }

    @Override
    public void draw(Painter g) {
        g.setColor(Color.rgb(255, 145, 0));
        g.fillRect(0, 0, 800, 450);
        g.setColor(Color.DKGRAY);
        g.setFont(Typeface.DEFAULT_BOLD, 50);
        g.drawText(title, 257, 175);
        g.drawText(scoreText, 385, 250);
        g.drawText("Touch the screen.", 220, 350);
    }

    @Override
    public boolean onTouch(MotionEvent event, int touchX, int touchY) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Acting on ACTION_UP rather than DOWN switches only once the finger leaves the
            // screen; returning true claims every event.
            switchState(new MenuState());
        }
        return true;
    }
}

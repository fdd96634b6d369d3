/*
 * Declares the four hooks each screen supplies and lets any screen replace the current one through
 * the view held in GameActivity.gameView, which must already be set when switchState is called.
 */
package app.game.runner.play.state;

import android.view.MotionEvent;

import com.tormerel.guoer.GameActivity;

import game.framework.core.tools.util.Painter;

public abstract class State {
    public abstract void init();
    public abstract void update(float delta);
    public abstract void draw(Painter g);
    public abstract boolean onTouch(MotionEvent event, int touchX, int touchY);

    public void switchState(State substate) {
        GameActivity.gameView.setCurrentState(substate);
    }
}

/*
 * Adapts Android touch events to the current game state by rescaling view pixels to the fixed
 * 800x450 game coordinates. setHandler must be called before the first touch arrives.
 */
package game.framework.core.input;

import android.view.MotionEvent;
import android.view.View;

import app.game.runner.play.state.State;

public class InputHandler implements View.OnTouchListener {

    public State handler;

    public void setHandler(State h) {
        this.handler = h;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // scale touch coordinates to the 800x450 game area
        int scaledX = (int) (motionEvent.getX() / view.getWidth() * 800);
        int scaledY = (int) (motionEvent.getY() / view.getHeight() * 450);
        // The state's boolean return tells Android whether the event was consumed.
        return handler.onTouch(motionEvent, scaledX, scaledY);
    }

}

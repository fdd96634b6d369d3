/*
 * Loads the assets in init, then on the first update hands over to the menu, whose init builds its
 * buttons from Assets images; it draws nothing and ignores touches.
 */
package app.game.runner.play.state;

import android.view.MotionEvent;

import game.framework.core.tools.util.Painter;
import app.framework.base.resources.Assets;

public class LoadState extends State {
    @Override
    public void init() {
        Assets.load();
    }

    @Override
    public void update(float delta) {
        switchState(new MenuState());
    }

    @Override
    public void draw(Painter g) {

    }

    @Override
    public boolean onTouch(MotionEvent event, int touchX, int touchY) {
        return false;
    }

}

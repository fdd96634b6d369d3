/*
 * Ties the game loop to the drawing surface: on creation it attaches touch input, makes sure a
 * state exists and starts the loop; on destruction it stops the loop.
 */
package app.game.runner.surface;

import android.view.SurfaceHolder;

import com.tormerel.guoer.view.GameView;

import app.game.runner.play.state.LoadState;

public class GameSurfaceCallback implements SurfaceHolder.Callback {
    public final GameView gameView;

    public GameSurfaceCallback(GameView gameView) {
        this.gameView = gameView;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        GameView.attachTouchListener(gameView);
        // A surface that is created again keeps whatever screen was current; only when no state is
        // set yet does the game start from loading.
        if (GameView.currentState(gameView) == null) {
            gameView.setCurrentState(new LoadState());
        }
        GameView.startLoop(gameView);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        GameView.stopLoop(gameView);
    }
}

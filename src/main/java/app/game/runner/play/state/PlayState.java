/*
 * Runs a round of the runner. init places the player, five blocks and two clouds. Each update
 * advances a tick counter, steps the scroll speed, moves clouds, animation, player and blocks,
 * then checks collisions. draw paints sky, player, blocks, sun, clouds, ground and score in that
 * order. Vertical swipes call crash or settle on the player, and the score is always ticks divided
 * by 100.
 */
package app.game.runner.play.state;

import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.view.MotionEvent;

import java.util.ArrayList;

import game.framework.core.tools.util.Painter;
import app.framework.base.resources.Assets;
import game.app.main.world.model.Block;
import game.app.main.world.model.Cloud;
import game.app.main.world.model.Player;

public class PlayState extends State {
    public Player player;
    public ArrayList<Block> obstacles;
    /**
     * Counts update calls, not elapsed time, so score follows the frame count; e.g. 1250 ticks
     * shows 12.
     */
    public int ticks = 0;
    /**
     * Passed to every Block.move as its speed; update lowers it in steps of 10.
     */
    public int scrollSpeed = -200;
    /**
     * Y of the last touch down, compared with the lift Y in onTouch.
     */
    public float touchStartY;
    /**
     * Despite the names, these hold Cloud objects, scrolled in update and drawn by drawButtons
     * with the button images.
     */
    public Cloud leftButton;
    public Cloud rightButton;

    @Override
    public void init() {
        player = new Player(160, 313, 66, 92);
        obstacles = new ArrayList<>();
        leftButton = new Cloud(100, 100);
        rightButton = new Cloud(500, 50);

        for (int i = 0; i < 5; i++) {
            // Blocks start at x = 0, 200, 400, 600 and 800, all at y 355 with size 20 by 50, the
            // same size drawObstacles paints.
            Block obstacle = new Block(i * 200, 355, 20, 50);
            obstacles.add(obstacle);
        }
    }

    @Override
    public void update(float delta) {
        // update does not return after requesting the switch, so the rest of this frame still
        // runs; the score sent uses ticks before this frame's increment.
        if (!player.isAlive()) {
            switchState(new GameOverState(ticks / 100));
        }
        ticks++;
        // Every 500 ticks the scroll speed grows, until it passes -280.
        if (ticks % 500 == 0) {
            // Steps go -200, -210 and on down to -270, where the test still passes once more,
            // giving -280, after which it fails. So -280 is reached at tick 4000, after 8 steps.
            if (scrollSpeed > -280) {
                scrollSpeed -= 10;
            }
        }
        leftButton.scroll(delta);
        rightButton.scroll(delta);
        // Advances on every frame whatever the player is doing.
        Assets.runAnimation.advance(delta);
        player.update(delta);
        updateObstacles(delta);
    }

    public final void updateObstacles(float delta) {
        // Every block moves, inactive ones included, but only active blocks are tested against the
        // player.
        for (Block obstacle : obstacles) {
            obstacle.move(delta, scrollSpeed);
            if (!obstacle.isActive()) {
                continue;
            }
            // isLanded picks which hitbox is tested: the lower box when landed, otherwise the
            // upper box, so each block checks one box per frame.
            if (player.isLanded() && Rect.intersects(obstacle.getBounds(), player.getLowerBox())) {
                obstacle.hitRunner(player);
            } else if (!player.isLanded() && Rect.intersects(obstacle.getBounds(), player.getUpperBox())) {
                obstacle.hitRunner(player);
            }
        }
    }

    public final void drawPlayer(Painter g) {
        // Ground contact is tested before landed state. On the ground, a landed player gets the
        // landed bitmap and anyone else the run animation. Off the ground, the air image is drawn
        // scaled to the player size.
        if (player.isTouchingGround()) {
            if (player.isLanded()) {
                g.drawBitmap(Assets.runnerLandedImage, (int) (player.getX()), (int) (player.getY()));
            } else {
                Assets.runAnimation.draw(g, (int) (player.getX()), (int) (player.getY()), player.getWidth(), player.getHeight());
            }
        } else {
            g.drawBitmapInRect(Assets.runnerAirImage, (int) player.getX(), (int) player.getY(), player.getWidth(), player.getHeight());
        }
    }

    public final void drawObstacles(Painter g) {
        for (Block obstacle : obstacles) {
            if (!obstacle.isActive()) {
                continue;
            }
            // The fixed 20 by 50 matches the size given to every Block in init.
            g.drawBitmapInRect(Assets.obstacleImage, (int) (obstacle.getX()), (int) (obstacle.getY()), 20, 50);
        }
    }

    public final void drawButtons(Painter g) {
        g.drawBitmapInRect(Assets.leftButtonImage, (int) (leftButton.getX()), (int) (leftButton.getY()), 100, 60);
        g.drawBitmapInRect(Assets.rightButtonImage, (int) (rightButton.getX()), (int) (rightButton.getY()), 100, 60);
    }

    public final void drawSun(Painter g) {
        g.setColor(Color.rgb(255, 165, 0));
        g.fillOval(715, -85, 170, 170);
        g.setColor(Color.YELLOW);
        g.fillOval(725, -75, 150, 150);
    }

    public final void drawScore(Painter g) {
        g.setFont(Typeface.SANS_SERIF, 25);
        int score = ticks / 100;
        g.setColor(Color.GRAY);
        g.drawText(score + "", 20, 30);
    }

    @Override
    public void draw(Painter g) {
        // Sky
        g.setColor(Color.rgb(208, 244, 247));
        g.fillRect(0, 0, 800, 450);

        // The order sets layering: player and blocks are painted before the sun, clouds and
        // ground, so those cover them where they overlap, and the score goes on top.
        drawPlayer(g);
        drawObstacles(g);
        drawSun(g);
        drawButtons(g);

        g.drawBitmap(Assets.groundImage, 0, 405);

        drawScore(g);
    }

    @Override
    public boolean onTouch(MotionEvent event, int touchX, int touchY) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            touchStartY = touchY;
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            // Screen Y grows downward, so a negative difference is an upward swipe; e.g. down at
            // 300 and up at 240 gives -60 and calls crash. Moves within 50 either way do nothing.
            if (touchY - touchStartY < -50) {
                player.crash();
            } else if (touchY - touchStartY > 50) {
                player.settle();
            }
        }
        return true;
    }
}

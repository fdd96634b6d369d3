/*
 * Models an obstacle block that scrolls horizontally, keeps an integer collision rectangle in step
 * with its float position, and jumps 1000 units to the right with a new height once it passes x =
 * -50. When the player hits it, the block deactivates and pushes the player back 30 units through
 * Player.scrollBy.
 */
package game.app.main.world.model;

import android.graphics.Rect;

import game.framework.core.tools.util.RandomNumberGenerator;

public class Block {
    public float x;
    public float y;
    public int width;
    public int height;
    public Rect bounds;
    public boolean active;

    public Block(float x, float y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        // The float position is truncated to int for the collision rectangle, so x = 12.9 gives a
        // left edge of 12.
        this.bounds = new Rect((int)x, (int)y, (int)x + width, (int)y + height);
        this.active = false;
    }

    /**
     * speed is added per second of deltaTime, so a negative speed moves the block left; a speed of
     * -200 at deltaTime 0.5 moves it 100 units.
     */
    public void move(float deltaTime, float speed) {
        x += speed * deltaTime;
        updateBounds();
        if(x <= -50){
            respawn();
        }
    }

    public float getY() {
        return y;
    }

    public float getX() {
        return x;
    }

    public boolean isActive() {
        return active;
    }

    public void respawn() {
        active = true;
        // nextInt(3) is 0 about one time in three, giving the higher lane y = 275; otherwise the
        // block takes the lower lane y = 355.
        if (RandomNumberGenerator.nextInt(3) == 0) {
            y = 275;
        } else {
            y = 355;
        }
        x += 1000;
        updateBounds();
    }

    public void updateBounds() {
        bounds.set((int)x, (int)y, (int)x + width, (int)y + height);
    }

    /**
     * Deactivating first means a second overlap check in the same frame finds the block inactive.
     */
    public void hitRunner(Player runner) {
        active = false;
        runner.scrollBy(30);
    }

    public Rect getBounds() {
        return bounds;
    }
}

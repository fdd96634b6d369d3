/*
 * Models a background cloud that drifts left and wraps around to the right with a new random
 * height.
 */
package game.app.main.world.model;

import game.framework.core.tools.util.RandomNumberGenerator;

public class Cloud {
    public float x;
    public float y;

    public Cloud(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public void scroll(float deltaTime) {
        // Drifts at 15 units per second, so a frame of deltaTime 0.2 moves it 3 units left.
        this.x += -15f * deltaTime;
        if (x <= -200) {
            this.x += 1000;
            // nextInRange excludes its upper bound, so the new y is 20 to 99.
            this.y = RandomNumberGenerator.nextInRange(20, 100);
        }
    }

    public float getY() {
        return y;
    }

    public float getX() {
        return x;
    }
}

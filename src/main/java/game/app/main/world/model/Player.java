/*
 * Models the runner: gravity, landing on a fixed ground rectangle, a jump launched by crash, and
 * death once it is scrolled too far left. Each frame update applies gravity or snaps the player to
 * the ground, moves it, and refreshes its two hit boxes. settle marks it landed, and crash
 * launches it only while it touches the ground. Ground contact is tested against upperBox, so the
 * boxes must be current before isTouchingGround is called.
 */
package game.app.main.world.model;

import android.graphics.Rect;

public class Player {
    public float x;
    public float y;
    public int velocity;
    public int height;
    public int width;
    /**
     * Seconds the player may stay landed before update clears the landed flag and resets this
     * timer to 0.6.
     */
    public float jumpTimer = .6F;
    public boolean alive;
    public boolean landed;
    public Rect groundBox;
    public Rect upperBox;
    public Rect lowerBox;

    public Player(float startX, float startY, int width, int height) {
        this.x = startX;
        this.y = startY;
        this.width = width;
        this.height = height;
        // Fixed ground strip spanning the full 800-wide game area from y = 405 to 450.
        groundBox = new Rect(0, 405, 800, 450);
        upperBox = new Rect();
        lowerBox = new Rect();
        alive = true;
        landed = false;
    }

    public float getY() {
        return y;
    }

    public boolean isAlive() {
        return alive;
    }

    public boolean isLanded() {
        return landed;
    }

    public void update(float deltaTime) {
        if( jumpTimer > 0 && landed) {
            jumpTimer = jumpTimer - deltaTime;
        } else {
            landed = false;
            jumpTimer = .6F;
        }

        if( !isTouchingGround() ) {
            // velocity is an int, so the compound assignment truncates: at deltaTime 0.016 it adds
            // 28.8 and keeps only the integer part of the sum.
            velocity += (1800 * deltaTime);
        } else {
            // Puts the bottom edge at 406, one unit inside the ground's top of 405, so
            // Rect.intersects keeps reporting contact on the next frame.
            y = 406 - height;
            velocity = 0;
        }
        y += velocity * deltaTime;
        updateBoxes();
    }

    public boolean isTouchingGround() {
        return Rect.intersects(upperBox, groundBox);
    }

    public int getHeight() {
        return height;
    }

    public void crash() {
        if(this.isTouchingGround()) {
            landed = false;
            jumpTimer = .6F;
            // Lifting 10 units breaks contact with the ground, so the next update applies gravity
            // instead of snapping back; -600 is upward because y grows downward.
            y -= 10;
            velocity = -600;
            updateBoxes();
        }
    }

    public Rect getLowerBox() {
        return lowerBox;
    }

    public Rect getUpperBox() {
        return upperBox;
    }

    public void updateBoxes() {
        // upperBox starts 10 units in from the left and ends 20 units short of the right edge;
        // lowerBox skips the top 20 units but keeps the full width and bottom.
        upperBox.set((int)x + 10, (int)y, (int)x + width - 20, (int)y + height);
        lowerBox.set((int)x, (int)y + 20, (int)x + width, (int)y + 20 + (height - 20));
    }

    public int getWidth() {
        return width;
    }

    public float getX() {
        return x;
    }

    public void settle() {
        if(this.isTouchingGround()) {
            landed = true;
        }
    }

    public void scrollBy(int scrollSpeed) {
        this.x -= scrollSpeed;
        // Integer division: a width of 72 kills the player once x drops below -36.
        if (this.x < -width / 2) {
            alive = false;
        }
        this.upperBox.set((int)x, (int)y, (int)x + width, (int)y + height);
    }

}

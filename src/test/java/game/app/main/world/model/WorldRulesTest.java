/*
 * Checks Player and Block movement by calling update, crash, settle, move and hitRunner with fixed
 * time steps, then reading fields and getters. grounded lets a player fall in .017 s steps until
 * it touches the ground and then steps once more, which gives the start state for the jump and
 * duck tests. The respawn test replaces RandomNumberGenerator.random with a counting Random so
 * positions are repeatable.
 */
package game.app.main.world.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Random;

import game.framework.core.tools.util.RandomNumberGenerator;

@RunWith(RobolectricTestRunner.class)
public class WorldRulesTest {
    static Player grounded() {
        Player player = new Player(160, 313, 66, 92);
        while (!player.isTouchingGround()) {
            player.update(.017f);
        }
        // One more step after touching down. The gravity test shows that a grounded step leaves
        // velocity at 0 and y at 314.
        player.update(.017f);
        return player;
    }

    @Test
    public void gravityPinsOnGroundAndPullsInAir() {
        Player player = new Player(160, 100, 66, 92);
        player.update(.017f);
        int velocity = player.velocity;
        player.update(.1f);
        // Worked example: a .1 s step in the air adds 180 to velocity, so velocity grows by 1800
        // per second of delta.
        assertEquals(velocity + 180, player.velocity);
        assertFalse(player.isTouchingGround());
        for (int i = 0; i < 100; i++) {
            player.update(.017f);
        }
        assertTrue(player.isTouchingGround());
        // The landed y is 406 minus the height 92, which is 314, putting the player's bottom at
        // 406.
        assertEquals(406 - 92, player.getY(), 0);
        assertEquals(0, player.velocity);
    }

    @Test
    public void jumpOnlyFromTheGround() {
        Player player = grounded();
        player.crash();
        // From the ground, crash sets velocity to -600 and lifts y by 10, from 314 to 304.
        assertEquals(-600, player.velocity);
        assertEquals(406 - 92 - 10, player.getY(), 0);
        player.update(.017f);
        assertFalse(player.isTouchingGround());
        float y = player.getY();
        // In the air, crash and settle change nothing: y stays the same and the player is not
        // landed.
        player.crash();
        player.settle();
        assertEquals(y, player.getY(), 0);
        assertFalse(player.isLanded());
    }

    @Test
    public void duckLastsAboutSixTenths() {
        Player player = grounded();
        player.settle();
        // After .3 + .29 = .59 s the duck still holds. After the further .02 and .01 steps it has
        // ended, and jumpTimer is left at .6.
        player.update(.3f);
        player.update(.29f);
        assertTrue(player.isLanded());
        player.update(.02f);
        player.update(.01f);
        assertFalse(player.isLanded());
        assertEquals(.6f, player.jumpTimer, 0);
    }

    @Test
    public void knockBackKillsOnceHalfOffTheLeft() {
        Player player = new Player(-3, 313, 66, 92);
        Block block = new Block(0, 355, 20, 50);
        block.active = true;
        block.hitRunner(player);
        // hitRunner moves the player 30 to the left, from -3 to -33, and deactivates the block,
        // but the player is still alive.
        assertEquals(-33, player.getX(), 0);
        assertTrue(player.isAlive());
        assertFalse(block.isActive());
        // -33 is half of the width 66. After scrollBy(1) the player is no longer alive.
        player.scrollBy(1);
        assertFalse(player.isAlive());
    }

    @Test
    public void blockRespawnsPastTheLeftEdge() {
        RandomNumberGenerator.random = new Random() {
            int calls;
            @Override
            public int nextInt(int bound) {
                // Returns 0, 1, 2 and so on, each modulo bound, so every respawn draw is fixed.
                return calls++ % bound;
            }
        };
        Block block = new Block(0, 355, 20, 50);
        // After .2 s at speed -200 the block is inactive. One more .05 s step makes it active
        // again at x 950 and y 275, and its bounds follow.
        block.move(.2f, -200);
        assertFalse(block.isActive());
        block.move(.05f, -200);
        assertTrue(block.isActive());
        assertEquals(950, block.getX(), 0);
        assertEquals(275, block.getY(), 0);
        assertEquals(275, block.getBounds().top);
        // With the counter advanced, a respawn from x -40 gives y 355.
        block.x = -40;
        block.move(.05f, -200);
        assertEquals(355, block.getY(), 0);
    }
}

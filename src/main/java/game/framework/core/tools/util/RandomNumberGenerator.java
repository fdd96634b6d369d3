/*
 * Provides a single shared Random for the whole program through static helpers.
 */
package game.framework.core.tools.util;

import java.util.Random;

public class RandomNumberGenerator {

    public static Random random = new Random();

    public static int nextInt(int bound) {
        return random.nextInt(bound);
    }

    public static int nextInRange(int min, int max) {
        // min is inclusive and max is exclusive; Random.nextInt throws when max is not greater
        // than min.
        return random.nextInt(max - min) + min;
    }

}

/*
 * Holds the game's bitmaps and run animation as static fields that load fills from the app's asset
 * files through loadBitmap. Every field stays null until load has run, so drawing code must come
 * after it. A file that cannot be opened or read stops loading with an IllegalStateException
 * naming that file.
 */
package app.framework.base.resources;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.tormerel.guoer.GameActivity;

import java.io.IOException;
import java.io.InputStream;

import game.framework.core.tools.animation.Animation;
import game.framework.core.tools.animation.Frame;

/**
 * The game's images, read once from GameActivity.assets by LoadState.
 */
public class Assets {
    public static Bitmap menuImage;
    public static Bitmap playButtonImage;
    public static Bitmap playButtonPressedImage;
    public static Bitmap scoreButtonImage;
    public static Bitmap scoreButtonPressedImage;
    public static Bitmap runnerLandedImage;
    public static Bitmap runnerAirImage;
    public static Bitmap obstacleImage;
    public static Bitmap leftButtonImage;
    public static Bitmap rightButtonImage;
    public static Bitmap groundImage;
    public static Animation runAnimation;

    public static void load() {
        menuImage = loadBitmap("menu.png");
        playButtonImage = loadBitmap("play_button.png");
        playButtonPressedImage = loadBitmap("play_button_pressed.png");
        scoreButtonImage = loadBitmap("score_button.png");
        scoreButtonPressedImage = loadBitmap("score_button_pressed.png");
        runnerLandedImage = loadBitmap("runner_landed.png");
        runnerAirImage = loadBitmap("runner_air.png");
        obstacleImage = loadBitmap("obstacle.png");
        leftButtonImage = loadBitmap("cloud1.png");
        rightButtonImage = loadBitmap("cloud2.png");
        groundImage = loadBitmap("ground.png");
        // The run animation is three frames built from run1 to run3, each given the same .1 value.
        runAnimation = new Animation(new Frame(loadBitmap("run1.png"), .1),
                new Frame(loadBitmap("run2.png"), .1), new Frame(loadBitmap("run3.png"), .1));
    }

    public static Bitmap loadBitmap(String filename) {
        // Try-with-resources closes the stream on both paths; decodeStream returns null instead of
        // throwing when the bytes are not a decodable image, so only open or read failures reach
        // the catch.
        try (InputStream in = GameActivity.assets.open(filename)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            throw new IllegalStateException("missing asset " + filename, e);
        }
    }
}

/*
 * Sets up the game screen. onCreate stores the activity's asset manager and a new 800 by 450
 * GameView in static fields, then shows that view as the content. The other overrides only forward
 * to the superclass.
 */
package com.tormerel.guoer;

import android.app.Activity;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.util.Log;

import com.tormerel.guoer.view.GameView;

public class GameActivity extends Activity {
    /**
     * Static, so other code can reach the view without holding the activity; onCreate replaces it
     * each time the activity is created.
     */
    public static GameView gameView;
    public static AssetManager assets;

    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        assets = getAssets();
        GameView gameView2 = new GameView(this, 800, 450);
        gameView = gameView2;
        setContentView(gameView2);
        Log.d("TAG", "onCreate: ");
        getWindow().addFlags(128);
    }

    public void onRestoreInstanceState(Bundle bundle) {
        super.onRestoreInstanceState(bundle);
    }

    public void onStart() {
        super.onStart();
    }
}

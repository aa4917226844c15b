/*
 * Android entry point: onCreate builds a GameFan, gives it this activity as its share center and
 * an AndroidBuildInfo, and hands it to libGDX to run. The game later calls share, which sends
 * SHARE_TEXT through the system chooser.
 */
package com.jalratia.game.fan;

import android.content.Intent;
import android.os.Bundle;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.jalratia.game.fan.controls.interfaces.ShareCenter;

/**
 * The Android activity: creates the game, hands it the platform parts and starts it. It is the
 * game's ShareCenter too.
 */
public class AndroidLauncher extends AndroidApplication implements ShareCenter {
    public static final String SHARE_TEXT = "Spin the fan and tap the leaf that shows the picture on top!";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GameFan game = new GameFan();
        // Both are set before initialize, so the game already holds them when libGDX takes it
        // over.
        game.setShareCenter(this);
        game.setBuildInfo(new AndroidBuildInfo());
        initialize(game, new AndroidApplicationConfiguration());
    }

    /**
     * Opens the system share chooser on a plain-text line about the game.
     */
    @Override
    public void share() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, SHARE_TEXT);
        // A null title leaves the chooser's heading to the system.
        startActivity(Intent.createChooser(intent, null));
    }
}

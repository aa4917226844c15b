/*
 * Stand-in for the Android device, which can't be had here: runs GameFan in libGDX's desktop
 * backend (LWJGL3) in a window, where mouse clicks are the taps, and hands it a stand-in share
 * sheet that prints the request instead of opening Android's chooser.
 */
package com.jalratia.game.fan;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.jalratia.game.fan.controls.interfaces.ShareCenter;
import com.jalratia.game.fan.data.Config;

public class DesktopLauncher implements ShareCenter {
    /**
     * Arguments: window width and height, 480 800 when not given.
     */
    public static void main(String[] args) {
        boolean sized = args.length >= 2;
        start(sized ? Integer.parseInt(args[0]) : Config.DesignWidth,
                sized ? Integer.parseInt(args[1]) : Config.DesignHeight, new DesktopLauncher());
    }

    /**
     * Opens the window and runs the game on this thread until the window closes.
     */
    public static void start(int width, int height, ShareCenter shareCenter) {
        // Unlike AndroidLauncher.onCreate, no setBuildInfo call is made, so the game runs here
        // without a build info.
        GameFan game = new GameFan();
        game.setShareCenter(shareCenter);
        Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
        config.setTitle("Fan");
        config.setWindowedMode(width, height);
        config.setResizable(false);
        // The game plays no sound, and machines without a sound card would only print errors.
        config.disableAudio(true);
        new Lwjgl3Application(game, config);
    }

    @Override
    public void share() {
        System.out.println("Share requested: a phone would open its share sheet here.");
    }
}

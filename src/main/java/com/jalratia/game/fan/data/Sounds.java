/*
 * Path of the background music, prefixed with Config.SoundPath.
 */
package com.jalratia.game.fan.data;

public class Sounds {
    public static final String BG = Config.SoundPath + "bg.mp3";
}

/*
 * Holds the file name used for the game data.
 */
package com.jalratia.game.fan.data;

public class Files {

    public static final String Game = "gamedata.bin";

}

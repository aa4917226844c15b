/*
 * Lists the two game modes, Start and Play.
 */
package com.jalratia.game.fan.data;

public enum GamesType {

    Start,
    Play;

}

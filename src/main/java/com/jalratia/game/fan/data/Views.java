/*
 * Keys naming each view that the view managers show, dispatch to and remove.
 */
package com.jalratia.game.fan.data;

public enum Views {

    Start,
    About,
    Game,
    Over,
    Ad,
    Loading

}

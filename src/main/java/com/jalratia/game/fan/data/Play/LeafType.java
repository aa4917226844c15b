/*
 * Names the three leaf kinds; PlayData gives leaf i the i-th constant.
 */
package com.jalratia.game.fan.data.Play;

public enum LeafType {
    Cat,
    Mouse,
    Cheeze
}

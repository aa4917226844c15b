/*
 * Declares three constants, MOUSE, CAT and CHEESE, in this ordinal order.
 */
package com.jalratia.game.fan.data.Play;

public enum Type {
    MOUSE,
    CAT,
    CHEESE
}

/*
 * Platform hook that reports the device manufacturer as a string.
 */
package com.jalratia.game.fan.controls.interfaces;

public interface BuildInfoInterface {
    String manufacturer();
}

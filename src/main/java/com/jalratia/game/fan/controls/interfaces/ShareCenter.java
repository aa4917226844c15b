/*
 * Platform hook with a single method that performs a share action.
 */
package com.jalratia.game.fan.controls.interfaces;

public interface ShareCenter {
    void share();
}

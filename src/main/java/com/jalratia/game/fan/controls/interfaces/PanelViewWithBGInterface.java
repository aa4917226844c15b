/*
 * Declares a single close callback, onClose, for implementing panels.
 */
package com.jalratia.game.fan.controls.interfaces;

public interface PanelViewWithBGInterface {

    void onClose();

}

/*
 * Platform hook for showing image ads and opening or closing video ads.
 */
package com.jalratia.game.fan.controls.interfaces;

public interface AdCenter {

    void showImage();

    void showVideo();

    void closeVideo();
}

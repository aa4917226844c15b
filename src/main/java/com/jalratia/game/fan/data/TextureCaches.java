/*
 * Groups the texture cache Type keys, BG and Cat.
 */
package com.jalratia.game.fan.data;

public class TextureCaches {

    public enum Type {
        BG,
        Cat;
    }

}

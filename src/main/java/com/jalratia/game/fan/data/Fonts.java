/*
 * Paths of the bitmap fonts, each built on Config.FontPath; for example, Wawati48 is
 * font/wawati_48.fnt.
 */
package com.jalratia.game.fan.data;

public class Fonts {
    public static final String Wawati72 = Config.FontPath + "wawati_72.fnt";
    public static final String Wawati48 = Config.FontPath + "wawati_48.fnt";
    public static final String Wawati36 = Config.FontPath + "wawati_36.fnt";
    public static final String Wawati24 = Config.FontPath + "wawati_24.fnt";

}

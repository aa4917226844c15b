/*
 * String keys for the asset groups: loading, home, game and common.
 */
package com.jalratia.game.fan.data;

public class Assets {

    public static final String Loading = "loading";

    public static final String Home = "home";

    public static final String Game = "game";

    public static final String Common = "common";

}

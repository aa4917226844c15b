package com.jalratia.game.fan.data;

public class Config {

    //the design size of page
    public static final int DesignWidth = 480;
    public static final int DesignHeight = 800;
    public static final String ResPath = "packed-ui/";
    public static final String FontPath = "font/";
    public static final String SoundPath = "";


    //the default size of game stage
    public static int StageWidth = DesignWidth;
    public static int StageHeight = DesignHeight;

    public static int LeafNum = 3;
    public static int FreeLives = 3;


}

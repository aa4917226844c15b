package com.jalratia.game.fan.data.Play;

/**
 * Spin modes; the comment above each constant gives its meaning.
 */
public enum Direction {
    //顺时针
    Clock,
    //逆时针
    AntiClock,
    //交替
    Interval,
    //随机
    Random
}

/*
 * Lazily built single instance that holds Sound objects keyed by name; dispose frees every held
 * sound and empties the map, so a second call finds nothing to free.
 */
package com.jalratia.game.fan.controls;

import com.badlogic.gdx.audio.Sound;

import java.util.HashMap;

/**
 * Holds the game's sounds by name.
 */
public class SoundManager {
    private static SoundManager instance;

    private HashMap<String, Sound> soundCaches = new HashMap<String, Sound>();

    public static SoundManager getInstance() {
        if (instance == null) {
            instance = new SoundManager();
        }
        return instance;
    }

    /**
     * Disposes each held sound, then empties the cache.
     */
    public void dispose() {
        for (Sound sound : soundCaches.values()) {
            sound.dispose();
        }
        soundCaches.clear();
    }
}

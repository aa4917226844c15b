package com.jalratia.game.fan.controls;

import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.jalratia.game.fan.data.TextureCaches;

import java.util.HashMap;

/**
 * Generates textures in code and caches them per TextureCaches.Type in a static map shared by all
 * instances. get creates a missing texture on demand, init pre-builds every type, and dispose
 * releases them.
 */
public class TextureCacheManager {
    private static TextureCacheManager instance;

    /**
     * Static so the static add can store entries without an instance.
     */
    private static HashMap<TextureCaches.Type, Texture> cachedTexture = new HashMap<TextureCaches.Type, Texture>();

    public static TextureCacheManager getInstance() {
        if (instance == null) {
            instance = new TextureCacheManager();
        }
        return instance;
    }

    public Texture get(TextureCaches.Type type) {
        Texture texture = cachedTexture.get(type);
        // Types without a case in create yield null and stay uncached, so each get for them
        // returns null.
        if (texture == null) {
            texture = create(type);
        }
        return texture;
    }

    public static void add(TextureCaches.Type type, Texture texture) {
        cachedTexture.put(type, texture);
    }

    public Texture create(TextureCaches.Type type) {
        Texture texture = null;
        switch (type) {
            case BG: {
                // A 64x64 texture filled with black at 50% alpha; the pixmap is disposed once the
                // texture has been built from it.
                Pixmap pixmap = new Pixmap(64, 64, Pixmap.Format.RGBA4444);
                pixmap.setColor(0.0f, 0.0f, 0.0f, 0.5f);
                pixmap.fill();
                texture = new Texture(pixmap);
                add(type, texture);
                pixmap.dispose();
                break;
            }
        }
        return texture;
    }

    public void init() {
        for (TextureCaches.Type type : TextureCaches.Type.values()) {
            create(type);
        }
    }

    public void dispose() {
        for (TextureCaches.Type type : TextureCaches.Type.values()) {
            // Uses get, so a type not yet cached is created here just to be disposed.
            Texture texture = get(type);
            if (texture != null) {
                texture.dispose();
            }
        }
    }
}

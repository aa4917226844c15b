/*
 * Bitmap font loader that resolves every requested path as an internal file with no added prefix.
 * Paths such as those in Fonts are therefore used exactly as given.
 */
package com.jalratia.game.fan.controls.loaders;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.loaders.BitmapFontLoader;
import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.files.FileHandle;

public class AssetsBitmapFontLoader extends BitmapFontLoader {
    public AssetsBitmapFontLoader() {
        super(new FileHandleResolver() {
            @Override
            public FileHandle resolve(String file) {
                return Gdx.files.internal(file);
            }
        });
    }
}

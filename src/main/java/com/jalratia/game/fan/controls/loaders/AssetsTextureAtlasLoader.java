/*
 * Texture atlas loader that turns a bare atlas name into an internal file path. For example,
 * "game" resolves to packed-ui/game.atlas through Config.ResPath, so callers give neither folder
 * nor extension.
 */
package com.jalratia.game.fan.controls.loaders;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.assets.loaders.TextureAtlasLoader;
import com.badlogic.gdx.files.FileHandle;
import com.jalratia.game.fan.data.Config;

public class AssetsTextureAtlasLoader extends TextureAtlasLoader {
    public AssetsTextureAtlasLoader() {
        super(new FileHandleResolver() {
            @Override
            public FileHandle resolve(String file) {
                return Gdx.files.internal(Config.ResPath + file + ".atlas");
            }
        });
    }
}

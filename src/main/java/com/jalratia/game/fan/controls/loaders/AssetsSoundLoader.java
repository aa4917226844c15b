/*
 * Sound loader that resolves each requested name as an internal file, with Config.SoundPath put in
 * front. Callers therefore pass names relative to that folder.
 */
package com.jalratia.game.fan.controls.loaders;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.assets.loaders.SoundLoader;
import com.badlogic.gdx.files.FileHandle;
import com.jalratia.game.fan.data.Config;

public class AssetsSoundLoader extends SoundLoader {
    public AssetsSoundLoader() {
        super(new FileHandleResolver() {
            @Override
            public FileHandle resolve(String file) {
                return Gdx.files.internal(Config.SoundPath + file);
            }
        });
    }
}

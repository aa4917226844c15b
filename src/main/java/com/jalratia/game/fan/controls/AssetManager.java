package com.jalratia.game.fan.controls;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.jalratia.game.fan.controls.loaders.AssetsBitmapFontLoader;
import com.jalratia.game.fan.controls.loaders.AssetsSoundLoader;
import com.jalratia.game.fan.controls.loaders.AssetsTextureAtlasLoader;

/**
 * Singleton subclass of the libGDX asset manager that routes atlas, sound and font loading through
 * custom loaders. It also builds scene2d Images from named atlas regions.
 */
public class AssetManager extends com.badlogic.gdx.assets.AssetManager {
    private static AssetManager instance;

    /**
     * Creates the shared instance lazily on first call; the constructor stays public, so separate
     * instances can still be made.
     */
    public static AssetManager getInstance() {
        if(instance == null) {
            instance = new AssetManager();
        }
        return instance;
    }

    public AssetManager() {
        super();
        // setLoader replaces the default loader for each type, so every load call for these
        // classes goes through these loaders.
        setLoader(TextureAtlas.class, new AssetsTextureAtlasLoader());
        setLoader(Sound.class, new AssetsSoundLoader());
        setLoader(BitmapFont.class, new AssetsBitmapFontLoader());
    }

    public Image getTextureImage(String assetName, String regionName) {
        // get needs the atlas fully loaded; libGDX throws if it is not.
        TextureAtlas textureAtlas = get(assetName, TextureAtlas.class);
        return getTextureImage(textureAtlas, regionName);
    }

    /**
     * Returns null when the atlas is null or has no region with that name. Otherwise each call
     * wraps the region in a new AtlasSprite, so every returned Image is a separate actor.
     */
    public Image getTextureImage(TextureAtlas textureAtlas, String regionName) {
        Image image = null;
        TextureAtlas.AtlasRegion textureRegion = getTextureRegion(textureAtlas, regionName);
        if (textureRegion != null) {
            TextureAtlas.AtlasSprite atlasSprite = new TextureAtlas.AtlasSprite(textureRegion);
            image = new Image(atlasSprite);
        }
        return image;
    }

    public TextureAtlas.AtlasRegion getTextureRegion(TextureAtlas textureAtlas, String regionName) {
        TextureAtlas.AtlasRegion textureRegion = null;
        if (textureAtlas != null) {
            // findRegion returns null when no region has this name.
            textureRegion = textureAtlas.findRegion(regionName);
        }
        return textureRegion;
    }

    public TextureAtlas.AtlasRegion getTextureRegion(String assetName, String regionName) {
        TextureAtlas textureAtlas = get(assetName, TextureAtlas.class);
        return getTextureRegion(textureAtlas, regionName);
    }
}

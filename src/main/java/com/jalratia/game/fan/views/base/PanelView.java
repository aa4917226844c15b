/*
 * Base scene2d group that sizes itself to the configured stage and gives subclasses the
 * AssetManager from getInstance.
 */
package com.jalratia.game.fan.views.base;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.jalratia.game.fan.controls.AssetManager;
import com.jalratia.game.fan.data.Config;

public class PanelView extends Group {
    protected AssetManager assetManager;

    public PanelView() {
        this.setSize(Config.StageWidth, Config.StageHeight);
        assetManager = AssetManager.getInstance();
    }
}

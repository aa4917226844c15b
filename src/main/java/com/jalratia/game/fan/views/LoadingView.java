/*
 * Builds the loading screen: a spinning icon, a text image and a smile image, each centered
 * horizontally on the view.
 */
package com.jalratia.game.fan.views;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.RepeatAction;
import com.badlogic.gdx.scenes.scene2d.actions.RotateByAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Align;
import com.jalratia.game.fan.views.base.PanelView;

/**
 * 加载视图
 */
public class LoadingView extends PanelView {

    private Image imageIcon;
    private Image imageText;
    private Image imageSmile;

    public LoadingView() {
        imageIcon = assetManager.getTextureImage("loading","loading-icon");
        imageIcon.setPosition(getWidth()/2,getHeight()/2+120,Align.center);
        // Rotation turns about the origin, so putting it at the center makes the icon spin in
        // place rather than around its corner.
        imageIcon.setOrigin(Align.center);
        // 添加旋转动作
        RotateByAction rotateByAction = Actions.rotateBy(360, 2);
        // One full turn every 2 seconds, repeated without end while the action stays on the icon.
        RepeatAction repeatAction = Actions.forever(rotateByAction);
        imageIcon.addAction(repeatAction);
        addActor(imageIcon);
        
        imageText = assetManager.getTextureImage("loading","text");
        // The text image sits at the exact view center, with the icon and smile placed 120 and 110
        // units above it.
        imageText.setPosition(getWidth()/2,getHeight()/2,Align.center);
        addActor(imageText);

        imageSmile = assetManager.getTextureImage("loading","smile");
        imageSmile.setPosition(getWidth()/2,getHeight()/2+110,Align.center);
        addActor(imageSmile);
    }
}

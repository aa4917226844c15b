/*
 * Provides the shared panel screen: a full-screen background, a centered panel image, a close
 * button with an enlarged invisible hit area, and a content group that subclasses fill through
 * setContent. A touch on the hit area calls onClose, which does nothing here and is overridden by
 * subclasses.
 */
package com.jalratia.game.fan.views;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;
import com.jalratia.game.fan.controls.TextureCacheManager;
import com.jalratia.game.fan.controls.interfaces.PanelViewWithBGInterface;
import com.jalratia.game.fan.data.TextureCaches;
import com.jalratia.game.fan.views.base.PanelView;

/**
 * 带背景的界面
 */
public class PanelViewWithBG extends PanelView implements PanelViewWithBGInterface {
    protected TextureCacheManager textureCacheManager = TextureCacheManager.getInstance();
    /**
     * Field initializers run in textual order, so textureCacheManager is already set when this
     * line reads it.
     */
    private Image imageBG = new Image(textureCacheManager.get(TextureCaches.Type.BG));
    protected TextureAtlas textureAtlasCommon;
    private Image imagePanel;
    private Image imageBtnClose;
    private Group content;
    private Actor btnClose;

    public PanelViewWithBG() {
        imageBG.setFillParent(true);
        addActor(imageBG);

        textureAtlasCommon = assetManager.get("common", TextureAtlas.class);
        imagePanel = assetManager.getTextureImage(textureAtlasCommon,"ui-panel-common");
        imageBtnClose = assetManager.getTextureImage(textureAtlasCommon,"btn-close");
        
        imagePanel.setPosition(getWidth()/2,getHeight()/2,Align.center);
        // With touch disabled, the panel image is never the hit target, so touches on it reach
        // actors below.
        imagePanel.setTouchable(Touchable.disabled);
        addActor(imagePanel);
        imageBtnClose.setPosition(getWidth()-24,getHeight()-36,Align.topRight);
        addActor(imageBtnClose);

        content = new Group();

        // The content area is the panel shrunk by 160 in width and 336 in height, placed
        // bottom-centered 160 units above the view's bottom.
        content.setSize(imagePanel.getWidth()-160,imagePanel.getHeight()-160-176);
        content.setPosition(getWidth()/2,160,Align.bottom);
        addActor(content);
        float closeWidth = imageBtnClose.getWidth();
        float closeHeight = imageBtnClose.getHeight();

        btnClose = new Actor();
        // The hit area is twice the button's size and centered on it: a 40-wide button at x 100
        // gets an area from 80 to 160.
        btnClose.setPosition(imageBtnClose.getX()-closeWidth/2,imageBtnClose.getY()-closeHeight/2);
        btnClose.setSize(closeWidth*2,closeHeight*2);
        btnClose.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                onClose();
                return false;
            }});
        // Added after the close image, so it lies on top and receives the touches aimed at the
        // button.
        addActor(btnClose);
    }

    public void setContent(Label label) {
        label.setY(content.getHeight() - label.getHeight());
        content.addActor(label);
    }

    public void setContent(Group group) {
        // Setting the bottom at content height minus group height puts the group's top at the
        // content top, centered horizontally.
        group.setPosition(content.getWidth()/2,content.getHeight() - group.getHeight(),Align.bottom);

        content.addActor(group);
    }

    @Override
    public void onClose() {
    }
}

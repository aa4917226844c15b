/*
 * Builds the home screen from the home atlas: corner and center images, About and Share buttons,
 * and an invisible start hit area. Touching start shows the Game view through PlayViewManager and
 * removes Start; About opens AboutView on this view's stage; Share calls ShareManager.
 */
package com.jalratia.game.fan.views;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Align;
import com.jalratia.game.fan.controls.GameManager;
import com.jalratia.game.fan.controls.ShareManager;
import com.jalratia.game.fan.controls.ViewsManager;
import com.jalratia.game.fan.controls.game.PlayViewManager;
import com.jalratia.game.fan.data.Views;
import com.jalratia.game.fan.views.base.PanelView;

/**
 * 主视图
 */
public class StartView  extends PanelView {
    public Actor btnStart;
    /**
     * Field initializers run in textual order, so the atlas is fetched before the images below
     * read from it.
     */
    private TextureAtlas textureAtlas = assetManager.get("home", TextureAtlas.class);
    private Image imageLeftTop = assetManager.getTextureImage(textureAtlas,"ui-left-top");
    private Image imageRightTop = assetManager.getTextureImage(textureAtlas,"ui-right-top");
    private Image imageCenter = assetManager.getTextureImage(textureAtlas,"ui-right-center");
    public Image btnAbout = assetManager.getTextureImage(textureAtlas,"btn-about");
    public Image btnShare = assetManager.getTextureImage(textureAtlas,"btn-share");

    public StartView() {
        // Both top images sit 24 units in from their corners, with the alignment anchoring the
        // matching corner of each image.
        imageLeftTop.setPosition(24,getHeight()-24, Align.topLeft);
        addActor(imageLeftTop);

        imageRightTop.setPosition(getWidth()-24,getHeight()-24,Align.topRight);
        addActor(imageRightTop);

        imageCenter.setPosition(getWidth()/2+36,getHeight()/2,Align.center);
        addActor(imageCenter);

        btnAbout.setPosition(90,76);
        addActor(btnAbout);

        btnShare.setPosition(getWidth()-56,76,Align.bottomRight);
        addActor(btnShare);

        // btnStart draws nothing; it is a 200 by 80 touch area with its bottom-left at (180, 150).
        btnStart = new Actor();
        btnStart.setSize(200,80);
        btnStart.setPosition(180,150);

        addActor(btnStart);
        btnStart.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Game is shown before Start is removed; every listener here returns false, so
                // none claims the touch.
                GameManager.getInstance().show(Views.Game, PlayViewManager.class);
                GameManager.getInstance().remove(Views.Start);
                return false;
            }
        });
        btnAbout.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // getStage returns the stage this view is on when touched, so the About panel is
                // added to that same stage.
                ViewsManager.getInstance().show(Views.About,AboutView.class, StartView.this.getStage());
                return false;
            }
        });
        btnShare.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                ShareManager.getInstance().share();
                return false;
            }
        });
    }
}

/*
 * Builds the game-over panel: a title, current and best speed labels, and share and restart
 * buttons in a 280 by 300 group placed in the background panel. showScore fills the labels.
 * Restart removes the panel and sends reset to the Game view, while closing returns to Start and
 * removes Game.
 */
package com.jalratia.game.fan.views;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;
import com.jalratia.game.fan.controls.GameManager;
import com.jalratia.game.fan.controls.ShareManager;
import com.jalratia.game.fan.controls.ViewsManager;
import com.jalratia.game.fan.controls.game.StartViewManager;
import com.jalratia.game.fan.data.Views;

public class OverView extends PanelViewWithBG {
    private Label labelTitle;
    private Label labelSpeed;
    private Label labelBestSpeed;
    private Image btnShare;
    private Image btnRefresh;

    public OverView() {
        Group group = new Group();
        group.setSize(280,300);

        BitmapFont bitmapFont48 = assetManager.get("font/wawati_48.fnt", BitmapFont.class);
        BitmapFont bitmapFont36 = assetManager.get("font/wawati_36.fnt", BitmapFont.class);
        Label.LabelStyle labelStyle48 = new Label.LabelStyle(bitmapFont48, Color.BROWN);
        Label.LabelStyle labelStyle36 = new Label.LabelStyle(bitmapFont36, Color.BROWN);
        labelTitle = new Label("猴赛雷～", labelStyle48);
        // Align.top puts the title's top edge at the group's top, centered horizontally.
        labelTitle.setPosition(group.getWidth()/2,group.getHeight(), Align.top);
        group.addActor(labelTitle);

        labelSpeed = new Label("当前风速: 1", labelStyle36);
        labelSpeed.setPosition(0,180);
        group.addActor(labelSpeed);
        labelBestSpeed = new Label("最快风速: 1", labelStyle36);
        labelBestSpeed.setPosition(0,130);
        group.addActor(labelBestSpeed);

        btnShare = assetManager.getTextureImage(textureAtlasCommon,"btn-share");
        btnShare.setPosition(23,0);
        group.addActor(btnShare);
        btnRefresh = assetManager.getTextureImage(textureAtlasCommon,"btn-restart");
        // Align.bottomRight puts the button's right edge 24 units inside the group, mirroring the
        // share button's 23-unit left inset.
        btnRefresh.setPosition(group.getWidth()-24,0, Align.bottomRight);
        group.addActor(btnRefresh);
        btnShare.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                ShareManager.getInstance().share();
                // Returning false means this listener does not claim the touch, so it gets no
                // touchUp or drag events for it.
                return false;
            }
        });
        btnRefresh.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                ViewsManager.getInstance().remove(Views.Over);
                GameManager.getInstance().dispatch(Views.Game,"reset",null);
                // Unlike share, returning true claims the touch, so its touchUp and drag events
                // come to this listener.
                return true;
            }
        });

        setContent(group);
    }

    public void showScore(Integer score, Integer bestScore) {
        // String concatenation turns a null score into the text null rather than throwing.
        labelSpeed.setText("当前风速: " + score);
        labelBestSpeed.setText("最快风速: " +bestScore);
    }

    @Override
    public void onClose() {
        // Closing leaves the game entirely: unlike restart, which keeps Game, it shows Start with
        // StartViewManager and removes Game.
        ViewsManager.getInstance().remove(Views.Over);
        GameManager.getInstance().show(Views.Start, StartViewManager.class);
        GameManager.getInstance().remove(Views.Game);
    }
}

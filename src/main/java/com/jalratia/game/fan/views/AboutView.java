/*
 * Shows the help text in a brown 24-size font inside the background panel; closing only removes
 * the About view through ViewsManager.
 */
package com.jalratia.game.fan.views;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.jalratia.game.fan.controls.ViewsManager;
import com.jalratia.game.fan.data.Views;

public class AboutView extends PanelViewWithBG {
    private TextureAtlas textureAtlas;
    public AboutView() {
        BitmapFont bitmapFont = assetManager.get("font/wawati_24.fnt", BitmapFont.class);
        Label.LabelStyle labelStyle = new Label.LabelStyle(bitmapFont, Color.BROWN);

        // Explicit newlines break the text into lines, and setContent pins the label to the
        // top-left of the content area.
        Label label = new Label("这是一个考验速度的游戏\n看清游戏上方的图片提示\n选中该图片即可\n一定次数的正确点击会奖励\n额外生命哦\n风扇速度会随着难度而递增\n",labelStyle);
        setContent(label);
    }

    @Override
    public void onClose() {
        ViewsManager.getInstance().remove(Views.About);
    }
}

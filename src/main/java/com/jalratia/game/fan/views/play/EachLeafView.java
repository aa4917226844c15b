/*
 * A single leaf on the play wheel: a fixed 120x180 group holding a leaf image and a 64x64 icon
 * slot that starts with no drawable. Its owner rotates it about its bottom-center origin and fills
 * the slot through setIcon and setIconVisible.
 */
package com.jalratia.game.fan.views.play;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import com.jalratia.game.fan.controls.AssetManager;

public class EachLeafView extends Group {
    private Image imageLeaf;
    private Image imageIcon;
    private AssetManager assetManager;
    private TextureAtlas textureAtlas;

    public EachLeafView(AssetManager assetManager, TextureAtlas textureAtlas){
        this.assetManager = assetManager;
        this.textureAtlas = textureAtlas;
        this.setSize(120, 180);
        // Rotation pivots at (60, 0), and PlayView places each leaf so this point sits on the
        // wheel's center.
        this.setOrigin(Align.bottom);

        // leaf
        imageLeaf = assetManager.getTextureImage(textureAtlas,"ui-leaf");
        imageLeaf.setPosition(this.getWidth()/2, this.getHeight() - imageLeaf.getHeight() - 28, Align.bottom);
        // Touch is off on both images, so hits land on this group instead of its children.
        imageLeaf.setTouchable(Touchable.disabled);
        this.addActor(imageLeaf);

        // icon
        imageIcon = new Image();
        imageIcon.setSize(64,64);
        imageIcon.setPosition(this.getWidth()/2, 72, Align.bottom);
        imageIcon.setTouchable(Touchable.disabled);
        this.addActor(imageIcon);

    }

    public void setIcon(TextureRegionDrawable iconTexture) {
        imageIcon.setDrawable(iconTexture);
    }

    public void setIconVisible(boolean iconVisible) {
        imageIcon.setVisible(iconVisible);
    }
}

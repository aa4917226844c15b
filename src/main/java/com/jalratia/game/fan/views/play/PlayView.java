/*
 * Builds the play screen: a HUD with level, lives, target icon and close button, plus a wheel of
 * leaves that can spin. The constructor lays out every actor once, creates Config.LeafNum
 * EachLeafView children inside leaveContent, and caches one drawable per leaf type. After that,
 * callers drive the view through the setters using TargetData lists and life counts. start adds an
 * endless rotation to the wheel and stop finishes and removes it. startWind plays a one-shot sweep
 * of the wind sprite across the top.
 */
package com.jalratia.game.fan.views.play;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.actions.RepeatAction;
import com.badlogic.gdx.scenes.scene2d.actions.RotateByAction;
import com.badlogic.gdx.scenes.scene2d.actions.RunnableAction;
import com.badlogic.gdx.scenes.scene2d.actions.ScaleToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import com.jalratia.game.fan.data.Config;
import com.jalratia.game.fan.data.Play.LeafType;
import com.jalratia.game.fan.data.Play.TargetData;
import com.jalratia.game.fan.views.base.PanelView;

import java.util.ArrayList;
import java.util.HashMap;

public class PlayView extends PanelView {
    // UI
    private TextureAtlas textureAtlas = assetManager.get("game", TextureAtlas.class);
    /**
     * These initializers run after the PanelView constructor, so assetManager is already set when
     * they call it.
     */
    private TextureAtlas textureAtlasCommon = assetManager.get("common", TextureAtlas.class);
    private Image imageLeftTop = assetManager.getTextureImage(textureAtlas, "ui-left-top");
    private Image imageCenter = assetManager.getTextureImage(textureAtlas, "ui-center");
    private Image imageCap = assetManager.getTextureImage(textureAtlas, "ui-cap");
    private Image animWind = assetManager.getTextureImage(textureAtlas, "ui-wind");
    private Image imageBtnClose = assetManager.getTextureImage(textureAtlasCommon, "btn-close");

    /**
     * Invisible hit area for the close button, twice the close image's size and centered on it.
     */
    public Actor btnClose;

    // Font
    private BitmapFont bitmapFont = assetManager.get("font/wawati_36.fnt", BitmapFont.class);
    private BitmapFont bitmapFont24 = assetManager.get("font/wawati_24.fnt", BitmapFont.class);
    private Label labelLvl;
    private Label labelLives;


    // Content
    private Image targetIcon;
    private Group leaveContent;
    private ArrayList<EachLeafView> showedIcons;

    /**
     * One shared drawable per LeafType, built once in the constructor and reused by every leaf and
     * by the target icon.
     */
    private HashMap<LeafType, TextureRegionDrawable> iconCaches;

    public PlayView() {
        Label.LabelStyle labelStyle = new Label.LabelStyle(bitmapFont, Color.BROWN);
        Label.LabelStyle labelStyle24 = new Label.LabelStyle(bitmapFont24, Color.BROWN);
        labelLvl = new Label("1", labelStyle);
        labelLives = new Label("0/3", labelStyle24);

        // lvl
        labelLvl.setPosition(270, this.getHeight() - 80);
        labelLvl.setSize(100, 56);
        labelLvl.setAlignment(Align.center);
        addActor(labelLvl);

        // lives
        labelLives.setPosition(24, this.getHeight() - 24, Align.topLeft);
        addActor(labelLives);

        // left-top ui
        imageLeftTop.setPosition(24, this.getHeight() - 24, Align.topLeft);
        addActor(imageLeftTop);

        // center ui
        imageCenter.setPosition(this.getWidth() / 2, this.getHeight() / 2, Align.center);
        addActor(imageCenter);

        // close ui
        imageBtnClose.setPosition(this.getWidth() - 24, this.getHeight() - 36, Align.topRight);
        addActor(imageBtnClose);

        // wind
        animWind.setPosition(90, this.getHeight() - 4, Align.left | Align.top);
        // Pivot for the wind sprite's scaling, so its horizontal flips turn about x = 44 on the
        // bottom edge.
        animWind.setOrigin(44, 0);
        animWind.setVisible(false);
        addActor(animWind);

        /* target icon */
        Group targetIconContainer = new Group();
        targetIconContainer.setSize(56, 56);
        targetIconContainer.setPosition(184, this.getHeight() - 80);
        addActor(targetIconContainer);
        targetIcon = new Image();
        targetIcon.setSize(52, 52);
        targetIcon.setPosition(targetIconContainer.getWidth() / 2, targetIconContainer.getHeight() / 2,
                Align.center);
        targetIconContainer.addActor(targetIcon);

        // content area
        leaveContent = new Group();
        leaveContent.setSize(360, 360);
        // With Align.bottom, y is the bottom edge, so the 360-high area's top edge lines up with
        // the top of imageCenter.
        leaveContent.setPosition(this.getWidth() / 2,
                imageCenter.getHeight() - 360 + imageCenter.getY(), Align.bottom);
        // Spinning about the center (180, 180) keeps the wheel in place, because every leaf's
        // pivot sits on that point.
        leaveContent.setOrigin(Align.center);
        addActor(leaveContent);

        int showedIconNum = Config.LeafNum;
        showedIcons = new ArrayList<>();
        for(int i = 0; i < showedIconNum; i++) {
            EachLeafView eachLeafView = new EachLeafView(assetManager, textureAtlas);
            // Top-center at (180, 360) puts a 120x180 leaf at (120, 180), so its bottom-center
            // origin lands on the content center.
            eachLeafView.setPosition(leaveContent.getWidth()/2, leaveContent.getHeight(),Align.top);
            // Integer degrees spread evenly around the circle, for example 8 leaves give 0, 45, 90
            // and so on up to 315.
            eachLeafView.setRotation(360 / showedIconNum * i);
            leaveContent.addActor(eachLeafView);
            showedIcons.add(eachLeafView);
        }

        // The cap is centered on the wheel's middle and is added after leaveContent, so it draws
        // over the leaves' common pivot.
        imageCap.setPosition(leaveContent.getX() + leaveContent.getWidth()/2,
                leaveContent.getY() + leaveContent.getHeight()/2, Align.center);
        addActor(imageCap);

        float closeWidth = imageBtnClose.getWidth();
        float closeHeight = imageBtnClose.getHeight();
        btnClose = new Actor();
        // Shifting by half the image size centers the double-size area on the image. For a 40x40
        // image at x, it covers x-20 to x+60.
        btnClose.setPosition(imageBtnClose.getX() - closeWidth/2, imageBtnClose.getY() - closeHeight/2);
        btnClose.setSize(2 * closeWidth, 2 * closeHeight);
        // It is added last, so it sits above the other actors and is hit-tested first.
        addActor(btnClose);


        // cache
        iconCaches = new HashMap<>();
        TextureRegion catTexture = assetManager.getTextureRegion(textureAtlas, "icon-cat");
        iconCaches.put(LeafType.Cat, new TextureRegionDrawable(catTexture));

        TextureRegion mouseTexture = assetManager.getTextureRegion(textureAtlas, "icon-mouse");
        iconCaches.put(LeafType.Mouse, new TextureRegionDrawable(mouseTexture));

        TextureRegion cheezeTexture = assetManager.getTextureRegion(textureAtlas, "icon-cheese");
        iconCaches.put(LeafType.Cheeze, new TextureRegionDrawable(cheezeTexture));
    }

    public ArrayList<EachLeafView> getShowedIcons() {
        return showedIcons;
    }

    private RepeatAction repeatAction;
    public void start(float seconds) {
        // One full turn every `seconds`, repeated with no end; the action is kept so stop can
        // remove it.
        RotateByAction rotationAction = Actions.rotateBy(360.f, seconds);
        repeatAction = Actions.forever(rotationAction);
        leaveContent.addAction(repeatAction);
    }

    public void startWind() {
        float moveTime = 1.6f;

        // Resets the start point, because the previous sweep's move action left the sprite off the
        // left edge.
        animWind.setPosition(90, this.getHeight() - 4, Align.left | Align.top);
        animWind.setVisible(true);

        ScaleToAction scaleTo = Actions.scaleTo(0.5f, 0.5f, 0.1f, Interpolation.circleIn);
        // A negative scaleX mirrors the sprite, so each 0.2 s cycle flips it about its origin.
        // Eight cycles take 1.6 s, matching moveTime.
        ScaleToAction scaleBack = Actions.scaleTo(-0.5f, 0.5f, 0.1f, Interpolation.circleOut);
        SequenceAction scale = Actions.sequence(scaleTo, scaleBack);
        RepeatAction scaleRepeat = Actions.repeat(8, scale);
        animWind.addAction(scaleRepeat);

        // Runs alongside the scaling as a separate action, sliding left until the sprite is fully
        // off screen (x = -width) while rising 40 px.
        MoveToAction move = Actions.moveTo(-animWind.getWidth(),
                animWind.getY() + 40f, moveTime, Interpolation.fade);
        // Hides the sprite once the move ends, so it stays invisible until the next startWind.
        RunnableAction hide = Actions.run(new Runnable() {
            @Override
            public void run() {
                animWind.setVisible(false);
            }
        });

        SequenceAction moveAction = Actions.sequence(move, hide);
        animWind.addAction(moveAction);

    }

    public void stop() {
        // The null check covers a stop before any start. Finishing and then removing the action
        // leaves the wheel at whatever angle it had reached.
        if (repeatAction != null) {
            repeatAction.finish();
            leaveContent.removeAction(repeatAction);
        }
    }

    public void setTargetIcon(TargetData targetData) {
        targetIcon.setDrawable(iconCaches.get(targetData.getType()));
    }

    /**
     * Entry i sets the icon on leaf i. A list shorter than the leaf count leaves the remaining
     * leaves unchanged, and a longer one makes showedIcons.get throw IndexOutOfBoundsException.
     */
    public void setIcons(ArrayList<TargetData> targetDatas) {
        for(int i = 0; i < targetDatas.size(); i++) {
            EachLeafView eachActor = showedIcons.get(i);
            if (eachActor != null) {
                TargetData eachData = targetDatas.get(i);
                eachActor.setIcon(iconCaches.get(eachData.getType()));
                eachActor.setIconVisible(true);
            }
        }
    }

    public void setLives(int lostLives, int allLives) {
        // Shows the lives left over the total, for example 1 lost of 3 gives "2/3".
        labelLives.setText((allLives - lostLives) + "/" + allLives);
    }

    public void setLevel(int level) {
        labelLvl.setText("" + level);
    }
}

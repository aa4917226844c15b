/*
 * On touch, shows the Game view through the GameManager singleton with PlayViewManager as its
 * manager class, then removes the Start view. The swap happens in that order within a single
 * touch, and the touch is left unclaimed.
 */
package com.jalratia.game.fan.controls.game;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.jalratia.game.fan.controls.GameManager;
import com.jalratia.game.fan.data.Views;

class PlayClickListener extends InputListener {
    final StartViewManager outer;

    PlayClickListener(final StartViewManager outer) {
        this.outer = outer;
    }

    @Override
    public boolean touchDown(InputEvent event,float x, float y, int pointer, int button){
        GameManager.getInstance().show(Views.Game, PlayViewManager.class);
        GameManager.getInstance().remove(Views.Start);
        return false;
    }
}

/*
 * On touch, asks the ShareManager singleton to share and leaves the touch unclaimed by returning
 * false.
 */
package com.jalratia.game.fan.controls.game;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.jalratia.game.fan.controls.ShareManager;

class ShareClickListener extends InputListener {
    final StartViewManager outer;

    ShareClickListener(final StartViewManager outer) {
        this.outer = outer;
    }

    @Override
    public boolean touchDown(InputEvent event,float x, float y, int pointer, int button){
        ShareManager.getInstance().share();
        return false;
    }
}

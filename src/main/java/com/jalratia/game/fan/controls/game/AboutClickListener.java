/*
 * Opens the About view on the stage given at construction when the attached actor is touched. The
 * ViewsManager singleton does the showing.
 */
package com.jalratia.game.fan.controls.game;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.jalratia.game.fan.controls.ViewsManager;
import com.jalratia.game.fan.data.Views;
import com.jalratia.game.fan.views.AboutView;

class AboutClickListener extends InputListener {
    final StartViewManager             outer;
    final Stage stage;

    AboutClickListener(final StartViewManager outer, final Stage stage) {
        this.outer = outer;
        this.stage = stage;
    }

    @Override
    public boolean touchDown(InputEvent event,float x, float y, int pointer, int button){
        ViewsManager.getInstance().show(Views.About, AboutView.class, stage);
        // Returning false leaves the touch unclaimed, so libGDX does not route the later touchUp
        // or drag events of this pointer to this listener.
        return false;
    }
}

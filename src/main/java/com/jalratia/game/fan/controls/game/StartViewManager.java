package com.jalratia.game.fan.controls.game;

import com.badlogic.gdx.scenes.scene2d.Stage;
import com.jalratia.game.fan.controls.ViewsManager;
import com.jalratia.game.fan.controls.interfaces.GameManagerInterface;
import com.jalratia.game.fan.data.Views;
import com.jalratia.game.fan.views.StartView;

/**
 * Shows the start screen. It needs no data, so create is empty, and dispose removes the view.
 */
public class StartViewManager implements GameManagerInterface {

    private StartView view;

    /***
     * create the data or parameters you need
     */
    @Override
    public void create() {

    }

    /***
     * intro pages
     * @param stage the stage to contain the views.
     */
    @Override
    public void show(Stage stage){
        view = (StartView) ViewsManager.getInstance().show(Views.Start, StartView.class, stage);

        view.setVisible(true);
    }

    @Override
    public void dispose() {
        ViewsManager.getInstance().remove(Views.Start);
    }
}

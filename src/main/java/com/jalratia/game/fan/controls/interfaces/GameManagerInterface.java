/*
 * Screen manager lifecycle: create sets up data, show builds views on a stage, dispose removes
 * them.
 */
package com.jalratia.game.fan.controls.interfaces;

import com.badlogic.gdx.scenes.scene2d.Stage;

public interface GameManagerInterface {

    public void create();
    public void show(final Stage stage);
    public void dispose();

}

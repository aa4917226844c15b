/*
 * Runs one play session. show must come after create, since show and reset use the PlayData that
 * create builds. show takes a PlayView from ViewsManager, resets the session and attaches
 * listeners to the leaf icons and the close button. A touched leaf whose type matches the target's
 * type advances the level and starts a new round through refresh. A mismatch spends a life, and
 * once the game is over gameOver records the level and opens the Over view with the score.
 */
package com.jalratia.game.fan.controls.game;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.jalratia.game.fan.controls.ViewsManager;
import com.jalratia.game.fan.controls.interfaces.GameManagerInterface;
import com.jalratia.game.fan.data.Play.PlayData;
import com.jalratia.game.fan.data.Play.TargetData;
import com.jalratia.game.fan.data.Views;
import com.jalratia.game.fan.views.OverView;
import com.jalratia.game.fan.views.play.EachLeafView;
import com.jalratia.game.fan.views.play.PlayView;

import java.util.ArrayList;

public class PlayViewManager implements GameManagerInterface {

    private PlayView view;
    private PlayData data;
    /**
     * Kept from show so that gameOver can open the Over view on the same stage.
     */
    private Stage stage;

    @Override
    public void create() {
        data = new PlayData();
    }

    /***
     * the entrance of game
     * @param stage the stage to contain the views.
     */
    @Override
    public void show(Stage stage){
        view = (PlayView) ViewsManager.getInstance().show(Views.Game, PlayView.class, stage);
        this.stage = stage;
        // reset drives the view, so it must run after view is assigned above.
        reset();

        // Listeners are attached once, to the icons the view holds at this point. Each handler
        // looks its actor up in the current icon list on every touch, so it still finds the right
        // slot after refresh as long as the same actors stay in the list.
        ArrayList<EachLeafView> leafIcons = view.getShowedIcons();
        final int total = leafIcons.size();
        for(int i = 0; i < total; i++){
            EachLeafView item = leafIcons.get(i);
            item.addListener(new InputListener(){
                @Override
                public boolean touchDown(InputEvent event,float x, float y, int pointer, int button){
                    // Once the game is over, touches on leaves are ignored and left unclaimed.
                    if(data.isGameOver()) return false;
                    ArrayList<EachLeafView> currentLeafIcons = view.getShowedIcons();
                    ArrayList<TargetData> targetDatas = data.getShowedDatas();
                    // The icon's position is used as an index into getShowedDatas, so both lists
                    // must stay in the same order. A target that is not in the list gives -1, and
                    // nothing happens.
                    int currentIndex = currentLeafIcons.indexOf(event.getTarget());
                    if(currentIndex >= 0){
                        // Correct pick: the running view is stopped before the level advances and
                        // refresh builds and starts the next round.
                        if(data.getTargetData().getType() == targetDatas.get(currentIndex).getType()){
                            view.stop();
                            data.gotoNextLevel();
                            view.setLevel(data.getLevel());
                            view.setLives(data.getUsedLives(), data.getLives());
                            refresh();
                        } else {
                            // Wrong pick: one life is spent. The wind effect and the lives display
                            // update only while the game continues.
                            data.useLive();
                            if(data.isGameOver()){
                                gameOver();
                            } else {
                                view.startWind();
                                view.setLives(data.getUsedLives(), data.getLives());
                            }
                        }
                    }
                    // Leaf touches are claimed even when no matching icon was found.
                    return true;
                }
            });
        }

        // Closing ends the game the same way as running out of lives, so the level is recorded and
        // the score is shown.
        view.btnClose.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event,float x, float y, int pointer, int button){
                gameOver();
                return false;
            }
        });

        view.setVisible(true);
    }

    private void gameOver(){
        // Runs before getBestLevel is read below, so the Over view receives values taken after
        // this update.
        data.updateLevel();
        view.stop();

        ViewsManager.getInstance().show(Views.Over, OverView.class, stage);
        // Passes the current level and the best level to the Over view under the name showScore.
        ViewsManager.getInstance().dispatch(Views.Over,
                "showScore",
                new Object[]{data.getLevel(), data.getBestLevel()});
    }

    /**
     * Starts a fresh session. It clears PlayData and stops the view, then pushes icons, target,
     * level, lives and speed to the view before starting it at that speed.
     */
    public void reset(){
        data.reset();
        view.stop();
        view.setIcons(data.getShowedDatas());
        view.setTargetIcon(data.getTargetData());
        view.setLevel(data.getLevel());
        view.setLives(data.getUsedLives(), data.getLives());
        view.start(data.getSpeed());
    }

    /**
     * Starts the next round after a correct pick. Unlike reset, it neither resets PlayData nor
     * stops the view; the caller has already stopped it.
     */
    public void refresh(){
        data.initOneRound();
        view.setIcons(data.getShowedDatas());
        view.setTargetIcon(data.getTargetData());
        view.setLevel(data.getLevel());
        view.setLives(data.getUsedLives(), data.getLives());
        view.start(data.getSpeed());
    }

    @Override
    public void dispose() {
        ViewsManager.getInstance().remove(Views.Game);
        data.dispose();
    }
}

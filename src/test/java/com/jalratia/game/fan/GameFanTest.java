/*
 * End-to-end tests that launch GameFan through GameHost in a desktop window and drive it as a
 * player would, by tapping buttons and leaves, then read back the stage's top-level view names,
 * label texts and private actors. Each test opens its own host, and stop afterwards shuts it down
 * and deletes the saved best-level file, so no score carries into the next test. play and
 * closeGame are the usual route from the start screen into a round and out to the game-over panel.
 */
package com.jalratia.game.fan;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.RepeatAction;
import com.badlogic.gdx.scenes.scene2d.actions.RotateByAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.jalratia.game.fan.views.AboutView;
import com.jalratia.game.fan.views.OverView;
import com.jalratia.game.fan.views.StartView;
import com.jalratia.game.fan.views.play.EachLeafView;
import com.jalratia.game.fan.views.play.PlayView;

import org.junit.After;
import org.junit.Test;

import java.io.File;
import java.nio.file.Files;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Plays the game in the desktop stand-in, 480x800 unless a test says otherwise.
 */
public class GameFanTest {
    /**
     * Relative path, so the file is looked for in the working directory, where the game writes the
     * best level.
     */
    private static final File GAMEDATA = new File("gamedata.bin");
    private GameHost host;

    @After
    public void stop() throws Exception {
        // host is still null if a test fails before opening a window; the file is deleted either
        // way.
        if (host != null) host.stop();
        GAMEDATA.delete();
    }

    private void open(int width, int height) throws Exception {
        host = new GameHost(width, height);
        host.awaitStart();
    }

    private PlayView play() throws Exception {
        open(480, 800);
        host.tap(host.view(StartView.class).btnStart);
        return host.view(PlayView.class);
    }

    private OverView closeGame(PlayView view) throws Exception {
        host.tap(view.btnClose);
        return host.view(OverView.class);
    }

    /** Seconds the wheel takes for one turn; fewer is faster. */
    private float turnSeconds(PlayView view) throws Exception {
        Group wheel = GameHost.field(view, "leaveContent");
        // The wheel's first action must be a RepeatAction around a RotateByAction, otherwise the
        // casts throw. The duration is read on the game thread.
        return host.run(() -> ((RotateByAction) ((RepeatAction) wheel.getActions().first()).getAction()).getDuration());
    }

    @Test
    public void assetsLoadBehindTheLoadingViewThenTheStartScreenShows() throws Exception {
        host = new GameHost(480, 800);
        // awaitStart returns every view list seen before StartView stood alone, so LoadingView
        // must turn up in at least one of them.
        assertTrue(host.awaitStart().contains(List.of("LoadingView")));
        assertEquals(List.of("StartView"), host.views());
    }

    @Test
    public void wideWindowKeepsTheStage800High() throws Exception {
        // Height is pinned at 800 and width follows the window's ratio: 800 * 1000 / 800 = 1000.
        open(1000, 800);
        assertEquals(new Vector2(1000, 800), host.run(() -> new Vector2(host.stage().getWidth(), host.stage().getHeight())));
    }

    @Test
    public void narrowWindowKeepsTheStage480Wide() throws Exception {
        open(400, 1000);
        // Width is pinned at 480 and height follows the ratio: 1000 * 480 / 400 = 1200.
        assertEquals(new Vector2(480, 1200), host.run(() -> new Vector2(host.stage().getWidth(), host.stage().getHeight())));
    }

    @Test
    public void aboutOpensTheHelpPanelAndItsCloseRemovesIt() throws Exception {
        open(480, 800);
        host.tap(host.view(StartView.class).btnAbout);
        assertEquals(List.of("StartView", "AboutView"), host.views());
        host.tap(GameHost.field(host.view(AboutView.class), "btnClose"));
        assertEquals(List.of("StartView"), host.views());
    }

    @Test
    public void shareButtonsOnTheStartScreenAndTheOverPanelReachTheShareCenter() throws Exception {
        open(480, 800);
        host.tap(host.view(StartView.class).btnShare);
        // shares counts calls to the ShareCenter that GameHost passed in, so each tap that reaches
        // it adds one.
        assertEquals(1, host.shares.get());
        host.tap(host.view(StartView.class).btnStart);
        host.tap(GameHost.field(closeGame(host.view(PlayView.class)), "btnShare"));
        assertEquals(2, host.shares.get());
    }

    @Test
    public void startTapOpensTheGameAtLevelOneWithThreeIconsAndATarget() throws Exception {
        PlayView view = play();
        assertEquals(List.of("PlayView"), host.views());
        // Labels come in order added: the level, then lives as current/max.
        assertEquals(List.of("1", "3/3"), host.labels(view));
        Set<Drawable> icons = new HashSet<>();
        for (EachLeafView leaf : view.getShowedIcons()) {
            Image icon = GameHost.field(leaf, "imageIcon");
            assertTrue(icon.isVisible());
            icons.add(icon.getDrawable());
        }
        // Three distinct drawables show that no two leaves share an icon.
        assertEquals(3, icons.size());
        Image target = GameHost.field(view, "targetIcon");
        assertTrue(icons.contains(target.getDrawable()));
        Group wheel = GameHost.field(view, "leaveContent");
        float angle = host.run(wheel::getRotation);
        // Each run waits for the game loop to take its step, so two empty steps let frames pass
        // for the wheel's rotation to change.
        host.run(() -> null);
        host.run(() -> null);
        assertTrue(host.run(wheel::getRotation) != angle);
    }

    @Test
    public void rightLeafGoesToTheNextLevelWithAFasterWheelAndKeepsTheLives() throws Exception {
        PlayView view = play();
        float turn = turnSeconds(view);
        host.tap(host.leaf(true));
        assertEquals(List.of("2", "3/3"), host.labels(view));
        // A shorter turn duration means the wheel spins faster at level 2.
        assertTrue(turnSeconds(view) < turn);
        assertNotNull(host.leaf(true));
    }

    @Test
    public void wrongLeafCostsALifeAndTheMissAfterTheLastLifeEndsTheGame() throws Exception {
        PlayView view = play();
        host.tap(host.leaf(false));
        assertEquals(List.of("1", "2/3"), host.labels(view));
        // The wind animation is shown after a miss.
        assertTrue(host.run(() -> GameHost.<Image>field(view, "animWind").isVisible()));
        host.tap(host.leaf(false));
        host.tap(host.leaf(false));
        // Lives at zero do not end the game; only the next miss opens OverView.
        assertEquals(List.of("1", "0/3"), host.labels(view));
        assertEquals(List.of("PlayView"), host.views());
        host.tap(host.leaf(false));
        assertEquals(List.of("PlayView", "OverView"), host.views());
    }

    @Test
    public void everyTwentiethLevelAddsALife() throws Exception {
        PlayView view = play();
        // Eighteen right taps take level 1 to level 19.
        for (int level = 1; level < 19; level++) {
            host.tap(host.leaf(true));
        }
        assertEquals(List.of("19", "3/3"), host.labels(view));
        // At level 20 both the current lives and the maximum rise by one, from 3/3 to 4/4.
        host.tap(host.leaf(true));
        assertEquals(List.of("20", "4/4"), host.labels(view));
    }

    @Test
    public void gameOverShowsTheLevelAndTheBestWhichIsSavedAndReadByTheNextGame() throws Exception {
        GAMEDATA.delete();
        PlayView view = play();
        host.tap(host.leaf(true));
        host.tap(host.leaf(true));
        OverView over = closeGame(view);
        // Two right taps reach level 3, which becomes both the current and the best; label 0 is
        // skipped.
        assertEquals(List.of("当前风速: 3", "最快风速: 3"), host.labels(over).subList(1, 3));
        // The best level is stored as a four-byte big-endian int, so 3 is written as 0, 0, 0, 3.
        assertArrayEquals(new byte[]{0, 0, 0, 3}, Files.readAllBytes(GAMEDATA.toPath()));

        host.tap(GameHost.field(over, "btnClose"));
        host.tap(host.view(StartView.class).btnStart);
        over = closeGame(host.view(PlayView.class));
        // The new game ends at level 1, but the best stays 3, as read back from the file.
        assertEquals(List.of("当前风速: 1", "最快风速: 3"), host.labels(over).subList(1, 3));
    }

    @Test
    public void aBestLevelAbove127IsReadBackWholeByTheNextLaunch() throws Exception {
        PlayView view = play();
        // 129 right taps reach level 130, which no longer fits in one signed byte.
        for (int level = 1; level < 130; level++) {
            host.tap(host.leaf(true));
        }
        closeGame(view);
        // The first window is closed, so the next play launches the game afresh and the best can
        // only come from the file.
        host.stop();
        OverView over = closeGame(play());
        assertEquals("最快风速: 130", host.labels(over).get(2));
    }

    @Test
    public void closeDuringPlayEndsTheGameAndStopsTheWheel() throws Exception {
        PlayView view = play();
        host.tap(host.leaf(true));
        OverView over = closeGame(view);
        assertEquals(List.of("PlayView", "OverView"), host.views());
        assertEquals("当前风速: 2", host.labels(over).get(1));
        Group wheel = GameHost.field(view, "leaveContent");
        // Closing the game removes the wheel's spin action, so the wheel is left with no actions.
        assertEquals(0, (int) host.run(() -> wheel.getActions().size));
    }

    @Test
    public void restartRemovesTheOverPanelAndStartsAgainAtLevelOne() throws Exception {
        PlayView view = play();
        // One miss and one hit change both labels before the restart, so 1 and 3/3 prove that the
        // level and the lives were reset.
        host.tap(host.leaf(false));
        host.tap(host.leaf(true));
        host.tap(GameHost.field(closeGame(view), "btnRefresh"));
        assertEquals(List.of("PlayView"), host.views());
        assertEquals(List.of("1", "3/3"), host.labels(view));
    }

    @Test
    public void overPanelCloseReturnsToTheStartScreen() throws Exception {
        PlayView view = play();
        Actor close = GameHost.field(closeGame(view), "btnClose");
        host.tap(close);
        assertEquals(List.of("StartView"), host.views());
        // Closing the over panel takes PlayView off the stage too.
        assertFalse(view.hasParent());
    }
}

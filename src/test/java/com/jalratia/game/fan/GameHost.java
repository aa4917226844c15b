/*
 * Starts the desktop launcher on a thread of its own and lets the test thread touch the game only
 * through run, which posts a Callable to the libGDX loop and waits up to 20 seconds for its
 * result. The other helpers build on run: views and view read the stage's top-level actors, labels
 * walks a group tree, tap sends a touch down and up at an actor's centre, and leaf picks a leaf by
 * whether its icon is the target's. Gdx.app and Config are static, so stop must end one host
 * before the next one is made.
 */
package com.jalratia.game.fan;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.jalratia.game.fan.controls.AssetManager;
import com.jalratia.game.fan.controls.ViewsManager;
import com.jalratia.game.fan.data.Config;
import com.jalratia.game.fan.views.play.EachLeafView;
import com.jalratia.game.fan.views.play.PlayView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Runs the game in the desktop stand-in on a thread of its own; every step runs on the game
 * thread, and taps go through the game's input processor where a finger would touch.
 */
class GameHost {
    /**
     * Counts calls of the ShareCenter given to start; it is atomic because the game thread
     * increments it while the test thread reads it.
     */
    final AtomicInteger shares = new AtomicInteger();
    private final Thread thread;

    GameHost(int width, int height) {
        // start does not return until the window closes, so it needs its own thread.
        thread = new Thread(() -> DesktopLauncher.start(width, height, shares::incrementAndGet));
        thread.start();
    }

    <T> T run(Callable<T> step) throws Exception {
        // Gdx.app stays null until the backend has built the application, and until then there is
        // nowhere to post a step.
        while (Gdx.app == null) {
            Thread.sleep(10);
        }
        FutureTask<T> task = new FutureTask<>(step);
        Gdx.app.postRunnable(task);
        // A step that throws surfaces here as an ExecutionException, and a stalled loop as a
        // TimeoutException after 20 seconds.
        return task.get(20, TimeUnit.SECONDS);
    }

    /**
     * Waits for the start screen and returns the views seen on the stage, frame by frame.
     */
    List<List<String>> awaitStart() throws Exception {
        List<List<String>> seen = new ArrayList<>();
        List<String> views = views();
        // Each views call waits for one posted step, so this samples about once a frame; after
        // 2000 passes it returns what it saw without failing.
        for (int frame = 0; frame < 2000 && !views.equals(List.of("StartView")); frame++) {
            seen.add(views);
            views = views();
        }
        return seen;
    }

    Stage stage() {
        // The stage is taken to be the game's input processor; if anything else is set, this cast
        // throws.
        return (Stage) Gdx.input.getInputProcessor();
    }

    List<String> views() throws Exception {
        return run(() -> {
            List<String> names = new ArrayList<>();
            for (Actor actor : stage().getActors()) {
                names.add(actor.getClass().getSimpleName());
            }
            return names;
        });
    }

    <T extends Actor> T view(Class<T> type) throws Exception {
        return run(() -> {
            for (Actor actor : stage().getActors()) {
                if (type.isInstance(actor)) return type.cast(actor);
            }
            throw new AssertionError(type.getSimpleName() + " is not on the stage");
        });
    }

    /**
     * The texts of the labels in a view, in the order they were added.
     */
    List<String> labels(Group group) throws Exception {
        return run(() -> {
            List<String> texts = new ArrayList<>();
            collectLabels(group, texts);
            return texts;
        });
    }

    private static void collectLabels(Group group, List<String> texts) {
        // Depth-first, so a nested group's labels are listed right where that group sits among its
        // siblings.
        for (Actor actor : group.getChildren()) {
            if (actor instanceof Label) texts.add(((Label) actor).getText().toString());
            if (actor instanceof Group) collectLabels((Group) actor, texts);
        }
    }

    /**
     * A private actor of a view, by its field name.
     */
    @SuppressWarnings("unchecked")
    static <T> T field(Object owner, String name) throws Exception {
        // getDeclaredField sees only one class's own fields, so the search climbs the
        // superclasses; the first match wins, and a subclass field hides one of the same name
        // above it.
        for (Class<?> type = owner.getClass(); type != null; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                return (T) field.get(owner);
            } catch (NoSuchFieldException ignored) {
            }
        }
        throw new NoSuchFieldException(name);
    }

    void tap(Actor actor) throws Exception {
        run(() -> {
            // The centre in the actor's own coordinates is mapped to stage and then to screen
            // coordinates, where y runs downward, as touchDown expects.
            Vector2 point = actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2));
            stage().stageToScreenCoordinates(point);
            InputProcessor input = Gdx.input.getInputProcessor();
            // Down then up at one point on pointer 0 makes a click for click listeners.
            input.touchDown((int) point.x, (int) point.y, 0, Input.Buttons.LEFT);
            input.touchUp((int) point.x, (int) point.y, 0, Input.Buttons.LEFT);
            return null;
        });
    }

    /**
     * The leaf that shows the target icon, or one that doesn't.
     */
    EachLeafView leaf(boolean target) throws Exception {
        PlayView view = view(PlayView.class);
        return run(() -> {
            Image targetIcon = field(view, "targetIcon");
            for (EachLeafView leaf : view.getShowedIcons()) {
                Image icon = field(leaf, "imageIcon");
                // Drawables are compared by identity, so a leaf counts as the target only if it
                // holds the very same Drawable as targetIcon; with target false the first leaf
                // with any other icon is returned.
                if ((icon.getDrawable() == targetIcon.getDrawable()) == target) return leaf;
            }
            throw new AssertionError("no such leaf");
        });
    }

    /**
     * Closes the window and undoes what the run left in the singletons and Config.
     */
    void stop() throws Exception {
        run(() -> {
            // Views and assets are released on the game thread before exit, so the next host
            // starts with empty singletons.
            ViewsManager.getInstance().dispose();
            AssetManager.getInstance().clear();
            Gdx.app.exit();
            return null;
        });
        thread.join(20000);
        // Reset so that the next host's run waits for its own application instead of posting to
        // this ended one.
        Gdx.app = null;
        // These static sizes can keep the last window's values; resetting them to the design size
        // keeps one test's window from shaping the next.
        Config.StageWidth = Config.DesignWidth;
        Config.StageHeight = Config.DesignHeight;
    }
}

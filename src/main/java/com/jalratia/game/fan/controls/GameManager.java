package com.jalratia.game.fan.controls;

import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.reflect.ClassReflection;
import com.badlogic.gdx.utils.reflect.ReflectionException;
import com.jalratia.game.fan.controls.interfaces.GameManagerInterface;
import com.jalratia.game.fan.data.Views;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Keeps one controller per Views key, each implementing GameManagerInterface, along with a static
 * stage that every controller is shown on. show creates a controller by reflection on first use,
 * calls create once, and calls show on every request. remove and dispose call dispose on
 * controllers and drop them from the cache. dispatch calls a public method on a cached controller
 * by name.
 */
public class GameManager<T> {
    /**
     * Static, so it is shared by all callers and set independently of the instance.
     */
    private static Stage stage = null;
    private static GameManager _instance = null;

    private HashMap<Views, GameManagerInterface> gameCaches = new HashMap<Views, GameManagerInterface>();

    public static GameManager getInstance() {
        if (_instance == null) {
            _instance = new GameManager();
        }
        return _instance;
    }

    public static Stage getStage() {
        return stage;
    }

    public static void setStage(Stage _stage) {
        stage = _stage;
    }

    private GameManagerInterface get(Views gameType) {
        return gameCaches.get(gameType);
    }

    @SuppressWarnings("unchecked")
    public GameManagerInterface show(Views gameType, Class<T> manager) {
        GameManagerInterface gameManager = get(gameType);
        if (gameManager == null) {
            try {
                gameManager = (GameManagerInterface) ClassReflection.newInstance(manager);
                gameCaches.put(gameType, gameManager);
                gameManager.create();
            }
            catch (ReflectionException ex) {
                System.out.println(ex.getMessage());
            }
        }
        // Runs for cached controllers too, so repeated calls re-show the same instance on the
        // current stage.
        gameManager.show(getStage());
        return gameManager;
    }

    public void remove(Views gameType) {
        GameManagerInterface gameManager = get(gameType);
        if (gameManager != null) {
            // Taken out of the cache first, so a later show builds and creates a fresh controller.
            gameCaches.remove(gameType);
            gameManager.dispose();
        }
    }

    public void dispatch(Views gameType, String methodName, Object[] args) {
        GameManagerInterface gameManager = get(gameType);
        if (gameManager != null) {
            Class ownerClass = gameManager.getClass();
            Class[] argsClass = null;
            if (args != null) {
                argsClass = new Class[args.length];
                for (int i = 0, j = args.length; i < j; i++) {
                    // Parameter types come from the arguments' runtime classes, so only methods
                    // declared with exactly those classes match; for example, an Integer argument
                    // will not find an int parameter.
                    argsClass[i] = args[i].getClass();
                }
            }
            try {
                // With null args, getMethod treats the parameter types as empty and matches a
                // public no-parameter method.
                Method method = ownerClass.getMethod(methodName, argsClass);
                method.invoke(gameManager, args);
            }
            catch (Exception ex) {
            }
        }
    }

    public void dispose() {
        Iterator<Map.Entry<Views, GameManagerInterface>> iter = gameCaches.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry<Views, GameManagerInterface> entry = iter.next();
            GameManagerInterface manager = entry.getValue();
            manager.dispose();
        }
        // Clearing after the loop leaves no disposed controller for a later show to reuse.
        gameCaches.clear();
    }
}

package com.jalratia.game.fan.controls;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.reflect.ClassReflection;
import com.badlogic.gdx.utils.reflect.ReflectionException;
import com.jalratia.game.fan.data.Views;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Keeps one scene2d actor per Views key and attaches it to a stage or group when it is first
 * shown. Both show overloads create the actor by reflection only on a miss, then always make it
 * visible. hide only changes visibility, while remove and dispose detach actors and forget them.
 * dispatch calls a public method on a shown actor by name and prints any failure.
 */
public class ViewsManager<T> {
    private static ViewsManager instance = null;

    /**
     * An entry exists from the first show until remove or dispose.
     */
    private HashMap<Views, Actor> viewsShowed = new HashMap<Views, Actor>();

    public static ViewsManager getInstance() {
        if (instance == null) {
            instance = new ViewsManager();
        }
        return instance;
    }

    @SuppressWarnings("unchecked")
    public Actor show(Views viewName, Class<T> viewClass, Stage container) {
        Actor viewInstance = get(viewName);
        if (viewInstance == null) {
            try {
                viewInstance = (Actor) ClassReflection.newInstance(viewClass);
                container.addActor(viewInstance);
                viewsShowed.put(viewName, viewInstance);
            }
            catch (ReflectionException ex) {
                System.out.println(ex.getMessage());
            }
        }
        // Runs on every call, so showing a hidden view makes it visible again without recreating
        // it.
        viewInstance.setVisible(true);
        return viewInstance;
    }

    @SuppressWarnings("unchecked")
    public Actor show(Views viewName, Class<T> viewClass, Group container) {
        Actor viewInstance = get(viewName);
        if (viewInstance == null) {
            try {
                viewInstance = (Actor) ClassReflection.newInstance(viewClass);
                container.addActor(viewInstance);
                viewsShowed.put(viewName, viewInstance);
            }
            catch (ReflectionException ex) {
                System.out.println(ex.getMessage());
            }
        }
        viewInstance.setVisible(true);
        return viewInstance;
    }

    public void hide(Views viewName) {
        // The actor stays attached and cached; nothing happens for a view never shown.
        Actor viewInstance = get(viewName);
        if (viewInstance != null) {
            viewInstance.setVisible(false);
        }
    }

    public void remove(Views viewName) {
        Actor viewInstance = get(viewName);
        if (viewInstance != null) {
            // clear drops the actor's actions and listeners (and a group's children) before remove
            // detaches it from its parent.
            viewInstance.clear();
            viewInstance.remove();
            viewsShowed.remove(viewName);
        }
    }

    public void dispatch(Views viewName, String methodName) {
        // Null args make getMethod look for a public no-parameter method.
        dispatch(viewName, methodName, null);
    }

    public void dispose() {
        Iterator<Map.Entry<Views, Actor>> iter = viewsShowed.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry<Views, Actor> entry = iter.next();
            Actor actor = entry.getValue();
            actor.clear();
            actor.remove();
        }
        // Cleared after the loop, so a later show creates new actors.
        viewsShowed.clear();
    }

    public void dispatch(Views viewName, String methodName, Object[] args) {
        Actor actor = get(viewName);
        if (actor != null) {
            Class ownerClass = actor.getClass();
            Class[] argsClass = null;
            if (args != null) {
                argsClass = new Class[args.length];
                for (int i = 0, j = args.length; i < j; i++) {
                    // Runtime classes of the arguments must match the declared parameter types
                    // exactly.
                    argsClass[i] = args[i].getClass();
                }
            }
            try {
                Method method = ownerClass.getMethod(methodName, argsClass);
                method.invoke(actor, args);
            }
            catch (Exception ex) {
                // Lookup or invocation failures are printed, not rethrown.
                System.out.println(ex.getMessage());
            }
        }
    }

    /**
     * Null when the view was never shown or has since been removed.
     */
    public Actor get(Views viewName) {
        return viewsShowed.get(viewName);
    }
}

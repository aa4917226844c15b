package com.jalratia.game.fan.controls;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;

import java.util.HashMap;

/**
 * Lazily caches local-storage file handles by path; get creates and stores a handle on a miss, and
 * dispose only empties the cache.
 */
public class FileManager {
    private static FileManager instance;

    private HashMap<String, FileHandle> fileCaches = new HashMap<String, FileHandle>();

    public static FileManager getInstance() {
        if (instance == null) {
            instance = new FileManager();
        }
        return instance;
    }

    public void init() {

    }

    /**
     * Overwrites any cached handle for the same path.
     */
    public FileHandle add(String file) {
        // local resolves the path against the application's local storage, not its bundled assets.
        FileHandle fileHandle = Gdx.files.local(file);
        fileCaches.put(file, fileHandle);
        return fileHandle;
    }

    public FileHandle get(String file) {
        FileHandle fileHandle = fileCaches.get(file);
        if (fileHandle == null) {
            fileHandle = add(file);
        }
        return fileHandle;
    }

    public void dispose() {
        fileCaches.clear();
    }
}

/*
 * Lazily created, process-wide holder for a map from Integer keys to String values, shared through
 * getInstance.
 */
package ru.zalvizo.todotogo.service;

import java.util.HashMap;

import javax.inject.Singleton;

@Singleton
public class UploadingCenter {
    private static UploadingCenter instance;
    private HashMap<Integer, String> uriBitmaps;

    private UploadingCenter() {
        uriBitmaps = new HashMap<>();
    }

    public static UploadingCenter getInstance() {
        if (instance == null) {
            instance = new UploadingCenter();
        }
        return instance;
    }

    /**
     * Returns the live map, so a caller's changes are seen by every other user of the instance;
     * setBitmaps replaces the map outright.
     */
    public HashMap<Integer, String> getBitmaps() {
        return uriBitmaps;
    }

    public void setBitmaps(HashMap<Integer, String> bitmaps) {
        this.uriBitmaps = bitmaps;
    }
}

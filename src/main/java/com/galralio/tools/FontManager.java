/*
 * Loads TrueType fonts from the app's assets and keeps each created Typeface in a map keyed by
 * font name, so repeated requests share one object. init stores the AssetManager in a single
 * static instance; getTypeface and getInstance throw InitializationException until it has run.
 */
package com.galralio.tools;

import android.content.res.AssetManager;
import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;

public class FontManager {

    public static class InitializationException extends RuntimeException {
        public InitializationException() {
            super("FontManager must be initialized!");
        }
    }

    private static FontManager instance;

    private AssetManager assetManager;
    private final Map<String, Typeface> typefaceMap;

    private FontManager(AssetManager assetManager) {
        this.assetManager = assetManager;
        this.typefaceMap = new HashMap<>();
    }

    /**
     * Not guarded: calling it again replaces the instance and discards every cached Typeface.
     */
    public static void init(AssetManager assetManager) {
        instance = new FontManager(assetManager);
    }

    public static FontManager getInstance() {
        checkInitialization();
        return instance;
    }

    /**
     * Builds the path from the name, e.g. "Title" becomes "fonts/Title.ttf". A load failure is
     * printed and returns null without caching, so the next call retries.
     */
    public static Typeface getTypeface(String fontName) {
        checkInitialization();
        if (instance.typefaceMap.containsKey(fontName)) {
            return instance.typefaceMap.get(fontName);
        } else {
            try {
                Typeface typeface = Typeface.createFromAsset(instance.assetManager, "fonts/" + fontName + ".ttf");
                instance.typefaceMap.put(fontName, typeface);
                return typeface;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return null;
    }

    public static boolean isInitialized() {
        return instance != null;
    }

    private static void checkInitialization() throws InitializationException {
        if (!isInitialized()) {
            throw new InitializationException();
        }
    }
}

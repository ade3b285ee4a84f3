/*
 * Caches typefaces loaded from app assets in a static map keyed by asset path. Each path is read
 * from assets once per process, and later calls return that same Typeface whatever Context is
 * passed.
 */
package com.jallenex.mobile.utils;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;

public class FontCache2 {
    private static Map<String, Typeface> fontMap = new HashMap<>();

    public static Typeface loadFont(Context c, String path) {
        if(fontMap.containsKey(path)) {
            return fontMap.get(path);
        }

        Typeface font = Typeface.createFromAsset(c.getAssets(), path);
        fontMap.put(path, font);

        return font;
    }
}

/*
 * Loads typefaces by name and keeps each one in a static map, so later requests for the same name
 * reuse the first result. Names starting with "fonts/" are read from the app's assets, and any
 * other name is looked up as a font resource in the app's own package.
 */
package com.jallenex.mobile.uicomponent.utility;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

import java.util.HashMap;
import java.util.Map;

public class FontCache {

    /**
     * Keyed by the exact string passed in, so "fonts/x.ttf" and "x" are separate entries even if
     * they name the same font.
     */
    private static final Map<String, Typeface> fontMap = new HashMap<>();

    public static Typeface getFont(Context context, String fontName) {

        Typeface typeface;
        if (fontMap.containsKey(fontName)) {
            typeface = fontMap.get(fontName);

        } else {
            if (fontName.startsWith("fonts/")) {
                typeface = Typeface.createFromAsset(context.getAssets(), fontName);
            } else {
                typeface = ResourcesCompat.getFont(context, context.getResources().getIdentifier(fontName, "font", context.getPackageName()));
            }
            fontMap.put(fontName, typeface);
        }
        return typeface;

    }

}

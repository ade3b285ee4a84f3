package com.jallenex.mobile.utils;

import android.content.Context;

/** Sizes given in dp (or sp, which follows the font scale) as whole pixels for layout parameters. */
public final class DimenUtils {

    private DimenUtils() {
    }

    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** The callers give layout sizes (margins, heights); they scale with the user's font size. */
    public static int pxToSp(Context context, float size) {
        return (int) (size * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }
}

package com.zenlabex.sbd.Camera;

import android.graphics.Rect;
import android.view.View;

/** Where a view lies in its window, for the overlay's cut-out. */
final class ViewUtils {
    private ViewUtils() {
    }

    static Rect getViewRect(View view) {
        int[] location = new int[2];
        view.getLocationInWindow(location);
        return new Rect(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
    }
}

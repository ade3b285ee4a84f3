/*
 * Static helper that sets fitsSystemWindows on the first child of an Activity's content frame, on
 * KITKAT and later only.
 */
package com.jallenex.mobile.ui;

import android.app.Activity;
import android.os.Build;
import android.view.ViewGroup;

public class StatusBarUtil {
    public static final int TYPE_MIUI = 0;
    public static final int TYPE_FLYME = 1;
    public static final int TYPE_M = 3;

    /**
     * Looks up android.R.id.content and applies the flag to its first child only; if the frame has
     * no child, nothing changes.
     */
    public static void setContentFitsSystemWindows(Activity activity, boolean fitSystemWindow) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            ViewGroup contentView = (ViewGroup) activity.findViewById(android.R.id.content);
            if (contentView.getChildCount() > 0) {
                ViewGroup childView = (ViewGroup) contentView.getChildAt(0);
                if (childView != null) {
                    childView.setFitsSystemWindows(fitSystemWindow);
                }
            }
        }
    }
}

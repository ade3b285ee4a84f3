package com.jallenex.mobile.edgeutil;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

/**
 * Keeps views of edge-to-edge screens clear of the system bars: a header (or a fragment's root) is
 * padded below the status bar, a screen's content above the navigation bar and beside the bars.
 * Each view keeps its own padding and gets the insets on top of it, again whenever they change.
 */
public final class EdgeInsetsHelper {

    private EdgeInsetsHelper() {
    }

    /** Pads the view's top by the status bar. */
    public static void applyStatusBarPadding(View view) {
        pad(view, WindowInsetsCompat.Type.statusBars(), true);
    }

    /** Pads the view's sides and bottom by the system bars (the navigation bar below). */
    public static void applyContentPadding(View view) {
        pad(view, WindowInsetsCompat.Type.systemBars(), false);
    }

    private static void pad(View view, int types, boolean top) {
        final int left = view.getPaddingLeft(), right = view.getPaddingRight();
        final int paddingTop = view.getPaddingTop(), bottom = view.getPaddingBottom();
        ViewCompat.setOnApplyWindowInsetsListener(view, (v, insets) -> {
            Insets bars = insets.getInsets(types);
            if (top) {
                v.setPadding(left, paddingTop + bars.top, right, bottom);
            } else {
                v.setPadding(left + bars.left, paddingTop, right + bars.right, bottom + bars.bottom);
            }
            return insets;
        });
        ViewCompat.requestApplyInsets(view);
    }
}

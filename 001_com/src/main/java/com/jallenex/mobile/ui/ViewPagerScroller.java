/*
 * A Scroller for a pager that replaces the duration of every startScroll call with the one fixed
 * at construction, whether or not the caller passed a duration, so each page change animates over
 * the same time.
 */
package com.jallenex.mobile.ui;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

/**
 * A pager's scroller whose every scroll takes the same duration, with the given interpolator.
 */
public class ViewPagerScroller extends Scroller {

    private final int scrollDuration;

    public ViewPagerScroller(Context context, Interpolator interpolator, int scrollDuration) {
        super(context, interpolator);
        this.scrollDuration = scrollDuration;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        super.startScroll(startX, startY, dx, dy, scrollDuration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, scrollDuration);
    }
}

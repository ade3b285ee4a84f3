/*
 * ViewPager that works out its own height from its content instead of using the parent's
 * constraint. By default it takes the tallest child. With the follow flag set, it takes the height
 * of the view passed to setCurrentView, and each such call triggers a new measure.
 */
package com.jallenex.mobile.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class CustomViewPager extends ViewPager {

    private final String TAG =  getClass().getSimpleName();

    private boolean isPagerHeightFollowSelectedPage = false;
    private View mCurrentView;
    private float startX;

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Callers pass the page now on screen. requestLayout makes onMeasure run again so the height
     * can follow that page.
     */
    public void setCurrentView(View view) {
        mCurrentView = view;
        this.requestLayout();
    }
    
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = 0;
        if (isPagerHeightFollowSelectedPage && mCurrentView != null) {
            // The width spec is passed on unchanged, and the height is UNSPECIFIED so the view
            // reports its natural height.
            mCurrentView.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int measuredHeight = mCurrentView.getMeasuredHeight();
            // If the current view measures zero, height stays 0 and becomes an exact zero height
            // below.
            if (measuredHeight > 0) {
                height = measuredHeight;
            }
        } else if (isPagerHeightFollowSelectedPage && mCurrentView == null) {
            //The ViewPager did not initialize any current item yet,
            //therefore the default measurement is used here.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        } else {
            // With children measuring 120, 300 and 200 pixels, height ends at 300. With no
            // children it stays 0.
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                int itemHeight = child.getMeasuredHeight();
                height = itemHeight > height ? itemHeight : height;
            }
        }
        // The chosen height replaces the incoming spec as EXACTLY, so the parent's height
        // constraint is not used.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * The change only takes effect on the next measure pass, because this setter does not request
     * a layout.
     */
    public void setIsPagerHeightFollowSelectedPage(boolean isFollowSelectedPage) {
        this.isPagerHeightFollowSelectedPage = isFollowSelectedPage;
    }
}

/*
 * ViewPager whose height follows one page chosen by its BasePagerAdapter. On each measure it asks
 * the adapter for the highest item index and measures that child with unlimited height. It then
 * forces that height as an exact spec for the pager. setAdapter resets the cached index and
 * height.
 */
package com.jallenex.mobile.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.jallenex.mobile.adapters.BasePagerAdapter;

public class WrapContentHeightViewPager extends ViewPager {

    private int highestItemIndex = -1;

    private int measureHeight = 0;

    public WrapContentHeightViewPager(Context context) {
        super(context);
    }

    public WrapContentHeightViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // The adapter is cast to BasePagerAdapter. With no adapter, the index is -1 and normal
        // ViewPager measuring applies.
        highestItemIndex = getAdapter() != null
                ? ((BasePagerAdapter) getAdapter()).getHighestItemIndex() : -1;

        /* set child measure height as ViewPager's measure height */
        if (highestItemIndex >= 0 && measureHeight >= 0 && getChildCount() > 0) {
            View tab;
            // The children are only the pages created so far, so the index can exceed the child
            // count; the last child is measured instead.
            if (highestItemIndex < getChildCount()) {
                tab = getChildAt(highestItemIndex);
            } else {
                tab = getChildAt(getChildCount() - 1);
            }
            // UNSPECIFIED lets the page report its full content height instead of being limited by
            // the pager's own constraint.
            tab.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            measureHeight = tab.getMeasuredHeight();
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(measureHeight, MeasureSpec.EXACTLY);
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setAdapter(BasePagerAdapter adapter) {
        super.setAdapter(adapter);
        highestItemIndex = -1;
        measureHeight = 0;
    }
}

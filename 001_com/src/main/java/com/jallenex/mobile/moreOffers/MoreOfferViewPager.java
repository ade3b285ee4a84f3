/*
 * A ViewPager whose swiping can be switched off and whose page changes never animate. While paging
 * is disabled, both touch methods return false, so the pager neither takes touches from its
 * children nor scrolls.
 */
package com.jallenex.mobile.moreOffers;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import com.orhanobut.logger.Logger;

public class MoreOfferViewPager extends ViewPager {

    private final String TAG = MoreOfferViewPager.class.getSimpleName();
    private boolean enabled;

    public MoreOfferViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.enabled = true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        Logger.t(TAG).d("onInterceptTouchEvent");
        return this.enabled && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        Logger.t(TAG).d("onTouchEvent");
        return this.enabled && super.onTouchEvent(ev);
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {

        Logger.t(TAG).d("setCurrentItem item" + " " + "smoothScroll");
        // The smoothScroll argument is ignored, so every change jumps straight to the page.
        super.setCurrentItem(item, false);

    }

    @Override
    public void setCurrentItem(int item) {
        Logger.t(TAG).d("setCurrentItem item : "+item);
        super.setCurrentItem(item, false);
    }

    public void setPagingEnabled(boolean enabled) {
        // Affects only touch input; setCurrentItem still changes pages while paging is disabled.
        this.enabled = enabled;
    }
}

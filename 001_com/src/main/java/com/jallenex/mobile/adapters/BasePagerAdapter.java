/*
 * Base for ViewPager adapters whose pages are views over a list of data items; subclasses fill
 * data and tag each page view with its item, which lets getItemPosition find pages again after the
 * list changes.
 */
package com.jallenex.mobile.adapters;

import android.content.Context;
import android.graphics.Point;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public abstract class BasePagerAdapter<T> extends PagerAdapter {
    protected Context context;
    protected List<T> data;
    protected int maxHeight;
    protected Point screenPoint;
    protected int mockViewId;
    protected int highestItemIndex;

    public int getHighestItemIndex() {
        return highestItemIndex;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the pager shows no pages.
        if (data == null)
            return 0;
        return data.size();
    }
    @Override
    public int getItemPosition(Object object) {
        View view = (View)object;
        // The page view's tag must hold its data item; the item's current index is reported so the
        // pager can move the page, and an item no longer in the list gives POSITION_NONE so the
        // page is removed.
        T vi = (T)view.getTag();
        int index = data.indexOf(vi);
        if (index >= 0) {
            return index;
        }
        return POSITION_NONE;
    }
    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}

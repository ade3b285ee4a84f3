/*
 * Adds data binding support for ViewPager. The class-level mapping lets an android:adapter
 * attribute call setAdapter. The binding adapter merges the scroll, selection and state callbacks
 * into one OnPageChangeListener and tracks it on the view, so each rebind replaces the previous
 * listener. It then applies the current page and the offscreen page limit. currentPageAttrChanged
 * fires on every page selection, which is how a two-way bound current page learns of page changes.
 */
package com.jallenex.mobile.presentation.mmb.binding;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;
import androidx.databinding.BindingMethod;
import androidx.databinding.BindingMethods;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.ListenerUtil;
import androidx.viewpager.widget.ViewPager;

import com.ixtafen.cxmobile.R;

@BindingMethods({
        @BindingMethod(
                type = ViewPager.class,
                attribute = "android:adapter",
                method = "setAdapter"),
})
public final class ViewPagerBindingAdapters {

    // Each of the three interfaces has a single method, so a layout can bind each callback on its
    // own, for example as a lambda.
    public interface PageScrolledListener {
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);
    }

    public interface PageSelectedListener {
        void onPageSelected(int position);
    }

    public interface PageScrollStateListener {
        void onPageScrollStateChanged(int state);
    }

    // Because requireAll is false, any subset of these attributes may be set. An unset currentItem
    // and unset listeners arrive as null, an unset offscreenPageLimit as 0, which is still applied.
    @BindingAdapter(value = {"app:currentItem", "app:offscreenPageLimit", "android:onPageScrolled",
            "android:onPageSelected", "android:onPageScrollStateChanged", "android:currentPageAttrChanged"},
            requireAll = false)
    public static void bindViewPagerAttributes(@NonNull final ViewPager viewPager,
                                               Integer currentItem,
                                               int offscreenPageLimit,
                                               final PageScrolledListener pageScrolledListener,
                                               final PageSelectedListener pageSelectedListener,
                                               final PageScrollStateListener pageScrollStateChangedListener,
                                               final InverseBindingListener currentPageAttrChanged) {
        ViewPager.OnPageChangeListener pageChangeListener;
        // When no callback is bound, no listener is built. Passing null to trackListener below
        // then clears any listener left from an earlier bind.
        if (pageScrolledListener == null && pageSelectedListener == null && pageScrollStateChangedListener == null && currentPageAttrChanged == null) {
            pageChangeListener = null;
        } else {
            pageChangeListener = new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    // Each forwarding method checks its own callback, because any subset of them
                    // may be bound.
                    if (pageScrolledListener != null) {
                        pageScrolledListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
                    }
                }

                @Override
                public void onPageSelected(int position) {
                    if (pageSelectedListener != null) {
                        pageSelectedListener.onPageSelected(position);
                    }
                    // A selection also notifies the inverse binding listener, so a two-way bound
                    // current item is read back after the page changes.
                    if (currentPageAttrChanged != null) {
                        currentPageAttrChanged.onChange();
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    if (pageScrollStateChangedListener != null) {
                        pageScrollStateChangedListener.onPageScrollStateChanged(state);
                    }
                }
            };
        }
        // trackListener stores the new listener under the R.id.onPageChangeListener tag and
        // returns the listener stored by the previous bind.
        final ViewPager.OnPageChangeListener oldValue = ListenerUtil.trackListener(viewPager, pageChangeListener, R.id.onPageChangeListener);
        // Removing the previous listener keeps one listener per ViewPager; otherwise each rebind
        // would add another, and callbacks would fire several times per event.
        if (oldValue != null) {
            viewPager.removeOnPageChangeListener(oldValue);
        }
        if (pageChangeListener != null) {
            viewPager.addOnPageChangeListener(pageChangeListener);
        }
        // This runs on every rebind where currentItem is bound, after the listener is attached. A
        // change of page is therefore reported to the callbacks above.
        if (currentItem != null) {
            viewPager.setCurrentItem(currentItem);
        }
        // ViewPager raises a limit below 1 to its default of 1, so an unset value of 0 ends up as
        // 1.
        viewPager.setOffscreenPageLimit(offscreenPageLimit);
    }

}

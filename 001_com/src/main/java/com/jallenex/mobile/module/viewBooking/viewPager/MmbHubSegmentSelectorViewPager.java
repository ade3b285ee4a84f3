/*
 * A ViewPager subclass with no behaviour of its own, whose two constructors only forward to
 * ViewPager for creation from code or from a layout.
 */
package com.jallenex.mobile.module.viewBooking.viewPager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

public class MmbHubSegmentSelectorViewPager extends ViewPager {
    public MmbHubSegmentSelectorViewPager(@NonNull Context context) {
        super(context);
    }

    public MmbHubSegmentSelectorViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}

/*
 * Holds a ViewPager for full-screen tip pages and the LinearLayout used for its circle indicator.
 * There is no bindable model, so the caller sets up the pager's adapter and the indicator through
 * the public fields.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class FullScreenTipsBinding3 extends ViewDataBinding {
    @NonNull
    public final LinearLayout llCircleIndicator;
    @NonNull
    public final ViewPager vpFullScreenTips;

    protected FullScreenTipsBinding3(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llCircleIndicator, ViewPager vpFullScreenTips) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llCircleIndicator = llCircleIndicator;
        this.vpFullScreenTips = vpFullScreenTips;
    }
}

/*
 * Binds a view booking screen to a BookingSummaryViewModel. It combines a TabLayout, a ViewPager,
 * a fragment container and a summary layout with two nested bindings, a RemarkBarBinding footer
 * and a StatusBarBinding3 header. The constructor links both nested bindings, so their rebind
 * requests go through this binding. Pairing the tabs with the pager and filling the container are
 * left to other code.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.jallenex.mobile.module.viewBooking.viewModel.BookingSummaryViewModel;
import com.google.android.material.tabs.TabLayout;

public abstract class ViewBookingLayoutBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flFragmentContainer;
    @NonNull
    public final RemarkBarBinding footer;
    @NonNull
    public final StatusBarBinding3 header;
    @NonNull
    public final LinearLayout llBookingSummary;
    /**
     * The tabs and the pager are separate fields. They stay in step only after something like
     * TabLayout.setupWithViewPager connects them.
     */
    @NonNull
    public final TabLayout tlViewBooking;
    @NonNull
    public final ViewPager vpViewBooking;
    @Bindable
    protected BookingSummaryViewModel mViewModel;

    protected ViewBookingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       FrameLayout flFragmentContainer, RemarkBarBinding footer, StatusBarBinding3 header,
                                       LinearLayout llBookingSummary, TabLayout tlViewBooking, ViewPager vpViewBooking) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flFragmentContainer = flFragmentContainer;
        this.footer = footer;
        setContainedBinding(this.footer);
        this.header = header;
        setContainedBinding(this.header);
        this.llBookingSummary = llBookingSummary;
        this.tlViewBooking = tlViewBooking;
        this.vpViewBooking = vpViewBooking;
    }

    public abstract void setViewModel(@Nullable BookingSummaryViewModel viewModel);
}

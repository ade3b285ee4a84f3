/*
 * Abstract binding for the HomeMMB section layout. It holds the bound view model plus the
 * horizontal booking list and its scrolling page indicator, and a subclass implements
 * setViewModel.
 */
package com.jallenex.mobile.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.home.customerView.CxHorizontalRecyclerView;
import com.jallenex.mobile.home.viewModel.HomeMMBViewModel;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public abstract class HomeMMBBinding extends ViewDataBinding {
    @Bindable
    protected HomeMMBViewModel mViewModel;
    @NonNull
    public final ScrollingPagerIndicator indicatorBookingList;
    @NonNull
    public final CxHorizontalRecyclerView rvHomeBookingList;

    protected HomeMMBBinding(Object _bindingComponent, View _root, int _localFieldCount, ScrollingPagerIndicator indicatorBookingList, CxHorizontalRecyclerView rvHomeBookingList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicatorBookingList = indicatorBookingList;
        // Both are plain views, so no setContainedBinding call is made for them.
        this.rvHomeBookingList = rvHomeBookingList;
    }
    public abstract void setViewModel(@Nullable HomeMMBViewModel viewModel);
}

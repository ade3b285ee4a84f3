/*
 * Holds the views of a booking summary tab: a list inside a scroll view and a swipe-to-refresh
 * container, plus an included smart tips layout. Unlike most bindings here, it declares no
 * @Bindable model and no setter. Content therefore reaches it only through the exposed views, for
 * example through an adapter set on rvItemList.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class BookingSummaryBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llBookingSummaryTabItem;

    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final RecyclerView rvItemList;

    @NonNull
    public final SmartTipsBinding smartTips;

    @NonNull
    public final SwipeRefreshLayout srlBookingSummary;

    protected BookingSummaryBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            LinearLayout llBookingSummaryTabItem,
            NestedScrollView nestedScrollView,
            RecyclerView rvItemList,
            SmartTipsBinding smartTips,
            SwipeRefreshLayout srlBookingSummary) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llBookingSummaryTabItem = llBookingSummaryTabItem;
        this.nestedScrollView = nestedScrollView;
        this.rvItemList = rvItemList;
        this.smartTips = smartTips;
        // Only the included smart tips binding is registered as contained; the other fields are
        // plain views.
        setContainedBinding(this.smartTips);
        this.srlBookingSummary = srlBookingSummary;
    }

}

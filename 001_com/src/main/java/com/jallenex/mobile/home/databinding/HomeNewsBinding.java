/*
 * Abstract base of the news section binding, holding its four views and the view model variable.
 * Subclasses set these views from the layout and decide how setViewModel turns into a rebind.
 */
package com.jallenex.mobile.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.mobile.home.viewModel.HomeNewsViewModel;
import com.jallenex.mobile.uicomponent.CxLoadingFailView;
import com.jallenex.mobile.uicomponent.CustomTextView;

/**
 * Base for the news section: its title, the news list, the placeholder list shown while loading
 * and the failure view, all driven by a HomeNewsViewModel.
 */
public abstract class HomeNewsBinding extends ViewDataBinding {
    @NonNull
    public final CustomTextView homeNewsTitleTv;
    @NonNull
    public final CxLoadingFailView layFail;
    @NonNull
    public final RecyclerView rvHomeNewsList;
    /**
     * Holds the placeholder cards, which are shown instead of the news list while loading.
     */
    @NonNull
    public final RecyclerView rvHomeNewsLoading;
    @Bindable
    protected HomeNewsViewModel mViewModel;

    /**
     * The local field count tells the base class how many observable values a subclass can
     * register.
     */
    protected HomeNewsBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomTextView homeNewsTitleTv,
            CxLoadingFailView layFail, RecyclerView rvHomeNewsList, RecyclerView rvHomeNewsLoading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.homeNewsTitleTv = homeNewsTitleTv;
        this.layFail = layFail;
        this.rvHomeNewsList = rvHomeNewsList;
        this.rvHomeNewsLoading = rvHomeNewsLoading;
    }

    public abstract void setViewModel(@Nullable HomeNewsViewModel viewModel);
}

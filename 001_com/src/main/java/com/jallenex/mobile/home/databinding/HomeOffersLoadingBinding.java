/*
 * Binding for the offers loading layout. It holds one RecyclerView and the offers view model,
 * which the subclass's setViewModel stores.
 */
package com.jallenex.mobile.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.mobile.home.viewModel.HomeOffersViewModel;

public abstract class HomeOffersLoadingBinding extends ViewDataBinding {
    @Bindable
    protected HomeOffersViewModel mViewModel;
    @NonNull
    public final RecyclerView rvHomeOffersLoading;

    /**
     * Only the RecyclerView is stored here; the component, root and field count go to
     * ViewDataBinding.
     */
    protected HomeOffersLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvHomeOffersLoading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvHomeOffersLoading = rvHomeOffersLoading;
    }

    public abstract void setViewModel(@Nullable HomeOffersViewModel viewModel);
}

/*
 * Pairs a price-arrow image view with a bindable NdcPagePriceViewModel. The view is stored once at
 * construction, and the model reaches the layout only through the abstract setViewModel, since no
 * getter is declared here.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.module.ndcBooking.viewModel.pageItem.NdcPagePriceViewModel;

public abstract class NdcPagePriceBinding3 extends ViewDataBinding {

    @NonNull
    public final ImageView ivPriceArrow;

    @Bindable
    protected NdcPagePriceViewModel mViewModel;

    protected NdcPagePriceBinding3(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivPriceArrow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPriceArrow = ivPriceArrow;
    }

    public abstract void setViewModel(@Nullable NdcPagePriceViewModel viewModel);

}

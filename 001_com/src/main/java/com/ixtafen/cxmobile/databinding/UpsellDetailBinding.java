/*
 * Abstract data-binding base for an upsell detail layout: a LinearLayout with a header view and a
 * RecyclerView. It holds two bindable models, but only IbeUpsellDetailViewModel has a setter here;
 * the action button model can be assigned only by subclasses.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.mobile.viewModel.ActionButtonViewModel;
import com.jallenex.mobile.viewModel.IbeUpsellDetailViewModel;

public abstract class UpsellDetailBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout activityIbeUpsellDetail;

    @Bindable
    protected ActionButtonViewModel mCtaButtonViewModel;
    @Bindable
    protected IbeUpsellDetailViewModel mViewModel;

    @NonNull
    public final View header;

    @NonNull
    public final RecyclerView rvIbeUpsellDetail;

    /**
     * The subclass supplies all three views; each is stored in a final field, so it cannot be
     * swapped later.
     */
    protected UpsellDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout activityIbeUpsellDetail, View header, RecyclerView rvIbeUpsellDetail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activityIbeUpsellDetail = activityIbeUpsellDetail;
        this.header = header;
        this.rvIbeUpsellDetail = rvIbeUpsellDetail;
    }

    public abstract void setViewModel(@Nullable IbeUpsellDetailViewModel viewModel);
}

/*
 * Abstract holder for the offers list layout. It keeps the four views a subclass unpacks from the
 * layout, plus the view model field. setViewModel is left to the subclass, which stores the view
 * model and marks the binding dirty.
 */
package com.jallenex.mobile.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.jallenex.mobile.home.viewModel.HomeOffersViewModel;

public abstract class HomeOffersBinding2 extends androidx.databinding.ViewDataBinding  {

    @NonNull
    public final com.jallenex.mobile.uicomponent.CustomTextView homeOfferListFareInfoTv;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline homeOfferListGuidelineLeft;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline homeOfferListGuidelineRight;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView homeOfferListHorizontalRv;

    @Bindable
    protected HomeOffersViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass uses; it is passed straight
     * to ViewDataBinding.
     */
    protected HomeOffersBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , com.jallenex.mobile.uicomponent.CustomTextView homeOfferListFareInfoTv
        , androidx.constraintlayout.widget.Guideline homeOfferListGuidelineLeft
        , androidx.constraintlayout.widget.Guideline homeOfferListGuidelineRight
        , androidx.recyclerview.widget.RecyclerView homeOfferListHorizontalRv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.homeOfferListFareInfoTv = homeOfferListFareInfoTv;
        this.homeOfferListGuidelineLeft = homeOfferListGuidelineLeft;
        this.homeOfferListGuidelineRight = homeOfferListGuidelineRight;
        this.homeOfferListHorizontalRv = homeOfferListHorizontalRv;
    }
    public abstract void setViewModel(@Nullable HomeOffersViewModel viewModel);
}

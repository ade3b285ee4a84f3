/*
 * Exposes the views of the home offers section and drives them from a HomeOffersViewModel through
 * setViewModel. The views are a title, an origin-city row with label and arrow, two guidelines, a
 * failure view and an empty view. The section also holds two nested bindings, one for the loading
 * list and one for the offer list. The subclass passes all of these through the constructor.
 */
package com.jallenex.mobile.home.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.home.viewModel.HomeOffersViewModel;
import com.jallenex.mobile.uicomponent.CustomTextView;
import com.jallenex.mobile.uicomponent.CxLoadingFailView;

public abstract class HomeOffersBinding extends ViewDataBinding {
    @NonNull
    public final ImageView homeOfferArrowDownIv;
    @NonNull
    public final CustomTextView homeOfferFromTv;
    @NonNull
    public final Guideline homeOfferGuidelineLeft;
    @NonNull
    public final Guideline homeOfferGuidelineRight;
    @NonNull
    public final CustomTextView homeOfferOriginCityTv;
    @NonNull
    public final ConstraintLayout homeOfferOriginConstraintLayout;
    @NonNull
    public final CustomTextView homeOfferTitleTv;
    @NonNull
    public final CxLoadingFailView layFail;
    /**
     * A nested binding for an included layout rather than a view; the subclass reaches its root
     * through getRoot().
     */
    @NonNull
    public final HomeOffersLoadingBinding layLoading;
    @Bindable
    protected HomeOffersViewModel mViewModel;
    @NonNull
    public final HomeOfferListBinding layOfferList;
    @NonNull
    public final CxLoadingFailView layOffersEmpty;

    protected HomeOffersBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView homeOfferArrowDownIv, CustomTextView homeOfferFromTv, Guideline homeOfferGuidelineLeft, Guideline homeOfferGuidelineRight, CustomTextView homeOfferOriginCityTv, ConstraintLayout homeOfferOriginConstraintLayout, CustomTextView homeOfferTitleTv, CxLoadingFailView layFail, HomeOffersLoadingBinding layLoading, HomeOfferListBinding layOfferList, CxLoadingFailView layOffersEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.homeOfferArrowDownIv = homeOfferArrowDownIv;
        this.homeOfferFromTv = homeOfferFromTv;
        this.homeOfferGuidelineLeft = homeOfferGuidelineLeft;
        this.homeOfferGuidelineRight = homeOfferGuidelineRight;
        this.homeOfferOriginCityTv = homeOfferOriginCityTv;
        this.homeOfferOriginConstraintLayout = homeOfferOriginConstraintLayout;
        this.homeOfferTitleTv = homeOfferTitleTv;
        this.layFail = layFail;
        this.layLoading = layLoading;
        // Registers each nested binding with this parent, so a rebind request from the nested
        // binding is routed through this binding.
        setContainedBinding(this.layLoading);
        this.layOfferList = layOfferList;
        setContainedBinding(this.layOfferList);
        this.layOffersEmpty = layOffersEmpty;
    }

    /**
     * HomeOffersBindingImpl implements this and also passes the model on to layOfferList.
     */
    public abstract void setViewModel(@Nullable HomeOffersViewModel homeOffersViewModel);
}

/*
 * Abstract base binding for one offer card. It holds final references to the card's views, passed
 * in by a concrete subclass after the layout is mapped, plus the bindable view model field.
 * Callers read the public view fields directly; a concrete subclass supplies setViewModel. Because
 * every view field is final and set once in the constructor, the references stay fixed for the
 * binding's lifetime.
 */
package com.jallenex.mobile.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jallenex.mobile.home.viewModel.HomeOfferItemViewModel;
import com.jallenex.mobile.uicomponent.CustomTextView;

/**
 * Views of one offer card: its image, destination, origin, cabin and fare with currency, bound to a
 * HomeOfferItemViewModel.
 */
public abstract class HomeOfferItemBinding extends ViewDataBinding {
    @NonNull
    public final CustomTextView homeOfferItemCabinTv;
    @NonNull
    public final CardView homeOfferItemCardview;
    @NonNull
    public final CustomTextView homeOfferItemDestTv;
    @NonNull
    public final CustomTextView homeOfferItemFareCurrencyTv;
    @NonNull
    public final CustomTextView homeOfferItemFareTv;
    @NonNull
    public final CustomTextView homeOfferItemFromTv;
    @NonNull
    public final SimpleDraweeView homeOfferItemImgIv;
    @NonNull
    public final Guideline homeOfferItemLeftGuideline;
    @NonNull
    public final Guideline homeOfferItemRightGuideline;
    @NonNull
    public final ConstraintLayout homeOfferItemRootCl;
    @Bindable
    protected HomeOfferItemViewModel mViewModel;

    protected HomeOfferItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomTextView homeOfferItemCabinTv,
            CardView homeOfferItemCardview, CustomTextView homeOfferItemDestTv, CustomTextView homeOfferItemFareCurrencyTv,
            CustomTextView homeOfferItemFareTv, CustomTextView homeOfferItemFromTv, SimpleDraweeView homeOfferItemImgIv,
            Guideline homeOfferItemLeftGuideline, Guideline homeOfferItemRightGuideline, ConstraintLayout homeOfferItemRootCl) {
        // _localFieldCount is the number of observable fields the subclass watches. It goes
        // straight to ViewDataBinding, which sizes its field tracking from it.
        super(_bindingComponent, _root, _localFieldCount);
        // Each view is stored as handed in, in the constructor's parameter order. A subclass
        // passing views in a different order would bind them to the wrong fields.
        this.homeOfferItemCabinTv = homeOfferItemCabinTv;
        this.homeOfferItemCardview = homeOfferItemCardview;
        this.homeOfferItemDestTv = homeOfferItemDestTv;
        this.homeOfferItemFareCurrencyTv = homeOfferItemFareCurrencyTv;
        this.homeOfferItemFareTv = homeOfferItemFareTv;
        this.homeOfferItemFromTv = homeOfferItemFromTv;
        this.homeOfferItemImgIv = homeOfferItemImgIv;
        this.homeOfferItemLeftGuideline = homeOfferItemLeftGuideline;
        this.homeOfferItemRightGuideline = homeOfferItemRightGuideline;
        this.homeOfferItemRootCl = homeOfferItemRootCl;
    }

    /**
     * The only abstract member: the concrete subclass decides how a new model is stored and
     * rebound.
     */
    public abstract void setViewModel(@Nullable HomeOfferItemViewModel viewModel);
}

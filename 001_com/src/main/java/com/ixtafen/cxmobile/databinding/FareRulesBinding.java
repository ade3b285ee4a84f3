/*
 * Binds a fare rules page made of a header view, a scroll view and text views for the destination
 * country, fare currency and fare price, driven by one BFFPromotionOfferFareDetailItemModel.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.dataModel.common.BFFPromotionOfferFareDetailItemModel;
import com.jallenex.mobile.ui.CustomTextView;

public abstract class FareRulesBinding extends ViewDataBinding {
    @NonNull
    public final View fareRulesHeader;
    @NonNull
    public final ScrollView svFareRules;
    @NonNull
    public final CustomTextView tvDestinationCountry;
    @NonNull
    public final CustomTextView tvFareCurrency;
    @NonNull
    public final CustomTextView tvFarePrice;
    @Bindable
    protected BFFPromotionOfferFareDetailItemModel mFareModel;

    /**
     * All five views arrive already inflated and cast; the constructor only stores them once
     * ViewDataBinding is set up.
     */
    protected FareRulesBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View fareRulesHeader, ScrollView svFareRules, CustomTextView tvDestinationCountry,
        CustomTextView tvFareCurrency, CustomTextView tvFarePrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fareRulesHeader = fareRulesHeader;
        this.svFareRules = svFareRules;
        this.tvDestinationCountry = tvDestinationCountry;
        this.tvFareCurrency = tvFareCurrency;
        this.tvFarePrice = tvFarePrice;
    }

    public abstract void setFareModel(@Nullable BFFPromotionOfferFareDetailItemModel fareModel);
}

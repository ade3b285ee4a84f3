/*
 * Holds the views of an upgrade banner: an upgrade button, title, description, price and reference
 * texts, two images and the banner container. There is no bindable variable, so these views are
 * filled only through the public fields.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.ui.CustomTextView;

public abstract class UpsellBannerBinding extends ViewDataBinding {

    @NonNull
    public final Button btnUpgrade;

    @NonNull
    public final CustomTextView ctFlightSummaryTitle;

    @NonNull
    public final CustomTextView ctUpsellBannerUpgradeFor;

    @NonNull
    public final CustomTextView ctUpsellDesc;

    @NonNull
    public final CustomTextView ctUpsellPricePerAdult;

    @NonNull
    public final CustomTextView ctUpsellReference;

    @NonNull
    public final ImageView ivFlightUpsellImage;

    @NonNull
    public final ImageView ivInfo;

    @NonNull
    public final LinearLayout llUpsellBanner;

    /**
     * Each view is found by the caller and stored once in a final field. The constructor only
     * forwards the component, root and slot count to ViewDataBinding.
     */
    protected UpsellBannerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnUpgrade, CustomTextView ctFlightSummaryTitle, CustomTextView ctUpsellBannerUpgradeFor
        , CustomTextView ctUpsellDesc, CustomTextView ctUpsellPricePerAdult, CustomTextView ctUpsellReference
        , ImageView ivFlightUpsellImage, ImageView ivInfo, LinearLayout llUpsellBanner
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnUpgrade = btnUpgrade;
        this.ctFlightSummaryTitle = ctFlightSummaryTitle;
        this.ctUpsellBannerUpgradeFor = ctUpsellBannerUpgradeFor;
        this.ctUpsellDesc = ctUpsellDesc;
        this.ctUpsellPricePerAdult = ctUpsellPricePerAdult;
        this.ctUpsellReference = ctUpsellReference;
        this.ivFlightUpsellImage = ivFlightUpsellImage;
        this.ivInfo = ivInfo;
        this.llUpsellBanner = llUpsellBanner;
    }

}

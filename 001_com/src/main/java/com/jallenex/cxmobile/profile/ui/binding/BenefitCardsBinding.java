/*
 * Declares the typed view holder for a benefit cards layout. Each public final field points at one
 * view of that layout, and the names group them into an alert header, title containers and three
 * benefit cards (bookable upgrade, companion card, lounge pass), plus a second lounge pass group.
 * A concrete subclass looks the views up and passes them in the constructor's fixed parameter
 * order, and they are stored once. The only mutable state is the bindable view model, which the
 * subclass stores through setViewModel and reads when it refreshes the views.
 */
package com.jallenex.cxmobile.profile.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.cxmobile.profile.ui.viewModel.MpoMidTierBenefitViewModel;
import com.jallenex.mobile.uicomponent.CustomTextView;

/**
 * Abstract because looking up the views and binding view model values to them are left to a
 * subclass. ViewDataBinding supplies the rebind scheduling and listener bookkeeping.
 */
public abstract class BenefitCardsBinding extends ViewDataBinding {

    @NonNull
    public final CustomTextView BookableUpgrade;


    @NonNull
    public final CustomTextView BookableUpgradeBody;


    @NonNull
    public final CustomTextView BookableUpgradeLink;


    @NonNull
    public final CustomTextView CompanionCardBody;


    @NonNull
    public final CustomTextView CompanionCardLink;


    @NonNull
    public final CustomTextView CompanionCardTitle;


    @NonNull
    public final CustomTextView LoungePassBody;


    @NonNull
    public final CustomTextView LoungePassLink;


    @NonNull
    public final CustomTextView LoungePassTitle;


    @NonNull
    public final RelativeLayout RLTitleContainer;


    /**
     * Typed as a FrameLayout rather than an ImageView, so code that changes the icon has to work
     * through the container's children.
     */
    @NonNull
    public final FrameLayout alertIcon;


    @NonNull
    public final CustomTextView alertTitle;


    @NonNull
    public final ImageView benefitBookableUpgradeIcon;


    @NonNull
    public final ImageView benefitLoungePassIcon;


    @NonNull
    public final ImageView benefitTravelCompanionIcon;


    @NonNull
    public final ImageView ivLRbenefitLoungePassIcon;


    @NonNull
    public final RelativeLayout mTitleContainer;


    @NonNull
    public final RelativeLayout rlBookableUpgradesContainer;


    @NonNull
    public final RelativeLayout rlCompanionCardContainer;


    @NonNull
    public final RelativeLayout rlLoungePassContainer;


    @NonNull
    public final RelativeLayout rlRLLoungePassContainer;


    @NonNull
    public final CustomTextView tvRLLoungePassBody;


    @NonNull
    public final CustomTextView tvRLLoungePassLink;


    @NonNull
    public final CustomTextView tvRLLoungePassTitle;


    @NonNull
    public final CustomTextView tvRLTitle;


    @NonNull
    public final CustomTextView tvmTitle;

    @Bindable
    protected MpoMidTierBenefitViewModel mViewModel;

    /**
     * Parameter order must match the order in which the subclass supplies views. Most parameters
     * are CustomTextView, so swapping two of them still compiles but binds the wrong view.
     * _localFieldCount tells ViewDataBinding how many observable slots to allocate for LiveData or
     * observable fields.
     */
    protected BenefitCardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  CustomTextView BookableUpgrade, CustomTextView BookableUpgradeBody, CustomTextView BookableUpgradeLink,
                                  CustomTextView CompanionCardBody, CustomTextView CompanionCardLink, CustomTextView CompanionCardTitle,
                                  CustomTextView LoungePassBody, CustomTextView LoungePassLink, CustomTextView LoungePassTitle,
                                  RelativeLayout RLTitleContainer, FrameLayout alertIcon, CustomTextView alertTitle,
                                  ImageView benefitBookableUpgradeIcon, ImageView benefitLoungePassIcon, ImageView benefitTravelCompanionIcon,
                                  ImageView ivLRbenefitLoungePassIcon, RelativeLayout mTitleContainer, RelativeLayout rlBookableUpgradesContainer,
                                  RelativeLayout rlCompanionCardContainer, RelativeLayout rlLoungePassContainer, RelativeLayout rlRLLoungePassContainer,
                                  CustomTextView tvRLLoungePassBody, CustomTextView tvRLLoungePassLink, CustomTextView tvRLLoungePassTitle,
                                  CustomTextView tvRLTitle, CustomTextView tvmTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.BookableUpgrade = BookableUpgrade;
        this.BookableUpgradeBody = BookableUpgradeBody;
        this.BookableUpgradeLink = BookableUpgradeLink;
        this.CompanionCardBody = CompanionCardBody;
        this.CompanionCardLink = CompanionCardLink;
        this.CompanionCardTitle = CompanionCardTitle;
        this.LoungePassBody = LoungePassBody;
        this.LoungePassLink = LoungePassLink;
        this.LoungePassTitle = LoungePassTitle;
        this.RLTitleContainer = RLTitleContainer;
        this.alertIcon = alertIcon;
        this.alertTitle = alertTitle;
        this.benefitBookableUpgradeIcon = benefitBookableUpgradeIcon;
        this.benefitLoungePassIcon = benefitLoungePassIcon;
        this.benefitTravelCompanionIcon = benefitTravelCompanionIcon;
        this.ivLRbenefitLoungePassIcon = ivLRbenefitLoungePassIcon;
        this.mTitleContainer = mTitleContainer;
        this.rlBookableUpgradesContainer = rlBookableUpgradesContainer;
        this.rlCompanionCardContainer = rlCompanionCardContainer;
        this.rlLoungePassContainer = rlLoungePassContainer;
        this.rlRLLoungePassContainer = rlRLLoungePassContainer;
        this.tvRLLoungePassBody = tvRLLoungePassBody;
        this.tvRLLoungePassLink = tvRLLoungePassLink;
        this.tvRLLoungePassTitle = tvRLLoungePassTitle;
        this.tvRLTitle = tvRLTitle;
        this.tvmTitle = tvmTitle;
    }

    /**
     * The concrete subclass implements this. In the two Impl classes in this package, it stores
     * the model, sets a dirty bit, notifies property observers and requests a rebind.
     */
    public abstract void setViewModel(@Nullable MpoMidTierBenefitViewModel viewModel);

}

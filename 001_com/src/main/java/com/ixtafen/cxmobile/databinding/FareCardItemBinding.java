/*
 * Declares the view references of a fare card layout and a view model slot, and leaves the binding
 * logic to a subclass. The subclass passes every view into the protected constructor, which stores
 * each one in a final field of the same name. The subclass also implements setViewModel for the
 * view model slot. Callers reach the views directly through the public fields.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.module.ndcBooking.viewModel.fareCardItem.FareCardItemViewModel;
import com.jallenex.mobile.ui.CustomTextView;

public abstract class FareCardItemBinding extends ViewDataBinding {
    @NonNull
    public final Button btnSelectFare;
    /**
     * Typed as ConstraintLayout, like milesContainer and upgrageMilesContainer, so
     * ConstraintLayout methods are usable without a cast.
     */
    @NonNull
    public final ConstraintLayout ctlFareCardContainer;
    /**
     * ctvBaggageTitle is followed by title/content pairs for cabin and check-in baggage; the
     * name-matched icon is ivBaggageInfoIcon further down.
     */
    @NonNull
    public final CustomTextView ctvBaggageTitle;
    @NonNull
    public final CustomTextView ctvCabinBaggageInfoContent;
    @NonNull
    public final CustomTextView ctvCabinBaggageInfoTitle;
    @NonNull
    public final CustomTextView ctvCheckInBaggageInfoContent;
    @NonNull
    public final CustomTextView ctvCheckInBaggageInfoTitle;
    /**
     * ctvFareAmount and ctvFareAmountCondition are separate views, so the amount and its condition
     * text can be set independently.
     */
    @NonNull
    public final CustomTextView ctvFareAmount;
    @NonNull
    public final CustomTextView ctvFareAmountCondition;
    /**
     * From here the fare family views follow in ASCII name order, so a pair's two views are not
     * always adjacent: ctvFareFamilyCardTitle sits between the cancel-booking content and the
     * change-booking content.
     */
    @NonNull
    public final CustomTextView ctvFareFamilyAsiaMilesContent;
    @NonNull
    public final CustomTextView ctvFareFamilyAsiaMilesTitle;
    @NonNull
    public final CustomTextView ctvFareFamilyCancelBookingContent;
    @NonNull
    public final CustomTextView ctvFareFamilyCardTitle;
    @NonNull
    public final CustomTextView ctvFareFamilyChangeBookingContent;
    @NonNull
    public final CustomTextView ctvFareFamilyChangeBookingTitle;
    @NonNull
    public final CustomTextView ctvFareFamilyClubPointsContent;
    @NonNull
    public final CustomTextView ctvFareFamilyClubPointsTitle;
    @NonNull
    public final CustomTextView ctvFareFamilyGoShowContent;
    @NonNull
    public final CustomTextView ctvFareFamilyGoShowTitle;
    @NonNull
    public final CustomTextView ctvFareFamilyNoShowFeeContent;
    @NonNull
    public final CustomTextView ctvFareFamilyNoShowFeeTitle;
    @NonNull
    public final CustomTextView ctvFareFamilyUpgradeMilesContent;
    @NonNull
    public final CustomTextView ctvFareFamilyUpgradeMilesTitle;
    /**
     * Spelled with a lowercase c, so ASCII ordering puts it after every capitalised name, far from
     * its partner ctvFareFamilyCancelBookingContent. Search for both spellings when editing the
     * cancel-booking views.
     */
    @NonNull
    public final CustomTextView ctvFareFamilycancelBookingTitle;
    /**
     * ctvFlexibilityTitle, ctvLoyaltyTitle and ctvSeatTitle have name-matched divider Views
     * (itemFlexibilityDivider, itemLoyaltyDivider, itemSeatDivider). The first two also have
     * name-matched icons declared below.
     */
    @NonNull
    public final CustomTextView ctvFlexibilityTitle;
    @NonNull
    public final CustomTextView ctvGoldenRibbon;
    @NonNull
    public final CustomTextView ctvLoyaltyTitle;
    @NonNull
    public final CustomTextView ctvSeatContent;
    @NonNull
    public final CustomTextView ctvSeatTitle;
    @NonNull
    public final ImageView icLowestPrice;
    @NonNull
    public final ImageView imgFareCardHeader;
    /**
     * The dividers are plain View references, so any view class in the layout fits and callers get
     * only View methods without a cast.
     */
    @NonNull
    public final View itemFlexibilityDivider;
    @NonNull
    public final View itemLoyaltyDivider;
    @NonNull
    public final View itemSeatDivider;
    @NonNull
    public final ImageView ivBaggageInfoIcon;
    @NonNull
    public final ImageView ivFareFamilyAsiaMilesContentIcon;
    @NonNull
    public final ImageView ivFareFamilyCardPreSelectIcon;
    @NonNull
    public final ImageView ivFareFamilyFlexibilityIcon;
    @NonNull
    public final ImageView ivFareFamilyLoyaltyIcon;
    @NonNull
    public final ImageView ivFareFamilyUpgradeMilesContentIcon;
    @NonNull
    public final LinearLayout llFareCardItemHolder;
    @NonNull
    public final ConstraintLayout milesContainer;
    /**
     * Typed as plain View, unlike the ConstraintLayout containers around it, so ViewGroup or
     * ConstraintLayout methods need a cast.
     */
    @NonNull
    public final View upSellCardContainer;
    @NonNull
    public final ConstraintLayout upgrageMilesContainer;
    @Bindable
    protected FareCardItemViewModel mViewModel;

    /**
     * Parameters follow the field declaration order one for one. A new view must be added in the
     * same position to the list, the assignments and every subclass call. Many of them share the
     * CustomTextView type, so a misplaced argument still compiles and binds the wrong view.
     */
    protected FareCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnSelectFare,
                                  ConstraintLayout ctlFareCardContainer, CustomTextView ctvBaggageTitle,
                                  CustomTextView ctvCabinBaggageInfoContent, CustomTextView ctvCabinBaggageInfoTitle,
                                  CustomTextView ctvCheckInBaggageInfoContent, CustomTextView ctvCheckInBaggageInfoTitle,
                                  CustomTextView ctvFareAmount, CustomTextView ctvFareAmountCondition,
                                  CustomTextView ctvFareFamilyAsiaMilesContent, CustomTextView ctvFareFamilyAsiaMilesTitle,
                                  CustomTextView ctvFareFamilyCancelBookingContent, CustomTextView ctvFareFamilyCardTitle,
                                  CustomTextView ctvFareFamilyChangeBookingContent, CustomTextView ctvFareFamilyChangeBookingTitle,
                                  CustomTextView ctvFareFamilyClubPointsContent, CustomTextView ctvFareFamilyClubPointsTitle,
                                  CustomTextView ctvFareFamilyGoShowContent, CustomTextView ctvFareFamilyGoShowTitle,
                                  CustomTextView ctvFareFamilyNoShowFeeContent, CustomTextView ctvFareFamilyNoShowFeeTitle,
                                  CustomTextView ctvFareFamilyUpgradeMilesContent, CustomTextView ctvFareFamilyUpgradeMilesTitle,
                                  CustomTextView ctvFareFamilycancelBookingTitle, CustomTextView ctvFlexibilityTitle,
                                  CustomTextView ctvGoldenRibbon, CustomTextView ctvLoyaltyTitle, CustomTextView ctvSeatContent,
                                  CustomTextView ctvSeatTitle, ImageView icLowestPrice, ImageView imgFareCardHeader,
                                  View itemFlexibilityDivider, View itemLoyaltyDivider, View itemSeatDivider,
                                  ImageView ivBaggageInfoIcon, ImageView ivFareFamilyAsiaMilesContentIcon,
                                  ImageView ivFareFamilyCardPreSelectIcon, ImageView ivFareFamilyFlexibilityIcon,
                                  ImageView ivFareFamilyLoyaltyIcon, ImageView ivFareFamilyUpgradeMilesContentIcon,
                                  LinearLayout llFareCardItemHolder, ConstraintLayout milesContainer,
                                  View upSellCardContainer, ConstraintLayout upgrageMilesContainer) {
        // _localFieldCount tells ViewDataBinding how many observable fields the subclass will
        // register for change callbacks.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSelectFare = btnSelectFare;
        this.ctlFareCardContainer = ctlFareCardContainer;
        this.ctvBaggageTitle = ctvBaggageTitle;
        this.ctvCabinBaggageInfoContent = ctvCabinBaggageInfoContent;
        this.ctvCabinBaggageInfoTitle = ctvCabinBaggageInfoTitle;
        this.ctvCheckInBaggageInfoContent = ctvCheckInBaggageInfoContent;
        this.ctvCheckInBaggageInfoTitle = ctvCheckInBaggageInfoTitle;
        this.ctvFareAmount = ctvFareAmount;
        this.ctvFareAmountCondition = ctvFareAmountCondition;
        this.ctvFareFamilyAsiaMilesContent = ctvFareFamilyAsiaMilesContent;
        this.ctvFareFamilyAsiaMilesTitle = ctvFareFamilyAsiaMilesTitle;
        this.ctvFareFamilyCancelBookingContent = ctvFareFamilyCancelBookingContent;
        this.ctvFareFamilyCardTitle = ctvFareFamilyCardTitle;
        this.ctvFareFamilyChangeBookingContent = ctvFareFamilyChangeBookingContent;
        this.ctvFareFamilyChangeBookingTitle = ctvFareFamilyChangeBookingTitle;
        this.ctvFareFamilyClubPointsContent = ctvFareFamilyClubPointsContent;
        this.ctvFareFamilyClubPointsTitle = ctvFareFamilyClubPointsTitle;
        this.ctvFareFamilyGoShowContent = ctvFareFamilyGoShowContent;
        this.ctvFareFamilyGoShowTitle = ctvFareFamilyGoShowTitle;
        this.ctvFareFamilyNoShowFeeContent = ctvFareFamilyNoShowFeeContent;
        this.ctvFareFamilyNoShowFeeTitle = ctvFareFamilyNoShowFeeTitle;
        this.ctvFareFamilyUpgradeMilesContent = ctvFareFamilyUpgradeMilesContent;
        this.ctvFareFamilyUpgradeMilesTitle = ctvFareFamilyUpgradeMilesTitle;
        this.ctvFareFamilycancelBookingTitle = ctvFareFamilycancelBookingTitle;
        this.ctvFlexibilityTitle = ctvFlexibilityTitle;
        this.ctvGoldenRibbon = ctvGoldenRibbon;
        this.ctvLoyaltyTitle = ctvLoyaltyTitle;
        this.ctvSeatContent = ctvSeatContent;
        this.ctvSeatTitle = ctvSeatTitle;
        this.icLowestPrice = icLowestPrice;
        this.imgFareCardHeader = imgFareCardHeader;
        this.itemFlexibilityDivider = itemFlexibilityDivider;
        this.itemLoyaltyDivider = itemLoyaltyDivider;
        this.itemSeatDivider = itemSeatDivider;
        this.ivBaggageInfoIcon = ivBaggageInfoIcon;
        this.ivFareFamilyAsiaMilesContentIcon = ivFareFamilyAsiaMilesContentIcon;
        this.ivFareFamilyCardPreSelectIcon = ivFareFamilyCardPreSelectIcon;
        this.ivFareFamilyFlexibilityIcon = ivFareFamilyFlexibilityIcon;
        this.ivFareFamilyLoyaltyIcon = ivFareFamilyLoyaltyIcon;
        this.ivFareFamilyUpgradeMilesContentIcon = ivFareFamilyUpgradeMilesContentIcon;
        this.llFareCardItemHolder = llFareCardItemHolder;
        this.milesContainer = milesContainer;
        this.upSellCardContainer = upSellCardContainer;
        this.upgrageMilesContainer = upgrageMilesContainer;
    }

    /**
     * Declared without a body; what a call does with mViewModel and the views is up to the
     * subclass.
     */
    public abstract void setViewModel(@Nullable FareCardItemViewModel fareCardItemViewModel);
}

/*
 * Exposes every view of an offer detail screen as a final, non-null field. It carries two bindable
 * models, an OfferDetailViewModel and an ActionButtonViewModel. The fields cover a destination
 * image area, label and value text pairs, highlights text and images, a departure period list, a
 * terms and conditions row and an outer ScrollView. Unlike the lounge pass and view booking
 * bindings, it holds no nested bindings, so the constructor only assigns fields after the base
 * class setup. A getter returns the activity model, and a subclass implements its setter.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.mobile.ui.CustomTextView;
import com.jallenex.mobile.uicomponent.CXCtaButton;
import com.jallenex.mobile.uicomponent.CXNavigationBar;
import com.jallenex.mobile.viewModel.ActionButtonViewModel;
import com.jallenex.mobile.viewModel.OfferDetailViewModel;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class OfferDetailBinding extends ViewDataBinding {
    /**
     * A CXCtaButton widget, not a nested binding, so the constructor makes no setContainedBinding
     * call for it.
     */
    @NonNull
    public final CXCtaButton ctaOfferBookingPanel;
    /**
     * This header is typed as CXNavigationBar. Other bindings in this package type their header as
     * a plain View or as a nested binding.
     */
    @NonNull
    public final CXNavigationBar header;
    /**
     * A Fresco SimpleDraweeView, so the destination image is loaded through Fresco's pipeline
     * rather than set on a plain ImageView.
     */
    @NonNull
    public final SimpleDraweeView ivDestination;
    /**
     * Image beside the highlights section, kept apart from ivHighlightsHeader.
     */
    @NonNull
    public final ImageView ivExpandCollapseHighlights;
    @NonNull
    public final ImageView ivFlighSummaryHeader;
    @NonNull
    public final ImageView ivHighlightsHeader;
    @NonNull
    public final ImageView ivTermsAndCondations;
    /**
     * Layout named for the app-exclusive indicator. It is paired by name with tvAppExclusive.
     */
    @NonNull
    public final LinearLayout llAppExclusiveIndicator;
    @NonNull
    public final LinearLayout llFlightSummary;
    @NonNull
    public final LinearLayout llHighlightsContainer;
    @NonNull
    public final LinearLayout llOfferContainer;
    @NonNull
    public final LinearLayout llOfferContent;
    @NonNull
    public final RelativeLayout rlDestinationImage;
    @NonNull
    public final RelativeLayout rlTermsAndCondition;
    /**
     * Departure period list. A RecyclerView shows no rows until it has both an adapter and a
     * layout manager, and this class sets neither.
     */
    @NonNull
    public final RecyclerView rvDeparturePeriod;
    /**
     * Outer ScrollView. A ScrollView accepts only one direct child, so the content must sit inside
     * a single container.
     */
    @NonNull
    public final ScrollView scrollview;
    @NonNull
    public final CustomTextView tvAppExclusive;
    /**
     * tvBookBy and tvBookByValue form a label and value pair by name. The flight class, stay
     * duration and trip type fields below follow the same pattern.
     */
    @NonNull
    public final CustomTextView tvBookBy;
    @NonNull
    public final CustomTextView tvBookByValue;
    @NonNull
    public final CustomTextView tvCityName;
    @NonNull
    public final CustomTextView tvDeparturePeriod;
    @NonNull
    public final CustomTextView tvDescription;
    @NonNull
    public final CustomTextView tvFlightClass;
    @NonNull
    public final CustomTextView tvFlightClassValue;
    @NonNull
    public final CustomTextView tvFlightSummaryHeader;
    @NonNull
    public final CustomTextView tvHighlights;
    @NonNull
    public final CustomTextView tvHighlightsHeader;
    @NonNull
    public final CustomTextView tvPrice;
    @NonNull
    public final CustomTextView tvSpecialFareType;
    @NonNull
    public final CustomTextView tvStayDuration;
    @NonNull
    public final CustomTextView tvStayDurationValue;
    /**
     * Text for the terms and conditions row, beside ivTermsAndCondations inside
     * rlTermsAndCondition.
     */
    @NonNull
    public final CustomTextView tvTermsAndCondition;
    @NonNull
    public final CustomTextView tvTripType;
    @NonNull
    public final CustomTextView tvTripTypeValue;
    /**
     * Plain View used as the header divider.
     */
    @NonNull
    public final View vHeaderDivider;
    /**
     * Backing field that getActivityViewModel returns. It starts null.
     */
    @Bindable
    protected OfferDetailViewModel mActivityViewModel;
    @Bindable
    protected ActionButtonViewModel mCtaModel;

    /**
     * Takes the binding component, the root view and the local observable field count for the base
     * class, then one argument per view in the order of the field declarations.
     */
    protected OfferDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 CXCtaButton ctaOfferBookingPanel, CXNavigationBar header,
                                 SimpleDraweeView ivDestination, ImageView ivExpandCollapseHighlights,
                                 ImageView ivFlighSummaryHeader, ImageView ivHighlightsHeader, ImageView ivTermsAndCondations,
                                 LinearLayout llAppExclusiveIndicator, LinearLayout llFlightSummary, LinearLayout llHighlightsContainer,
                                 LinearLayout llOfferContainer, LinearLayout llOfferContent, RelativeLayout rlDestinationImage,
                                 RelativeLayout rlTermsAndCondition, RecyclerView rvDeparturePeriod, ScrollView scrollview,
                                 CustomTextView tvAppExclusive, CustomTextView tvBookBy, CustomTextView tvBookByValue,
                                 CustomTextView tvCityName, CustomTextView tvDeparturePeriod, CustomTextView tvDescription,
                                 CustomTextView tvFlightClass, CustomTextView tvFlightClassValue,
                                 CustomTextView tvFlightSummaryHeader, CustomTextView tvHighlights,
                                 CustomTextView tvHighlightsHeader, CustomTextView tvPrice, CustomTextView tvSpecialFareType,
                                 CustomTextView tvStayDuration, CustomTextView tvStayDurationValue,
                                 CustomTextView tvTermsAndCondition, CustomTextView tvTripType, CustomTextView tvTripTypeValue,
                                 View vHeaderDivider) {
        // Java requires the base class setup to come first, so the root and component are recorded
        // before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.ctaOfferBookingPanel = ctaOfferBookingPanel;
        this.header = header;
        this.ivDestination = ivDestination;
        this.ivExpandCollapseHighlights = ivExpandCollapseHighlights;
        this.ivFlighSummaryHeader = ivFlighSummaryHeader;
        this.ivHighlightsHeader = ivHighlightsHeader;
        this.ivTermsAndCondations = ivTermsAndCondations;
        this.llAppExclusiveIndicator = llAppExclusiveIndicator;
        this.llFlightSummary = llFlightSummary;
        this.llHighlightsContainer = llHighlightsContainer;
        this.llOfferContainer = llOfferContainer;
        this.llOfferContent = llOfferContent;
        this.rlDestinationImage = rlDestinationImage;
        this.rlTermsAndCondition = rlTermsAndCondition;
        this.rvDeparturePeriod = rvDeparturePeriod;
        this.scrollview = scrollview;
        this.tvAppExclusive = tvAppExclusive;
        this.tvBookBy = tvBookBy;
        this.tvBookByValue = tvBookByValue;
        this.tvCityName = tvCityName;
        this.tvDeparturePeriod = tvDeparturePeriod;
        this.tvDescription = tvDescription;
        this.tvFlightClass = tvFlightClass;
        this.tvFlightClassValue = tvFlightClassValue;
        this.tvFlightSummaryHeader = tvFlightSummaryHeader;
        this.tvHighlights = tvHighlights;
        this.tvHighlightsHeader = tvHighlightsHeader;
        this.tvPrice = tvPrice;
        this.tvSpecialFareType = tvSpecialFareType;
        this.tvStayDuration = tvStayDuration;
        this.tvStayDurationValue = tvStayDurationValue;
        this.tvTermsAndCondition = tvTermsAndCondition;
        this.tvTripType = tvTripType;
        this.tvTripTypeValue = tvTripTypeValue;
        this.vHeaderDivider = vHeaderDivider;
    }

    /**
     * Returns the current model, or null when none has been set, so callers must check for null.
     */
    @Nullable
    public OfferDetailViewModel getActivityViewModel() {
        return mActivityViewModel;
    }

    public abstract void setActivityViewModel(@Nullable OfferDetailViewModel activityViewModel);
}

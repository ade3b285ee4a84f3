/*
 * Holds the views for a flight search-result summary screen, together with three view-model
 * variables. The views include departure and return summary panels, a sticky scroll view,
 * filter-by-price and filter-by-time labels, reminder and warning blocks, a drawer with a nav
 * tray, and a result list. The constructor passes the binding component, root view and
 * observed-field count to ViewDataBinding, then stores every view in a final field in the order
 * the parameters arrive. Two fields are bindings of included layouts, and each is registered as
 * contained right after it is stored. Only the filter model has a getter here, and all three
 * setters are abstract.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.mobile.ndc.filter.SearchFilterViewModel;
import com.jallenex.mobile.module.ndcBooking.uiComponent.ui.StickyScrollView;
import com.jallenex.mobile.module.ndcBooking.viewModel.searchSummary.DepartureReturnPanelViewModel;
import com.jallenex.mobile.module.ndcBooking.viewModel.searchSummary.SearchResultSummaryViewModel;
import com.jallenex.mobile.ui.CustomTextView;
import com.jallenex.mobile.uicomponent.CXNavigationBar;
import com.jallenex.mobile.uicomponent.CXRemarkPanel;

/**
 * Being abstract, this class needs a concrete subclass for the three setters and for
 * ViewDataBinding's abstract binding methods. The fields are public and final, so callers reach
 * views directly but cannot replace them after construction.
 */
public abstract class NdcSearchResultSummaryBinding extends ViewDataBinding {
  /**
   * The six DepartureResult* fields and the six Return* fields begin with a capital letter, and
   * code must use them with that exact casing. Each group has a date text, two more text views, a
   * divider View, a flight icon and a show-details icon.
   */
  @NonNull
  public final CustomTextView DepartureResultCtvFlightSearchDate;
  @NonNull
  public final CustomTextView DepartureResultCtvFlightSearchDeparture;
  @NonNull
  public final CustomTextView DepartureResultCtvFlightSearchOrigin;
  @NonNull
  public final View DepartureResultIvDividerLineOne;
  @NonNull
  public final ImageView DepartureResultIvFlightIcon;
  @NonNull
  public final ImageView DepartureResultIvShowDetails;
  @NonNull
  public final CustomTextView ReturnCtvFlightSearchDate;
  @NonNull
  public final CustomTextView ReturnCtvFlightSearchDestination;
  @NonNull
  public final CustomTextView ReturnCtvFlightSearchOrigin;
  @NonNull
  public final View ReturnIvDividerLineOne;
  @NonNull
  public final ImageView ReturnIvFlightIcon;
  @NonNull
  public final ImageView ReturnIvShowDetails;
  @NonNull
  public final StickyScrollView SSVNdcSearchResultSummary;
  /**
   * cabinClassContainer is an included layout's binding, not a view. The constructor registers it
   * with setContainedBinding.
   */
  @NonNull
  public final CabinClassBinding2 cabinClassContainer;
  @NonNull
  public final ConstraintLayout cabinClassUnavailableWarningContainer;
  @NonNull
  public final CustomTextView ctvDiffCabinReminderMessage;
  /**
   * Several names come in pairs of a base name and a 1-suffixed name: ctvFlightSearchDateInfo,
   * ctvFlightSearchODInfo, ivCalenderIcon and ivFlightIcon. Each member of a pair is a separate
   * view with its own field, and nothing in this class links the two.
   */
  @NonNull
  public final CustomTextView ctvFlightSearchDateInfo;
  @NonNull
  public final CustomTextView ctvFlightSearchDateInfo1;
  @NonNull
  public final CustomTextView ctvFlightSearchFareInfo;
  @NonNull
  public final CustomTextView ctvFlightSearchFilterByPrice;
  @NonNull
  public final CustomTextView ctvFlightSearchFilterByTime;
  @NonNull
  public final CustomTextView ctvFlightSearchLowPriceIndicator;
  /**
   * Despite its ctv prefix, this field is an ImageView, so text setters are not available on it.
   */
  @NonNull
  public final ImageView ctvFlightSearchLowPriceIndicatorIcon;
  @NonNull
  public final CustomTextView ctvFlightSearchNumberOfFlights;
  @NonNull
  public final CustomTextView ctvFlightSearchODInfo;
  @NonNull
  public final CustomTextView ctvFlightSearchODInfo1;
  @NonNull
  public final CustomTextView ctvFlightSearchResultHeader;
  @NonNull
  public final CustomTextView ctvFlightSearchResultReturnHeader;
  /**
   * ctvTravelRestrictionMessage is a CXRemarkPanel, not a text view, so it exposes that panel's
   * methods rather than CustomTextView's.
   */
  @NonNull
  public final CXRemarkPanel ctvTravelRestrictionMessage;
  @NonNull
  public final CustomTextView departureBookingInformation;
  @NonNull
  public final ImageView departureBookingInformationCollapseIcon;
  @NonNull
  public final ImageView departureBookingInformationExpandIcon;
  @NonNull
  public final ConstraintLayout departureBookingInformationLayout;
  @NonNull
  public final CustomTextView departureCtvFlightPrice;
  @NonNull
  public final CustomTextView departureCtvFlightSearchDate;
  @NonNull
  public final CustomTextView departureCtvFlightSearchFilterByPrice;
  @NonNull
  public final CustomTextView departureCtvFlightSearchHeader;
  @NonNull
  public final CustomTextView departureCtvFlightSearchOrigin;
  @NonNull
  public final CustomTextView departureCtvFlightSearchTime;
  @NonNull
  public final CustomTextView departureCtvStop;
  @NonNull
  public final View departureIvDividerLineOne;
  @NonNull
  public final View departureIvDividerLineThree;
  @NonNull
  public final ImageView departureIvFlightIcon;
  @NonNull
  public final ImageView departureIvShowDetails;
  @NonNull
  public final ConstraintLayout departureNonSelected;
  @NonNull
  public final LinearLayout departureResultSelectedPanel;
  @NonNull
  public final LinearLayout departureSelectedPanel;
  /**
   * departureTvTimeDiff, itNoShowReminder and usPreferredCarrierDisclaimer use the uicomponent
   * CustomTextView. It is written with its full name because the simple name CustomTextView in
   * this file already means the imported ui-package class.
   */
  @NonNull
  public final com.jallenex.mobile.uicomponent.CustomTextView departureTvTimeDiff;
  @NonNull
  public final LinearLayout diffCabinReminderContainer;
  @NonNull
  public final View dividerLine;
  @NonNull
  public final DrawerLayout dlSearchResultSummary;
  @NonNull
  public final LinearLayout faceCardContainer;
  @NonNull
  public final LinearLayout flightListFilterContainer;
  /**
   * The navigation bar is held directly as a CXNavigationBar view, not as an included binding, so
   * it is not passed to setContainedBinding.
   */
  @NonNull
  public final CXNavigationBar headerNdcSearchResultSummary;
  @NonNull
  public final com.jallenex.mobile.uicomponent.CustomTextView itNoShowReminder;
  @NonNull
  public final ImageView ivCabinClassUnavailableIcon;
  /**
   * Despite its iv prefix, this field is a CustomTextView, not an ImageView.
   */
  @NonNull
  public final CustomTextView ivCabinClassUnavailableMessage;
  @NonNull
  public final ImageView ivCalenderIcon;
  @NonNull
  public final ImageView ivCalenderIcon1;
  @NonNull
  public final ImageView ivDepartureCabinDiffIcon;
  @NonNull
  public final ImageView ivDepartureResultCabinDiffIcon;
  @NonNull
  public final ImageView ivDiffCabinReminderIcon;
  @NonNull
  public final View ivDividerLineOne;
  @NonNull
  public final View ivDividerLineTwo;
  @NonNull
  public final ImageView ivFilterOptions;
  @NonNull
  public final ImageView ivFlightIcon;
  @NonNull
  public final ImageView ivFlightIcon1;
  @NonNull
  public final ImageView ivReturnCabinDiffIcon;
  @NonNull
  public final NavTrayBinding navNdcSearchResultSummary;
  @NonNull
  public final ConstraintLayout returnNonSelectedPanel;
  @NonNull
  public final LinearLayout returnSelectedPanel;
  /**
   * The RecyclerView is only referenced here; no adapter or layout manager is set in this class. A
   * RecyclerView lays out no rows until both are attached.
   */
  @NonNull
  public final RecyclerView searchFlightSummaryList;
  @NonNull
  public final com.jallenex.mobile.uicomponent.CustomTextView usPreferredCarrierDisclaimer;
  @NonNull
  public final View viewTabLayoutDivider;

  /**
   * All three bindable fields stay null until their setters are called, and every setter accepts
   * null.
   */
  @Bindable
  protected SearchResultSummaryViewModel mViewModel;

  /**
   * The names of this field and mMFilterViewModel carry an extra M after the m prefix. Their
   * setters are therefore setMSelectedviewModel and setMFilterViewModel, with that exact casing.
   */
  @Bindable
  protected DepartureReturnPanelViewModel mMSelectedviewModel;

  @Bindable
  protected SearchFilterViewModel mMFilterViewModel;

  /**
   * Parameters arrive in ASCII order of their names, so the capitalised DepartureResult, Return
   * and SSV views come before the lower-case ones, matching the field order. Because the arguments
   * are positional and many share a type (CustomTextView, ImageView, View), swapping two of them
   * would still compile but store the wrong view in each field.
   */
  protected NdcSearchResultSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView DepartureResultCtvFlightSearchDate,
      CustomTextView DepartureResultCtvFlightSearchDeparture,
      CustomTextView DepartureResultCtvFlightSearchOrigin, View DepartureResultIvDividerLineOne,
      ImageView DepartureResultIvFlightIcon, ImageView DepartureResultIvShowDetails,
      CustomTextView ReturnCtvFlightSearchDate, CustomTextView ReturnCtvFlightSearchDestination,
      CustomTextView ReturnCtvFlightSearchOrigin, View ReturnIvDividerLineOne,
      ImageView ReturnIvFlightIcon, ImageView ReturnIvShowDetails,
      StickyScrollView SSVNdcSearchResultSummary, CabinClassBinding2 cabinClassContainer,
      ConstraintLayout cabinClassUnavailableWarningContainer, CustomTextView ctvDiffCabinReminderMessage,
      CustomTextView ctvFlightSearchDateInfo, CustomTextView ctvFlightSearchDateInfo1,
      CustomTextView ctvFlightSearchFareInfo, CustomTextView ctvFlightSearchFilterByPrice,
      CustomTextView ctvFlightSearchFilterByTime, CustomTextView ctvFlightSearchLowPriceIndicator,
      ImageView ctvFlightSearchLowPriceIndicatorIcon, CustomTextView ctvFlightSearchNumberOfFlights,
      CustomTextView ctvFlightSearchODInfo, CustomTextView ctvFlightSearchODInfo1,
      CustomTextView ctvFlightSearchResultHeader, CustomTextView ctvFlightSearchResultReturnHeader,
      CXRemarkPanel ctvTravelRestrictionMessage, CustomTextView departureBookingInformation,
      ImageView departureBookingInformationCollapseIcon,
      ImageView departureBookingInformationExpandIcon,
      ConstraintLayout departureBookingInformationLayout, CustomTextView departureCtvFlightPrice,
      CustomTextView departureCtvFlightSearchDate,
      CustomTextView departureCtvFlightSearchFilterByPrice,
      CustomTextView departureCtvFlightSearchHeader,
      CustomTextView departureCtvFlightSearchOrigin,
      CustomTextView departureCtvFlightSearchTime, CustomTextView departureCtvStop,
      View departureIvDividerLineOne, View departureIvDividerLineThree,
      ImageView departureIvFlightIcon, ImageView departureIvShowDetails,
      ConstraintLayout departureNonSelected, LinearLayout departureResultSelectedPanel,
      LinearLayout departureSelectedPanel,
      com.jallenex.mobile.uicomponent.CustomTextView departureTvTimeDiff,
      LinearLayout diffCabinReminderContainer, View dividerLine,
      DrawerLayout dlSearchResultSummary, LinearLayout faceCardContainer,
      LinearLayout flightListFilterContainer, CXNavigationBar headerNdcSearchResultSummary,
      com.jallenex.mobile.uicomponent.CustomTextView itNoShowReminder,
      ImageView ivCabinClassUnavailableIcon,
      CustomTextView ivCabinClassUnavailableMessage, ImageView ivCalenderIcon,
      ImageView ivCalenderIcon1, ImageView ivDepartureCabinDiffIcon,
      ImageView ivDepartureResultCabinDiffIcon, ImageView ivDiffCabinReminderIcon,
      View ivDividerLineOne, View ivDividerLineTwo, ImageView ivFilterOptions,
      ImageView ivFlightIcon, ImageView ivFlightIcon1, ImageView ivReturnCabinDiffIcon,
      NavTrayBinding navNdcSearchResultSummary, ConstraintLayout returnNonSelectedPanel,
      LinearLayout returnSelectedPanel, RecyclerView searchFlightSummaryList,
      com.jallenex.mobile.uicomponent.CustomTextView usPreferredCarrierDisclaimer,
      View viewTabLayoutDivider) {
    // The superclass call records the binding component, root view and count of locally observed
    // fields that ViewDataBinding uses when it watches observables.
    super(_bindingComponent, _root, _localFieldCount);
    this.DepartureResultCtvFlightSearchDate = DepartureResultCtvFlightSearchDate;
    this.DepartureResultCtvFlightSearchDeparture = DepartureResultCtvFlightSearchDeparture;
    this.DepartureResultCtvFlightSearchOrigin = DepartureResultCtvFlightSearchOrigin;
    this.DepartureResultIvDividerLineOne = DepartureResultIvDividerLineOne;
    this.DepartureResultIvFlightIcon = DepartureResultIvFlightIcon;
    this.DepartureResultIvShowDetails = DepartureResultIvShowDetails;
    this.ReturnCtvFlightSearchDate = ReturnCtvFlightSearchDate;
    this.ReturnCtvFlightSearchDestination = ReturnCtvFlightSearchDestination;
    this.ReturnCtvFlightSearchOrigin = ReturnCtvFlightSearchOrigin;
    this.ReturnIvDividerLineOne = ReturnIvDividerLineOne;
    this.ReturnIvFlightIcon = ReturnIvFlightIcon;
    this.ReturnIvShowDetails = ReturnIvShowDetails;
    this.SSVNdcSearchResultSummary = SSVNdcSearchResultSummary;
    this.cabinClassContainer = cabinClassContainer;
    // This makes this binding the container of the included cabin-class binding, so a rebind
    // requested by that binding is forwarded here. The call reads the field, so it must stay after
    // the assignment above.
    setContainedBinding(this.cabinClassContainer);
    this.cabinClassUnavailableWarningContainer = cabinClassUnavailableWarningContainer;
    this.ctvDiffCabinReminderMessage = ctvDiffCabinReminderMessage;
    this.ctvFlightSearchDateInfo = ctvFlightSearchDateInfo;
    this.ctvFlightSearchDateInfo1 = ctvFlightSearchDateInfo1;
    this.ctvFlightSearchFareInfo = ctvFlightSearchFareInfo;
    this.ctvFlightSearchFilterByPrice = ctvFlightSearchFilterByPrice;
    this.ctvFlightSearchFilterByTime = ctvFlightSearchFilterByTime;
    this.ctvFlightSearchLowPriceIndicator = ctvFlightSearchLowPriceIndicator;
    this.ctvFlightSearchLowPriceIndicatorIcon = ctvFlightSearchLowPriceIndicatorIcon;
    this.ctvFlightSearchNumberOfFlights = ctvFlightSearchNumberOfFlights;
    this.ctvFlightSearchODInfo = ctvFlightSearchODInfo;
    this.ctvFlightSearchODInfo1 = ctvFlightSearchODInfo1;
    this.ctvFlightSearchResultHeader = ctvFlightSearchResultHeader;
    this.ctvFlightSearchResultReturnHeader = ctvFlightSearchResultReturnHeader;
    this.ctvTravelRestrictionMessage = ctvTravelRestrictionMessage;
    this.departureBookingInformation = departureBookingInformation;
    this.departureBookingInformationCollapseIcon = departureBookingInformationCollapseIcon;
    this.departureBookingInformationExpandIcon = departureBookingInformationExpandIcon;
    this.departureBookingInformationLayout = departureBookingInformationLayout;
    this.departureCtvFlightPrice = departureCtvFlightPrice;
    this.departureCtvFlightSearchDate = departureCtvFlightSearchDate;
    this.departureCtvFlightSearchFilterByPrice = departureCtvFlightSearchFilterByPrice;
    this.departureCtvFlightSearchHeader = departureCtvFlightSearchHeader;
    this.departureCtvFlightSearchOrigin = departureCtvFlightSearchOrigin;
    this.departureCtvFlightSearchTime = departureCtvFlightSearchTime;
    this.departureCtvStop = departureCtvStop;
    this.departureIvDividerLineOne = departureIvDividerLineOne;
    this.departureIvDividerLineThree = departureIvDividerLineThree;
    this.departureIvFlightIcon = departureIvFlightIcon;
    this.departureIvShowDetails = departureIvShowDetails;
    this.departureNonSelected = departureNonSelected;
    this.departureResultSelectedPanel = departureResultSelectedPanel;
    this.departureSelectedPanel = departureSelectedPanel;
    this.departureTvTimeDiff = departureTvTimeDiff;
    this.diffCabinReminderContainer = diffCabinReminderContainer;
    this.dividerLine = dividerLine;
    this.dlSearchResultSummary = dlSearchResultSummary;
    this.faceCardContainer = faceCardContainer;
    this.flightListFilterContainer = flightListFilterContainer;
    this.headerNdcSearchResultSummary = headerNdcSearchResultSummary;
    this.itNoShowReminder = itNoShowReminder;
    this.ivCabinClassUnavailableIcon = ivCabinClassUnavailableIcon;
    this.ivCabinClassUnavailableMessage = ivCabinClassUnavailableMessage;
    this.ivCalenderIcon = ivCalenderIcon;
    this.ivCalenderIcon1 = ivCalenderIcon1;
    this.ivDepartureCabinDiffIcon = ivDepartureCabinDiffIcon;
    this.ivDepartureResultCabinDiffIcon = ivDepartureResultCabinDiffIcon;
    this.ivDiffCabinReminderIcon = ivDiffCabinReminderIcon;
    this.ivDividerLineOne = ivDividerLineOne;
    this.ivDividerLineTwo = ivDividerLineTwo;
    this.ivFilterOptions = ivFilterOptions;
    this.ivFlightIcon = ivFlightIcon;
    this.ivFlightIcon1 = ivFlightIcon1;
    this.ivReturnCabinDiffIcon = ivReturnCabinDiffIcon;
    this.navNdcSearchResultSummary = navNdcSearchResultSummary;
    // The included nav-tray binding gets the same registration. It and cabinClassContainer are the
    // only included bindings among the fields.
    setContainedBinding(this.navNdcSearchResultSummary);
    this.returnNonSelectedPanel = returnNonSelectedPanel;
    this.returnSelectedPanel = returnSelectedPanel;
    this.searchFlightSummaryList = searchFlightSummaryList;
    this.usPreferredCarrierDisclaimer = usPreferredCarrierDisclaimer;
    this.viewTabLayoutDivider = viewTabLayoutDivider;
  }

  /**
   * A concrete subclass implements this, and that is where mViewModel gets its value. Null is
   * allowed.
   */
  public abstract void setViewModel(@Nullable SearchResultSummaryViewModel viewModel);

  public abstract void setMSelectedviewModel(@Nullable DepartureReturnPanelViewModel MSelectedviewModel);

  /**
   * Returns the current filter model with no side effects. It returns null before
   * setMFilterViewModel is called, or after it is called with null. It is the only getter among
   * the three bindable variables.
   */
  @Nullable
  public SearchFilterViewModel getMFilterViewModel() {
    return mMFilterViewModel;
  }

  public abstract void setMFilterViewModel(@Nullable SearchFilterViewModel MFilterViewModel);
}

/*
 * Abstract binding for a flight search filter screen that exposes its views as public fields:
 * time-of-day and direct-flight checkboxes with their surrounding layouts, four sort radio buttons
 * and a RadioGroup, headers, a select button, a bottom layout, a divider and a scroll container.
 * It also holds a bindable SearchSummaryFilterFragmentViewModel, supplied through the abstract
 * setViewModel. The constructor only stores the references it receives, so code that wires
 * listeners reads them straight from these fields.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.module.ndcBooking.viewModel.searchSummary.SearchSummaryFilterFragmentViewModel;
import com.jallenex.mobile.ui.CustomRadioButtonA;
import com.jallenex.mobile.ui.CustomTextView;
import com.jallenex.mobile.uicomponent.CXCtaButton;

public abstract class SearchSummaryFilterFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomLayout;

  /**
   * Morning, afternoon, evening and direct flight each appear as a checkbox here, a LinearLayout
   * in the filterOption fields and a RelativeLayout in the rl fields, so each option has three
   * fields to keep in step.
   */
  @NonNull
  public final AppCompatCheckBox cbAfternoon;

  @NonNull
  public final AppCompatCheckBox cbDirectFlight;

  @NonNull
  public final AppCompatCheckBox cbEvening;

  @NonNull
  public final AppCompatCheckBox cbMorning;

  @NonNull
  public final CustomTextView ctvFlightFilterConnectingHeader;

  @NonNull
  public final CustomTextView ctvFlightFilterHeader;

  /**
   * The select button is a CXCtaButton, not a CustomTextView.
   */
  @NonNull
  public final CXCtaButton ctvFlightSelectionListSelectBtn;

  @NonNull
  public final CustomTextView ctvFlightSortHeader;

  @NonNull
  public final LinearLayout filterOptionAfternoon;

  @NonNull
  public final LinearLayout filterOptionDirectFlight;

  @NonNull
  public final LinearLayout filterOptionEvening;

  @NonNull
  public final LinearLayout filterOptionMorning;

  /**
   * Plain View, so any View subclass in the layout fits this field.
   */
  @NonNull
  public final View line;

  /**
   * The four sort choices are CustomRadioButtonA fields, held apart from the rgSortOptions group
   * field.
   */
  @NonNull
  public final CustomRadioButtonA rbSearchByArriveSoonest;

  @NonNull
  public final CustomRadioButtonA rbSearchByDepartSoonest;

  @NonNull
  public final CustomRadioButtonA rbSearchByPriceLowToHigh;

  @NonNull
  public final CustomRadioButtonA rbSearchByShortDuration;

  @NonNull
  public final RadioGroup rgSortOptions;

  @NonNull
  public final RelativeLayout rlAfternoonCheckBox;

  @NonNull
  public final RelativeLayout rlDirectFlightCheckBox;

  @NonNull
  public final RelativeLayout rlEveningCheckBox;

  @NonNull
  public final RelativeLayout rlMorningCheckBox;

  @NonNull
  public final NestedScrollView scrollContainerDirectFlight;

  /**
   * Bindable, so a subclass can notify observers when the view model changes; it is protected and
   * has no getter here.
   */
  @Bindable
  protected SearchSummaryFilterFragmentViewModel mViewModel;

  /**
   * Parameters follow the same alphabetical order as the fields; passing two same-typed views in
   * swapped positions compiles but mislabels them.
   */
  protected SearchSummaryFilterFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomLayout, AppCompatCheckBox cbAfternoon, AppCompatCheckBox cbDirectFlight,
      AppCompatCheckBox cbEvening, AppCompatCheckBox cbMorning,
      CustomTextView ctvFlightFilterConnectingHeader, CustomTextView ctvFlightFilterHeader,
      CXCtaButton ctvFlightSelectionListSelectBtn, CustomTextView ctvFlightSortHeader,
      LinearLayout filterOptionAfternoon, LinearLayout filterOptionDirectFlight,
      LinearLayout filterOptionEvening, LinearLayout filterOptionMorning, View line,
      CustomRadioButtonA rbSearchByArriveSoonest, CustomRadioButtonA rbSearchByDepartSoonest,
      CustomRadioButtonA rbSearchByPriceLowToHigh, CustomRadioButtonA rbSearchByShortDuration,
      RadioGroup rgSortOptions, RelativeLayout rlAfternoonCheckBox,
      RelativeLayout rlDirectFlightCheckBox, RelativeLayout rlEveningCheckBox,
      RelativeLayout rlMorningCheckBox, NestedScrollView scrollContainerDirectFlight) {
    // Each reference is assigned once and the fields are final, so views cannot be swapped after
    // construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.cbAfternoon = cbAfternoon;
    this.cbDirectFlight = cbDirectFlight;
    this.cbEvening = cbEvening;
    this.cbMorning = cbMorning;
    this.ctvFlightFilterConnectingHeader = ctvFlightFilterConnectingHeader;
    this.ctvFlightFilterHeader = ctvFlightFilterHeader;
    this.ctvFlightSelectionListSelectBtn = ctvFlightSelectionListSelectBtn;
    this.ctvFlightSortHeader = ctvFlightSortHeader;
    this.filterOptionAfternoon = filterOptionAfternoon;
    this.filterOptionDirectFlight = filterOptionDirectFlight;
    this.filterOptionEvening = filterOptionEvening;
    this.filterOptionMorning = filterOptionMorning;
    this.line = line;
    this.rbSearchByArriveSoonest = rbSearchByArriveSoonest;
    this.rbSearchByDepartSoonest = rbSearchByDepartSoonest;
    this.rbSearchByPriceLowToHigh = rbSearchByPriceLowToHigh;
    this.rbSearchByShortDuration = rbSearchByShortDuration;
    this.rgSortOptions = rgSortOptions;
    this.rlAfternoonCheckBox = rlAfternoonCheckBox;
    this.rlDirectFlightCheckBox = rlDirectFlightCheckBox;
    this.rlEveningCheckBox = rlEveningCheckBox;
    this.rlMorningCheckBox = rlMorningCheckBox;
    this.scrollContainerDirectFlight = scrollContainerDirectFlight;
  }

  /**
   * Accepts null; the subclass decides how the model reaches the views.
   */
  public abstract void setViewModel(@Nullable SearchSummaryFilterFragmentViewModel viewModel);
}

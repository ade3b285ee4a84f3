/*
 * Abstract binding for a flight booking form that exposes its widgets as public final fields and
 * carries one bindable OfferDetailViewModel. Any concrete subclass must call the constructor with
 * every widget already in hand. The constructor stores each widget exactly once, so the fields
 * never change for the life of the binding. Callers reach the spinners, text views and alert bars
 * directly through these fields. Model data arrives only through setActivityViewModel, whose
 * storing and rebinding are left to that subclass.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.ui.CustomTextView;
import com.jallenex.mobile.ui.uiModel.ValidationAlertBar;
import com.jallenex.mobile.viewModel.OfferDetailViewModel;

public abstract class BookFlightFormBinding extends ViewDataBinding {
  @Bindable
  protected OfferDetailViewModel mActivityViewModel;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView ivBookFlightOriginHeader;

  @NonNull
  public final LinearLayout llAdultsContainer;

  @NonNull
  public final LinearLayout llCabinClassContainer;

  @NonNull
  public final LinearLayout llChildrenContainer;

  @NonNull
  public final LinearLayout llDestinationContainer;

  @NonNull
  public final LinearLayout llInfantsContainer;

  @NonNull
  public final LinearLayout llOriginContainer;

  @NonNull
  public final Spinner spAdultsPicker;

  @NonNull
  public final Spinner spCabinClassPicker;

  @NonNull
  public final Spinner spChildrenPicker;

  @NonNull
  public final Spinner spInfantsPicker;

  @NonNull
  public final CustomTextView styleBookingFormFieldTitle;

  @NonNull
  public final CustomTextView tvBookFlightDestination;

  @NonNull
  public final CustomTextView tvBookFlightOrigin;

  @NonNull
  public final CustomTextView tvBookFlightOriginHeader;

  @NonNull
  public final CustomTextView tvBookingPanelAssistMsg;

  @NonNull
  public final CustomTextView tvDepartingDate;

  @NonNull
  public final CustomTextView tvDepartingDateTitle;

  @NonNull
  public final CustomTextView tvDetailPrice;

  @NonNull
  public final CustomTextView tvReturningDate;

  @NonNull
  public final ValidationAlertBar vabFormValidAlert;

  @NonNull
  public final ValidationAlertBar vabUkOriginAlert;

  /**
   * The widget parameters are assigned to fields purely by position, so a caller that swaps two
   * arguments of the same type, such as two Spinners, gets mismatched fields without any compile
   * error. _localFieldCount tells the base class how many observable fields the subclass will
   * track.
   */
  protected BookFlightFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView2, ImageView ivBookFlightOriginHeader, LinearLayout llAdultsContainer,
      LinearLayout llCabinClassContainer, LinearLayout llChildrenContainer,
      LinearLayout llDestinationContainer, LinearLayout llInfantsContainer,
      LinearLayout llOriginContainer, Spinner spAdultsPicker, Spinner spCabinClassPicker,
      Spinner spChildrenPicker, Spinner spInfantsPicker, CustomTextView styleBookingFormFieldTitle,
      CustomTextView tvBookFlightDestination, CustomTextView tvBookFlightOrigin,
      CustomTextView tvBookFlightOriginHeader, CustomTextView tvBookingPanelAssistMsg,
      CustomTextView tvDepartingDate, CustomTextView tvDepartingDateTitle,
      CustomTextView tvDetailPrice, CustomTextView tvReturningDate,
      ValidationAlertBar vabFormValidAlert, ValidationAlertBar vabUkOriginAlert) {
    // Java requires the super call first, so the base class records the root view and component
    // before any widget field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView2 = imageView2;
    this.ivBookFlightOriginHeader = ivBookFlightOriginHeader;
    this.llAdultsContainer = llAdultsContainer;
    this.llCabinClassContainer = llCabinClassContainer;
    this.llChildrenContainer = llChildrenContainer;
    this.llDestinationContainer = llDestinationContainer;
    this.llInfantsContainer = llInfantsContainer;
    this.llOriginContainer = llOriginContainer;
    this.spAdultsPicker = spAdultsPicker;
    this.spCabinClassPicker = spCabinClassPicker;
    this.spChildrenPicker = spChildrenPicker;
    this.spInfantsPicker = spInfantsPicker;
    this.styleBookingFormFieldTitle = styleBookingFormFieldTitle;
    this.tvBookFlightDestination = tvBookFlightDestination;
    this.tvBookFlightOrigin = tvBookFlightOrigin;
    this.tvBookFlightOriginHeader = tvBookFlightOriginHeader;
    this.tvBookingPanelAssistMsg = tvBookingPanelAssistMsg;
    this.tvDepartingDate = tvDepartingDate;
    this.tvDepartingDateTitle = tvDepartingDateTitle;
    this.tvDetailPrice = tvDetailPrice;
    this.tvReturningDate = tvReturningDate;
    this.vabFormValidAlert = vabFormValidAlert;
    this.vabUkOriginAlert = vabUkOriginAlert;
  }

  public abstract void setActivityViewModel(@Nullable OfferDetailViewModel activityViewModel);
}

/*
 * Abstract data-binding holder for a booking form: it keeps pickers, airport and date text views,
 * containers, remark panels and validation alert bars as public final fields. A subclass
 * implements setActivityViewModel, which supplies the bindable panel view model that bound
 * expressions read. Callers reach views directly through the fields, which the constructor assigns
 * once, right after the superclass has been set up with the root view and binding component.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.ui.CustomTextView;
import com.jallenex.mobile.ui.uiModel.ValidationAlertBar;
import com.jallenex.mobile.uicomponent.CXRemarkPanel;
import com.jallenex.mobile.viewModel.BookingPanelViewModel;

public abstract class BookingFormBinding extends ViewDataBinding {
  /**
   * Two fields share the CXRemarkPanel type, this one and paymentMethodAlert, so mixing them up in
   * the constructor compiles without error.
   */
  @NonNull
  public final CXRemarkPanel ctvTravelRestrictionMessage;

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
  public final CXRemarkPanel paymentMethodAlert;

  @NonNull
  public final RelativeLayout rlDestination;

  @NonNull
  public final RelativeLayout rlOrigin;

  /**
   * Four Spinner pickers follow; each shares its name stem with an ll container field, and
   * renaming one without the other breaks that pairing for readers.
   */
  @NonNull
  public final Spinner spAdultsPicker;

  @NonNull
  public final Spinner spCabinClassPicker;

  @NonNull
  public final Spinner spChildrenPicker;

  @NonNull
  public final Spinner spInfantsPicker;

  /**
   * Despite its style prefix this is a view instance like the others, not a style resource.
   */
  @NonNull
  public final CustomTextView styleBookingFormFieldTitle;

  @NonNull
  public final CustomTextView tvArrivingAirportCode;

  @NonNull
  public final CustomTextView tvArrivingAirportShortName;

  @NonNull
  public final CustomTextView tvBookingPanelAssistMsg;

  @NonNull
  public final CustomTextView tvDepartingAirportCode;

  @NonNull
  public final CustomTextView tvDepartingAirportShortName;

  @NonNull
  public final CustomTextView tvDepartingDate;

  @NonNull
  public final CustomTextView tvDepartingDateTitle;

  @NonNull
  public final CustomTextView tvDestinationPlaceHolder;

  @NonNull
  public final CustomTextView tvOriginPlaceHolder;

  @NonNull
  public final CustomTextView tvReturningDate;

  /**
   * Two alert bars share the ValidationAlertBar type; as with the remark panels, only their order
   * in the constructor ties each field to its view.
   */
  @NonNull
  public final ValidationAlertBar vabFormValidAlert;

  @NonNull
  public final ValidationAlertBar vabUkOriginAlert;

  /**
   * Bindable, so the library gives it a property id; null until subclass code assigns it, which
   * setActivityViewModel allows.
   */
  @Bindable
  protected BookingPanelViewModel mActivityViewModel;

  /**
   * Parameter order mirrors field order; almost every parameter is a CustomTextView, LinearLayout
   * or Spinner, so the compiler cannot catch a swapped pair.
   */
  protected BookingFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CXRemarkPanel ctvTravelRestrictionMessage, LinearLayout llAdultsContainer,
      LinearLayout llCabinClassContainer, LinearLayout llChildrenContainer,
      LinearLayout llDestinationContainer, LinearLayout llInfantsContainer,
      LinearLayout llOriginContainer, CXRemarkPanel paymentMethodAlert, RelativeLayout rlDestination,
      RelativeLayout rlOrigin, Spinner spAdultsPicker, Spinner spCabinClassPicker,
      Spinner spChildrenPicker, Spinner spInfantsPicker, CustomTextView styleBookingFormFieldTitle,
      CustomTextView tvArrivingAirportCode, CustomTextView tvArrivingAirportShortName,
      CustomTextView tvBookingPanelAssistMsg, CustomTextView tvDepartingAirportCode,
      CustomTextView tvDepartingAirportShortName, CustomTextView tvDepartingDate,
      CustomTextView tvDepartingDateTitle, CustomTextView tvDestinationPlaceHolder,
      CustomTextView tvOriginPlaceHolder, CustomTextView tvReturningDate,
      ValidationAlertBar vabFormValidAlert, ValidationAlertBar vabUkOriginAlert) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctvTravelRestrictionMessage = ctvTravelRestrictionMessage;
    this.llAdultsContainer = llAdultsContainer;
    this.llCabinClassContainer = llCabinClassContainer;
    this.llChildrenContainer = llChildrenContainer;
    this.llDestinationContainer = llDestinationContainer;
    this.llInfantsContainer = llInfantsContainer;
    this.llOriginContainer = llOriginContainer;
    this.paymentMethodAlert = paymentMethodAlert;
    this.rlDestination = rlDestination;
    this.rlOrigin = rlOrigin;
    this.spAdultsPicker = spAdultsPicker;
    this.spCabinClassPicker = spCabinClassPicker;
    this.spChildrenPicker = spChildrenPicker;
    this.spInfantsPicker = spInfantsPicker;
    this.styleBookingFormFieldTitle = styleBookingFormFieldTitle;
    this.tvArrivingAirportCode = tvArrivingAirportCode;
    this.tvArrivingAirportShortName = tvArrivingAirportShortName;
    this.tvBookingPanelAssistMsg = tvBookingPanelAssistMsg;
    this.tvDepartingAirportCode = tvDepartingAirportCode;
    this.tvDepartingAirportShortName = tvDepartingAirportShortName;
    this.tvDepartingDate = tvDepartingDate;
    this.tvDepartingDateTitle = tvDepartingDateTitle;
    this.tvDestinationPlaceHolder = tvDestinationPlaceHolder;
    this.tvOriginPlaceHolder = tvOriginPlaceHolder;
    this.tvReturningDate = tvReturningDate;
    this.vabFormValidAlert = vabFormValidAlert;
    this.vabUkOriginAlert = vabUkOriginAlert;
  }

  /**
   * Abstract, so each concrete subclass decides how the model is stored and when bound views
   * refresh; the annotation allows null.
   */
  public abstract void setActivityViewModel(@Nullable BookingPanelViewModel activityViewModel);
}

/*
 * Abstract data binding base for a flight info layout. The constructor takes four text views
 * already found in the inflated layout, keeps them as public final fields, and passes the binding
 * component, root and observed-field count on to ViewDataBinding. A bindable view model field is
 * kept protected for subclasses.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.module.viewBooking.viewModel.AncillaryConfirmationFlightInfoViewModel;
import com.jallenex.mobile.ui.CustomTextView;

public abstract class AncillaryFlightInfoBinding extends ViewDataBinding {
  protected AncillaryFlightInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView ctvFlightDate, CustomTextView ctvFlightNumber,
      CustomTextView ctvLongFlightNumber, CustomTextView vFlightDateDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctvFlightDate = ctvFlightDate;
    this.ctvFlightNumber = ctvFlightNumber;
    this.ctvLongFlightNumber = ctvLongFlightNumber;
    this.vFlightDateDivider = vFlightDateDivider;
  }

  @Bindable
  protected AncillaryConfirmationFlightInfoViewModel mViewModel;

  @NonNull
  public final CustomTextView ctvFlightDate;

  @NonNull
  public final CustomTextView ctvFlightNumber;

  @NonNull
  public final CustomTextView ctvLongFlightNumber;

  @NonNull
  public final CustomTextView vFlightDateDivider;
}

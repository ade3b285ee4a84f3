/*
 * Declares the three text views and the view-model slot for the ancillary tab bar item layout. A
 * subclass finds the views, passes them to the constructor and implements setViewModel.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.module.viewBooking.viewModel.ancillary.AncillaryCustomTabBarItemViewModel;
import com.jallenex.mobile.uicomponent.CustomTextView;

public abstract class AncillaryTabBarItemBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView ctvAircraftType;

  @NonNull
  public final CustomTextView ctvFlightNo;

  @NonNull
  public final CustomTextView ctvODCity;

  @Bindable
  protected AncillaryCustomTabBarItemViewModel mViewModel;

  protected AncillaryTabBarItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView ctvAircraftType, CustomTextView ctvFlightNo, CustomTextView ctvODCity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctvAircraftType = ctvAircraftType;
    this.ctvFlightNo = ctvFlightNo;
    this.ctvODCity = ctvODCity;
  }

  public abstract void setViewModel(@Nullable AncillaryCustomTabBarItemViewModel viewModel);
}

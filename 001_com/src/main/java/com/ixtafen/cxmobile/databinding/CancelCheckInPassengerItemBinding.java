/*
 * Holds the bindable CancelCheckInConfirmationItemDataModel for one passenger row, with a getter
 * and an abstract setter for subclasses. Its static inflate method inflates the
 * olci_cancel_confirmation_item_passenger layout through DataBindingUtil.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtafen.cxmobile.R;
import com.jallenex.mobile.dataModel.olci.checkInResponse.CancelCheckInConfirmationItemDataModel;

/**
 * A passenger row of the cancel-check-in confirmation (olci_cancel_confirmation_item_passenger).
 */
public abstract class CancelCheckInPassengerItemBinding extends ViewDataBinding {
  @Bindable
  protected CancelCheckInConfirmationItemDataModel mViewModel;

  protected CancelCheckInPassengerItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable CancelCheckInConfirmationItemDataModel viewModel);

  @Nullable
  public CancelCheckInConfirmationItemDataModel getViewModel() {
    // Returns whatever the last setViewModel stored, or null before any was set.
    return mViewModel;
  }

  @NonNull
  public static CancelCheckInPassengerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil picks the binding class registered for this layout. With attachToRoot false,
    // root only supplies layout parameters and the view is not added to it.
    return DataBindingUtil.inflate(inflater, R.layout.olci_cancel_confirmation_item_passenger, root, attachToRoot);
  }
}

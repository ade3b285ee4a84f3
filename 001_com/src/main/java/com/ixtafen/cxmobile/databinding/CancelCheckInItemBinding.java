/*
 * Abstract binding for a cancel check-in confirmation row: it holds three text views for a flight
 * date and two ports plus a CancelCheckInConfirmationItemDataModel, and its static inflate methods
 * build an instance from the olci_cancel_confirmation_item_segment layout.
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
import com.jallenex.mobile.ui.CustomTextView;

public abstract class CancelCheckInItemBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView ctFlightDate;

  @NonNull
  public final CustomTextView ctFlightPort1;

  @NonNull
  public final CustomTextView ctFlightPort2;

  /**
   * Bindable holder for the row's data model; the abstract setViewModel is where a subclass
   * receives it.
   */
  @Bindable
  protected CancelCheckInConfirmationItemDataModel mViewModel;

  /**
   * Only stores the view references the subclass supplies; nothing is bound at this point.
   */
  protected CancelCheckInItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView ctFlightDate, CustomTextView ctFlightPort1, CustomTextView ctFlightPort2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctFlightDate = ctFlightDate;
    this.ctFlightPort1 = ctFlightPort1;
    this.ctFlightPort2 = ctFlightPort2;
  }

  public abstract void setViewModel(@Nullable CancelCheckInConfirmationItemDataModel viewModel);

  @NonNull
  public static CancelCheckInItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so callers need no component of their
    // own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CancelCheckInItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates the fixed row layout; when attachToRoot is true the new view is added to root.
    return ViewDataBinding.<CancelCheckInItemBinding>inflateInternal(inflater, R.layout.olci_cancel_confirmation_item_segment, root, attachToRoot, bindingComponent);
  }
}

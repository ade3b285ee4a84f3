/*
 * Abstract binding for a check-in cancellation confirmation item that carries a bindable data
 * model and holds no view fields. The two static inflate methods create an instance from the
 * cancel_check_in_confirmation_item layout. The three-argument form supplies the default binding
 * component and delegates to the deprecated four-argument form.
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

import com.jallenex.mobile.dataModel.olci.checkInResponse.CancelCheckInConfirmationItemDataModel;
import com.ixtafen.cxmobile.R;

public abstract class CancelCheckInConfirmationItemBinding extends ViewDataBinding {
  @Bindable
  protected CancelCheckInConfirmationItemDataModel mViewModel;

  protected CancelCheckInConfirmationItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // The constructor receives no views, so the layout exposes nothing to callers beyond the root.
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract, so storing mViewModel and triggering a rebind are left to a subclass.
   */
  public abstract void setViewModel(@Nullable CancelCheckInConfirmationItemDataModel viewModel);

  @NonNull
  public static CancelCheckInConfirmationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent() supplies the component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CancelCheckInConfirmationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout into root, attaching it only when attachToRoot is
    // true.
    return ViewDataBinding.<CancelCheckInConfirmationItemBinding>inflateInternal(inflater, R.layout.cancel_check_in_confirmation_item, root, attachToRoot, component);
  }
}

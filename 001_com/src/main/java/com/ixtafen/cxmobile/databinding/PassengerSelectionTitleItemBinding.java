/*
 * Holds no view fields, only a bindable PassengerSelectionItemDataModel. It offers static inflate
 * methods that build the binding straight from the layout
 * R.layout.olci_passenger_selection_item_title.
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
import com.jallenex.mobile.dataModel.olci.checkInResponse.PassengerSelectionItemDataModel;

public abstract class PassengerSelectionTitleItemBinding extends ViewDataBinding {
  @Bindable
  protected PassengerSelectionItemDataModel mViewModel;

  /**
   * Only the root view is passed in, because this binding keeps no references to individual child
   * views.
   */
  protected PassengerSelectionTitleItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PassengerSelectionTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers that supply none get the same result as
    // the component overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload taking an explicit component. The layout id is passed unchanged to inflateInternal,
   * so keep it in step with the layout this binding belongs to.
   */
  @Deprecated
  @NonNull
  public static PassengerSelectionTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaches it only when attachToRoot is true,
    // and returns the binding typed as this class.
    return ViewDataBinding.<PassengerSelectionTitleItemBinding>inflateInternal(inflater, R.layout.olci_passenger_selection_item_title, root, attachToRoot, component);
  }

  /**
   * The argument may be null. Implementations store it in mViewModel.
   */
  public abstract void setViewModel(
      @Nullable PassengerSelectionItemDataModel viewModel);
}

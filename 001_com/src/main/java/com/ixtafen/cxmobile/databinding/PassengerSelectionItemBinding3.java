/*
 * Declares an abstract binding for a passenger selection item that holds a passenger selection
 * data model and offers static inflate helpers. The short inflate overload fills in the default
 * binding component from DataBindingUtil and delegates to the longer one, which inflates
 * R.layout.passenger_selection_item through inflateInternal and returns the binding typed as this
 * class.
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

import com.jallenex.mobile.dataModel.olci.checkInResponse.PassengerSelectionItemDataModel;
import com.ixtafen.cxmobile.R;

public abstract class PassengerSelectionItemBinding3 extends ViewDataBinding {
  @Bindable
  protected PassengerSelectionItemDataModel mViewModel;

  protected PassengerSelectionItemBinding3(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PassengerSelectionItemBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot keeps its LayoutInflater meaning: when true, the inflated view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PassengerSelectionItemBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<PassengerSelectionItemBinding3>inflateInternal(inflater, R.layout.passenger_selection_item, root, attachToRoot, component);
  }

  public abstract void setViewModel(@Nullable PassengerSelectionItemDataModel viewModel);
}

/*
 * Binding base for the item_select_travel_doc layout that exposes no views. It holds a travel
 * companion view model for subclasses to bind, and its inflate methods create the binding without
 * a parent.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.R;
import com.jallenex.mobile.viewModel.TravelCompanionItemViewModel;

public abstract class SimpleViewModelBinding2 extends ViewDataBinding {
  @Bindable
  protected TravelCompanionItemViewModel mViewModel;

  protected SimpleViewModelBinding2(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable TravelCompanionItemViewModel viewModel);

  @NonNull
  public static SimpleViewModelBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SimpleViewModelBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view gets no layout parameters from a
    // container, so whoever adds it to a parent must supply them.
    return ViewDataBinding.<SimpleViewModelBinding2>inflateInternal(inflater, R.layout.item_select_travel_doc, null, false, component);
  }
}

package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.module.viewBooking.viewModel.ancillary.AncillaryCustomTabBarItemViewModel;

/**
 * The multiple-line tab bar included by the ancillary baggage allowance page; its tabs come from
 * the model.
 */
public abstract class MultipleLineTabBarBinding extends ViewDataBinding {
  @Bindable
  protected AncillaryCustomTabBarItemViewModel mModel;

  protected MultipleLineTabBarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable AncillaryCustomTabBarItemViewModel model);
}

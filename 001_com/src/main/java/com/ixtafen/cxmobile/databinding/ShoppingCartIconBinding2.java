/*
 * Exposes the layout's shopping-cart image view and a bindable cart-icon view model, whose setter
 * concrete subclasses implement.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.module.viewBooking.viewModel.CartIconViewModel;

public abstract class ShoppingCartIconBinding2 extends ViewDataBinding {
  @NonNull
  public final ImageView ivShoppingCartIcon;

  @Bindable
  protected CartIconViewModel mViewModel;

  protected ShoppingCartIconBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivShoppingCartIcon) {
    // The local field count sizes the base class's tracking of observable fields before the image
    // view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivShoppingCartIcon = ivShoppingCartIcon;
  }

  public abstract void setViewModel(@Nullable CartIconViewModel viewModel);
}

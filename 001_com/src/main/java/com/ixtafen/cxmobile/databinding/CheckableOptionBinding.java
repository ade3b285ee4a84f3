/*
 * Holds the bindable CheckableViewModel for the Alipay payment-method selection row. It offers
 * three ways to get a binding, each through DataBindingUtil: inflate into a parent, inflate
 * detached, or bind an existing view.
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
import com.jallenex.mobile.viewModel.payment.CheckableViewModel;

/**
 * A checkable payment-method title row.
 */
public abstract class CheckableOptionBinding extends ViewDataBinding {
  /**
   * Stored by a subclass in setViewModel; getViewModel only reads it back.
   */
  @Bindable
  protected CheckableViewModel mVm;

  protected CheckableOptionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable CheckableViewModel viewModel);

  @Nullable
  public CheckableViewModel getViewModel() {
    return mVm;
  }

  @NonNull
  public static CheckableOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated row is added to root at once; with false, root only
    // supplies layout parameters.
    return DataBindingUtil.inflate(inflater, R.layout.item_payment_summary_alipay_payment_method_selection, root, attachToRoot);
  }

  @NonNull
  public static CheckableOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the row has default layout parameters until the
    // caller adds it somewhere.
    return DataBindingUtil.inflate(inflater, R.layout.item_payment_summary_alipay_payment_method_selection, null, false);
  }

  public static CheckableOptionBinding bind(@NonNull View view) {
    // The view must be the root of a layout that has a binding; DataBindingUtil picks the class
    // from the view's layout tag.
    return DataBindingUtil.bind(view);
  }
}

/*
 * Declares the binding type for an alert layout that holds an icon and a text view. It also holds
 * a bindable alert view model, which a subclass pushes to the views through setViewModel.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.ui.CustomTextView;

public abstract class AlertBinding3 extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final CustomTextView tvAlertContent;

  @Bindable
  protected com.jallenex.mobile.viewModel.AlertViewModel mViewModel;

  /**
   * Takes the two views that the subclass has already located, and passes the count of observed
   * local fields up to ViewDataBinding.
   */
  protected AlertBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, CustomTextView tvAlertContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvAlertContent = tvAlertContent;
  }

  public abstract void setViewModel(@Nullable com.jallenex.mobile.viewModel.AlertViewModel viewModel);
}

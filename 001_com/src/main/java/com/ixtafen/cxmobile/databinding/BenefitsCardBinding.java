/*
 * Holds the references to divider, tvContent, tvTitle and vMemberColor, which the constructor
 * receives already found in the inflated layout, plus the bindable BenefitsCardViewModel that
 * feeds them.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.module.memberDashBoard.viewModel.BenefitsCardViewModel;
import com.jallenex.mobile.ui.CustomTextView;

public abstract class BenefitsCardBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final CustomTextView tvContent;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final View vMemberColor;

  @Bindable
  protected BenefitsCardViewModel mViewModel;

  protected BenefitsCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, CustomTextView tvContent, CustomTextView tvTitle, View vMemberColor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.vMemberColor = vMemberColor;
  }

  /**
   * Left abstract, so the subclass decides how the model reaches these views; the parameter is
   * nullable, so clearing the model is allowed.
   */
  public abstract void setViewModel(@Nullable BenefitsCardViewModel viewModel);
}

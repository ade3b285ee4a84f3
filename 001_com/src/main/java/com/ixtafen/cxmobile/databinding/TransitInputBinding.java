/*
 * Abstract binding for a transit input field, made up of an edit text, an icon and an alert label.
 * It has two bindable variables, an input view model and a transit selected flag, and each is set
 * through its own setter in the subclass.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.ui.CustomEditText;
import com.jallenex.mobile.ui.CustomTextView;
import com.jallenex.mobile.viewModel.BaseInputViewModel;

public abstract class TransitInputBinding extends ViewDataBinding {
  @NonNull
  public final CustomEditText etInputWithValidation;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final CustomTextView tvAlertContent;

  @Bindable
  protected Boolean mIsTransitSelected;

  @Bindable
  protected BaseInputViewModel mViewModel;

  /**
   * The edit text, icon and alert label have different types, so a misordered subclass call fails
   * to compile.
   */
  protected TransitInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomEditText etInputWithValidation, ImageView ivIcon, CustomTextView tvAlertContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInputWithValidation = etInputWithValidation;
    this.ivIcon = ivIcon;
    this.tvAlertContent = tvAlertContent;
  }

  public abstract void setViewModel(@Nullable BaseInputViewModel viewModel);

  public abstract void setIsTransitSelected(@Nullable Boolean isTransitSelected);
}

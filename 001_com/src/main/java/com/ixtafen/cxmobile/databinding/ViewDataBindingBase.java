/*
 * Abstract binding that stores the rearrange instruction text view, passed in by a subclass, and a
 * bindable disruption instruction view model. Subclasses implement setViewModel to store the model
 * and drive binding; this class only holds the shared fields.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.module.viewBooking.viewModel.DisruptionInstructionViewModel;
import com.jallenex.mobile.ui.CustomTextView;

/**
 * The flight-rearrange list's instruction row: the disruption instruction text.
 */
public abstract class ViewDataBindingBase extends ViewDataBinding {
  @NonNull
  public final CustomTextView mmbRearrangeInstructionTv;

  @Bindable
  protected DisruptionInstructionViewModel mViewModel;

  protected ViewDataBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView mmbRearrangeInstructionTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mmbRearrangeInstructionTv = mmbRearrangeInstructionTv;
  }

  public abstract void setViewModel(@Nullable DisruptionInstructionViewModel viewModel);
}

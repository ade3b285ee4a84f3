/*
 * Binds a title and an input text view for a departure or arrival field, driven by a
 * DepartureArrivalViewModel and an isDeparture flag, each set through its own setter.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.ui.CustomTextView;
import com.jallenex.mobile.viewModel.DepartureArrivalViewModel;

public abstract class InputTitleBinding extends ViewDataBinding {
  /**
   * A primitive, so it is false until setIsDeparture is called and can never be cleared to null.
   */
  @Bindable
  protected boolean mIsDeparture;

  @NonNull
  public final CustomTextView input;

  @Bindable
  protected DepartureArrivalViewModel mViewModel;

  @NonNull
  public final CustomTextView title;

  protected InputTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView input, CustomTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.input = input;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable DepartureArrivalViewModel viewModel);

  public abstract void setIsDeparture(boolean isDeparture);
}

/*
 * Abstract data binding base for a two-column cabin class layout, with a header and an amount text
 * view for each class. Concrete subclasses receive the views from the inflated layout through the
 * constructor and implement setViewModel to assign the protected bindable view model.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.module.ndcBooking.viewModel.searchSummary.CabinClassContainerViewModel;
import com.jallenex.mobile.ui.CustomTextView;

public abstract class CabinClassBinding2 extends ViewDataBinding {
  /**
   * The views are stored in NonNull final fields, so each must be present in the layout. The local
   * field count tells ViewDataBinding how many observable slots the subclass will register.
   */
  protected CabinClassBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView ctvCabinClassOneAmountInfo, CustomTextView ctvCabinClassOneHeader,
      CustomTextView ctvCabinClassTwoAmountInfo, CustomTextView ctvCabinClassTwoHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctvCabinClassOneAmountInfo = ctvCabinClassOneAmountInfo;
    this.ctvCabinClassOneHeader = ctvCabinClassOneHeader;
    this.ctvCabinClassTwoAmountInfo = ctvCabinClassTwoAmountInfo;
    this.ctvCabinClassTwoHeader = ctvCabinClassTwoHeader;
  }

  @Bindable
  protected CabinClassContainerViewModel mViewModel;

  @NonNull
  public final CustomTextView ctvCabinClassOneAmountInfo;

  @NonNull
  public final CustomTextView ctvCabinClassOneHeader;

  @NonNull
  public final CustomTextView ctvCabinClassTwoAmountInfo;

  @NonNull
  public final CustomTextView ctvCabinClassTwoHeader;

  /**
   * Marked Nullable, so a caller may clear the view model by passing null, and the implementation
   * has to bind the views without one.
   */
  public abstract void setViewModel(@Nullable CabinClassContainerViewModel viewModel);
}

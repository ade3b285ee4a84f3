/*
 * Holds final references to a LinearLayout and four CXRemarkPanel views of one layout, together
 * with a bindable PassengerSeatViewModel. A subclass sets the model through the abstract
 * setViewModel.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.olci.viewmodel.PassengerSeatViewModel;
import com.jallenex.mobile.uicomponent.CXRemarkPanel;

public abstract class RemarkPanelsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final CXRemarkPanel rpAdcError;

  @NonNull
  public final CXRemarkPanel rpAdcWarning;

  @NonNull
  public final CXRemarkPanel rpAqqError;

  @NonNull
  public final CXRemarkPanel rpMismatchWarning;

  /**
   * Protected so that the implementing subclass can read it while binding. It is null until a
   * model is set.
   */
  @Bindable
  protected PassengerSeatViewModel mViewModel;

  protected RemarkPanelsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llContainer, CXRemarkPanel rpAdcError, CXRemarkPanel rpAdcWarning,
      CXRemarkPanel rpAqqError, CXRemarkPanel rpMismatchWarning) {
    // Calls the base class before any panel field is assigned. Each of the five view arguments is
    // then stored once in its final field.
    super(_bindingComponent, _root, _localFieldCount);
    this.llContainer = llContainer;
    this.rpAdcError = rpAdcError;
    this.rpAdcWarning = rpAdcWarning;
    this.rpAqqError = rpAqqError;
    this.rpMismatchWarning = rpMismatchWarning;
  }

  /**
   * Nullable argument. Implementations store it in mViewModel.
   */
  public abstract void setViewModel(@Nullable PassengerSeatViewModel viewModel);
}

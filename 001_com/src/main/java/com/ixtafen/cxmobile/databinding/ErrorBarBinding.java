/*
 * Binds an error bar, a background layout and a message text view, to an ErrorBarViewModel set
 * through setErrorModel.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.ui.CustomTextView;
import com.jallenex.mobile.viewModel.ErrorBarViewModel;

public abstract class ErrorBarBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView ctvErrorMessage;

  @Bindable
  protected ErrorBarViewModel mErrorModel;

  @NonNull
  public final LinearLayout llErrorBarBg;

  protected ErrorBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView ctvErrorMessage, LinearLayout llErrorBarBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctvErrorMessage = ctvErrorMessage;
    this.llErrorBarBg = llErrorBarBg;
  }

  /**
   * Nullable, so a bar with no error model must still bind.
   */
  public abstract void setErrorModel(@Nullable ErrorBarViewModel errorModel);
}

/*
 * Declares the views of a remark bar: an error message, start and end icon containers, the bar
 * itself and a retry label. The bar is bound to a RemarkBarViewModel through the abstract
 * setRemarkBarModel that a concrete subclass implements.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.ui.CustomTextView;
import com.jallenex.mobile.viewModel.RemarkBarViewModel;

public abstract class RemarkBarBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView ctvErrorMessage;

  @NonNull
  public final LinearLayout llEndIcon;

  @NonNull
  public final LinearLayout llRemarkBar;

  @NonNull
  public final LinearLayout llStartIcon;

  @NonNull
  public final CustomTextView tvRetry;

  /**
   * Only the subclass setter writes this field, so any read of the model by the layout depends on
   * that setter having been called.
   */
  @Bindable
  protected RemarkBarViewModel mRemarkBarModel;

  protected RemarkBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView ctvErrorMessage, LinearLayout llEndIcon, LinearLayout llRemarkBar,
      LinearLayout llStartIcon, CustomTextView tvRetry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctvErrorMessage = ctvErrorMessage;
    this.llEndIcon = llEndIcon;
    this.llRemarkBar = llRemarkBar;
    this.llStartIcon = llStartIcon;
    this.tvRetry = tvRetry;
  }

  public abstract void setRemarkBarModel(@Nullable RemarkBarViewModel RemarkBarModel);
}

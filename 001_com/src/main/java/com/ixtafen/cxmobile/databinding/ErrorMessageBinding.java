/*
 * Gives access to an error text view errorMsg and its parent LinearLayout errorMessageParent, both
 * assigned once in the constructor; the binding carries no view model, so text must be set on
 * errorMsg directly.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.ui.CustomTextView;

public abstract class ErrorMessageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout errorMessageParent;

  @NonNull
  public final CustomTextView errorMsg;

  protected ErrorMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout errorMessageParent, CustomTextView errorMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorMessageParent = errorMessageParent;
    this.errorMsg = errorMsg;
  }
}

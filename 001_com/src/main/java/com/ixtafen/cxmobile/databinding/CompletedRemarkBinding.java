/*
 * Holds the single remark text view of its layout binding. A subclass finds the view and passes it
 * to the constructor, which keeps it in tvCompletedRemark.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.ui.CustomTextView;

public abstract class CompletedRemarkBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView tvCompletedRemark;

  protected CompletedRemarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView tvCompletedRemark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCompletedRemark = tvCompletedRemark;
  }
}

/*
 * Wraps a layout whose only referenced view is one text view for benefits content; there is no
 * bindable variable, and that view is reached through the tvMpoBenefitsContent field.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.ui.CustomTextView;

public abstract class MpoBenefitsBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView tvMpoBenefitsContent;

  protected MpoBenefitsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView tvMpoBenefitsContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMpoBenefitsContent = tvMpoBenefitsContent;
  }
}

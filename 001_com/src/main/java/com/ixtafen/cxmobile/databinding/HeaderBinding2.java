/*
 * Abstract binding holding one header CustomTextView and a bindable TermsOfUseViewModel field. No
 * setter is declared, so only subclasses or code in this package can assign the model.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.ui.CustomTextView;
import com.jallenex.mobile.viewModel.TermsOfUseViewModel;

public abstract class HeaderBinding2 extends ViewDataBinding {
  @NonNull
  public final CustomTextView ctvHeader;

  @Bindable
  protected TermsOfUseViewModel mViewModel;

  protected HeaderBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView ctvHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctvHeader = ctvHeader;
  }
}
